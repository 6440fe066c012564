package network;

/** One changed value and its key, handed to a NetworkMonitor. */
public final class NetworkState {
    public final Object key;
    public final Object value;

    public NetworkState(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
