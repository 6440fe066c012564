/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the HDMI audio plug receiver:
 * plugged tells whether an HDMI audio device is plugged in.
 */
package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class k2_2 extends BroadcastReceiver {
    public final int kind;
    public boolean plugged;

    public k2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        plugged = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;
    }
}
