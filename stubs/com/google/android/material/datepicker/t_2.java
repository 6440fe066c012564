/*
 * Stand-in for Material's Month under its R8 name (outside code): a calendar month in UTC.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class t_2 {

    public final int year;
    public final int month;
    /** 00:00 UTC on the first day of the month. */
    public final long timeInMillis;

    public t_2(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        Calendar first = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        first.clear();
        first.set(year, month, 1);
        timeInMillis = first.getTimeInMillis();
    }

    /** The month holding a UTC moment. */
    public static t_2 c(long millis) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(millis);
        return new t_2(utc);
    }

    /** compareTo: negative when this month is before other. */
    public int a(t_2 other) {
        return (year - other.year) * 12 + (month - other.month);
    }
}
