/*
 * Receives an alarm broadcast and, when it carries a non-negative reminder note id, hands the
 * reminder work for that id to a background executor.
 */
package com.lorlavik.note.job.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import scheduler.ReminderScheduler;

import executor.ThreadExecutor;

import reminder.ReminderRunnable;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;

        // -1 is the fallback when the extra is absent, so a missing id fails the check below and
        // nothing runs.
        long reminderId = intent.getLongExtra("reminder_note_id", -1);
        if (reminderId >= 0) {
            ThreadExecutor.execute(new ReminderRunnable(new ReminderScheduler(13), reminderId));
        }
    }
}
