/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the device state watcher: its handler, context, poll interval and owner.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.os.Handler;

public final class zi0 {
    public final Handler handler;
    public final Context context;
    public final eb.e interval;
    public final i72 owner;

    public zi0(Handler handler, Context context, eb.e interval, i72 owner) {
        this.handler = handler;
        this.context = context;
        this.interval = interval;
        this.owner = owner;
    }
}
