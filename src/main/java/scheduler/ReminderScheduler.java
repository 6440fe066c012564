package scheduler;

import android.content.Context;

import alarm.UpgradeHelper;

import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import com.lorlavik.note.model.Note;

/**
 * Reminder scheduling. Instances are the callback tokens handed to ReminderRunnable (kind 13 from
 * the alarm receiver and the start-up reschedule); schedule arms a note's next reminder.
 */
public final class ReminderScheduler {
    public final int kind;

    public ReminderScheduler(int kind) {
        this.kind = kind;
    }

    /**
     * Stores alertTime as the note's alarm (note.alarm), so the next repeat counts from it, and
     * arms the alarm for that time.
     */
    public static void schedule(Note note, long alertTime) {
        note.alarm = String.valueOf(alertTime);
        NoteDatabaseHolder.noteDatabase.saveNote(note, false);
        Context context = AppContextHolder.context;
        UpgradeHelper.scheduleReminder(context, note, alertTime);
    }
}
