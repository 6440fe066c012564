/*
 * Broadcast receiver feeding HomeKeyMonitor. Type 0 sets lockRequired on any broadcast it
 * receives, and it is registered for screen off; other types set it only for a
 * close-system-dialogs intent whose reason extra is "homekey".
 */
package app.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenReceiver extends BroadcastReceiver {
    public final int type;
    public final HomeKeyMonitor owner;

    public ScreenReceiver(HomeKeyMonitor homeKeyMonitor, int i) {
        super();
        type = i;
        owner = homeKeyMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.type;
        HomeKeyMonitor parent = owner;
        switch (i) {
            case 0:
                parent.lockRequired = true;
                return;
            default:
                // A null intent, another action or another reason leaves lockRequired unchanged.
                if (intent != null && "android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
                    String stringExtra = intent.getStringExtra("reason");
                    if ("homekey".equals(stringExtra)) {
                        parent.lockRequired = true;
                    }
                }
        }
    }
}
