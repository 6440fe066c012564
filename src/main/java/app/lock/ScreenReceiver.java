/*
 * Broadcast receiver used for two registrations in ScreenLockMonitor, told apart by its action
 * code. Both paths only set the monitor's homeKeyPressed flag.
 */
package app.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenReceiver extends BroadcastReceiver {
    public final int action;
    public final ScreenLockMonitor monitor;

    public ScreenReceiver(ScreenLockMonitor monitor, int action) {
        super();
        this.action = action;
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            // Code 0 sets the flag for any broadcast it gets, because its filter admits only
            // screen-off.
            case 0:
                this.monitor.homeKeyPressed = true;
                break;
            default:
                // Other codes need a non-null CLOSE_SYSTEM_DIALOGS intent whose reason extra is
                // homekey; any other reason is ignored.
                if (intent != null && "android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction()) && "homekey".equals(intent.getStringExtra("reason"))) {
                    this.monitor.homeKeyPressed = true;
                    break;
                }
                break;
        }
    }
}
