// Stand-in for a Firebase component holding its Provider (R8-named source.ProviderSource).
package source;

public class ProviderSource {
    public Object provider;

    public ProviderSource(Object provider) {
        this.provider = provider;
    }
}
