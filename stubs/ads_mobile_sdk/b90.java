/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the connection to the device's Custom Tabs service: a the context, e the
 * service once connected, f set once a connection was asked for.
 */
package ads_mobile_sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b90 implements ServiceConnection {
    public final Context a;
    public Object e;
    public final AtomicBoolean f = new AtomicBoolean();

    public b90(Context context) {
        this.a = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        e = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        e = null;
    }
}
