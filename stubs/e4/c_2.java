/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the screen on/off receiver: screenOn
 * follows the last broadcast.
 */
package e4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class c_2 extends BroadcastReceiver {
    public boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
    }
}
