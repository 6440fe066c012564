// Stand-in for a Firebase component holding its Provider (R8-named inject.ProviderModule).
package inject;

public class ProviderModule {
    public Object provider;

    public ProviderModule(Object provider) {
        this.provider = provider;
    }
}
