/*
 * Stand-in for Material's UtcDates under its R8 name (outside code): day arithmetic in UTC.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class d0_2 {

    private d0_2() {
    }

    /** Today at 00:00 UTC. */
    public static Calendar d() {
        Calendar today = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    /** The UTC day (00:00) of a moment, or null for null. */
    public static Long a(Long millis) {
        if (millis == null) return null;
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(millis);
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }
}
