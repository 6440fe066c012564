/*
 * Stand-in for Firebase Performance's Timer (outside code, not served): a point in time in
 * microseconds (a); c(end) is the microseconds from this point to end.
 */
package com.google.firebase.perf.util;

public final class Timer {
    public final long a;

    public Timer() {
        this(System.currentTimeMillis() * 1000L);
    }

    public Timer(long micros) {
        this.a = micros;
    }

    public long c(Timer end) {
        return end.a - a;
    }
}
