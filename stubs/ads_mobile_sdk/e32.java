// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the connectivity
// watcher; a is its context, connected/metered the state its network callback last saw.
package ads_mobile_sdk;

import android.content.Context;

public class e32 {
    public final Context a;
    public volatile boolean connected;
    public volatile boolean metered;

    public e32(Context context) {
        this.a = context;
    }
}
