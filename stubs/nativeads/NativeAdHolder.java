// Stand-in for the Audience Network native ad's holder (R8-named nativeads.NativeAdHolder): the video
// listener the media view's callbacks hand on to.
package nativeads;

import adcallbacks.VideoCallback;

public class NativeAdHolder {
    public VideoCallback videoListener;
}
