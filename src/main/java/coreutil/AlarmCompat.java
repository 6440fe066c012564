package coreutil;

import android.app.AlarmManager;
import android.os.Build;

/** Exact-alarm permission check across API levels. */
public final class AlarmCompat {

    private AlarmCompat() {
    }

    /** Before API 31 exact alarms need no grant. */
    public static boolean canScheduleExact(AlarmManager alarmManager) {
        if (Build.VERSION.SDK_INT >= 31) {
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }
}
