/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a native
 * ad's handle; a is its video controller, f() tells it the video played to the end.
 */
package ads_mobile_sdk;

public final class vo1 {
    public final VideoController a = new VideoController();

    public static final class VideoController {
        public boolean ended;

        public void f() {
            ended = true;
        }
    }
}
