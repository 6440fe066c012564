package ads;

/**
 * Told once the ad SDK it waits on is ready.
 */
public interface ReadyListener {
    void onReady();
}
