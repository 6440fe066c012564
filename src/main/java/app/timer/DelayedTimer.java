package app.timer;

import android.os.Handler;
import android.os.Looper;

import app.callback.TimerCallback;

public final class DelayedTimer {

    public long lastTime;
    public TimerCallback callback;
    /** The loaded interstitial ad, shown by HomeActivity. */
    public adapi.AdCallback ad;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread created the
     * timer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
