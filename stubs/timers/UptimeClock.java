// Stand-in for the transport scheduler's uptime clock (kind kept as the library passes it).
package timers;

import android.os.SystemClock;

public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
