package com.bumptech.glide;

import android.content.Context;
import android.text.format.DateUtils;

import analytics.Analytics;

/**
 * Merged helpers of the app (placed in this package by the shrinker).
 */
public final class c_2 {

    /** Logs an analytics event with no parameters. */
    public static void x(String eventName) {
        Analytics.logEvent(eventName);
    }

    /** The generational id (spec id and generation) of a work spec's run. */
    public static work.WorkGenerationalId t(androidx.work.impl.model.WorkSpec workSpec) {
        return new work.WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    /** The continuation wrapped by its dispatcher (Kotlin's intercepted()), for resuming on it. */
    public static kotlin.coroutines.Continuation<Object> v(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Date and time of a reminder as shown in the note list, e.g. "Mar 5 10:30". */
    public static String u(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_ABBREV_MONTH) + " "
                + DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }
}
