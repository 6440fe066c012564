// Stand-in for the native ad's video lifecycle callbacks (R8-named adcallbacks.VideoCallback).
package adcallbacks;

public interface VideoCallback {
    void onVideoComplete();
}
