package network;

/** Told of a changed value under a key (DispatchRunnable kind 8 posts the change to it). */
public interface NetworkMonitor {
    void onChanged(Object key, Object value);
}
