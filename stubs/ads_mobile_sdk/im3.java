/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the WebView user-agent provider (a: context, f: trace creator, i: its ready signal).
 */
package ads_mobile_sdk;

import android.content.Context;

public class im3 {
    public Context a;
    public ux2 f;
    public final Signal i = new Signal();

    public static class Signal {
        public void a0() {
        }
    }
}
