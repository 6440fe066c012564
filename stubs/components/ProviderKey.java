// Stand-in for the key of Firebase components' CycleDetector (Firebase is not served): an
// interface plus whether set providers are meant.
package components;

public final class ProviderKey {
    public final Qualified anInterface;
    public final boolean set;

    public ProviderKey(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProviderKey)) {
            return false;
        }
        ProviderKey other = (ProviderKey) o;
        return other.anInterface.equals(anInterface) && other.set == set;
    }

    @Override
    public int hashCode() {
        return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
