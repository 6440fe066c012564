/*
 * Stand-in for a Google Mobile Ads SDK type the app code names (outside code): what a native ad
 * request asks for (image list a(), video options b(), a container setup c(), d(): whether custom
 * click gestures are wanted).
 */
package z9;

import java.util.List;

public interface d_2 {
    List a();

    aa.d0_2 b();

    a_2 c();

    boolean d();
}
