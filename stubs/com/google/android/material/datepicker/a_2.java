/*
 * Stand-in for Material's CalendarConstraints.Builder under its R8 name (outside code): start a,
 * end b (UTC ms), validator e; f and g are the default start (January 1900) and end (December 2100).
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class a_2 {

    public static final long f = monthStart(1900, Calendar.JANUARY);
    public static final long g = monthStart(2100, Calendar.DECEMBER);

    public long a = f;
    public long b = g;
    public Long c;
    public f_2 e;

    private static long monthStart(int year, int month) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, 1);
        return utc.getTimeInMillis();
    }

    /** build() */
    public b_2 a() {
        return new b_2(t_2.c(a), t_2.c(b), e, c == null ? null : t_2.c(c));
    }
}
