/*
 * Runs one of several background jobs, picked by the int given at construction. Types 0 to 3 each
 * pass a new event object to the same e7.c_2 call. Type 5 ends the process, and 6 deletes notes
 * trashed more than 30 days ago when auto-clean is on. Type 7 flushes three caches, 8 clears two
 * backup error flags, 9 reschedules pending reminders, and any other value sets the launcher badge
 * to the note count. Type 4 only reads a static field.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Log;

import app.base.StartupApplication;
import events.NoteDeletedEvent;
import events.NoteArchivedEvent;
import events.TrashMovedEvent;
import events.SettingsUpdatedEvent;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.tasks2.NoteBatchTask;
import app.imageload.LoadDefaults;
import app.ads.cache.AdCacheHolder;
import prefs.PrefsUtil;
import alarm.UpgradeHelper;
import scheduler.ReminderScheduler;
import reminder.ReminderRunnable;
import app.ads2.AdCacheManager;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.backup.BackupReceiver;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.setting.SettingActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import scheduling.GcmTaskScheduler;

public final class MaintenanceTask implements Runnable {
    /**
     * Fixed at construction; every call to run executes the same branch.
     */
    public final int type;
    public MaintenanceTask(int type) {
        this.type = type;
    }
    @Override
    public final void run() {
        switch (this.type) {
            
            case 0:
                {
                    int RESULT_OK = SettingActivity.INITIAL_VALUE;
                    e7.c_2.b().e(new SettingsUpdatedEvent());
                    return;
                }
            
            case 1:
                e7.c_2.b().e(new NoteArchivedEvent());
                return;
            
            case 2:
                e7.c_2.b().e(new NoteDeletedEvent());
                return;
            case 3:
                e7.c_2.b().e(new TrashMovedEvent());
                return;
            
            case 4:
                {
                    int RESULT_OK = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            case 5:
                {
                    AtomicBoolean atomicBoolean = NoteApplication.sInitFlag;
                    // System.exit ends the process with a nonzero status, so the return after it
                    // is never reached.
                    System.exit(-1);
                    return;
                }
            case 6:
                // Auto-clean runs only when this preference is true. When it is unset, the default
                // of false means no notes are touched.
                if (PrefsUtil.getBoolean("note_settings_preferences", "settings_auto_clean_trash", false)) {
                    com.bumptech.glide.c_2.x("AutoCleanInvoke");
                    int dbMarker = NoteDatabaseHelper.defaultFlags;
                    // Only rows with trashed = 1 are loaded. The loop below still checks
                    // note.trashed and the timestamp on each note.
                    ArrayList trashedNotes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE trashed = 1");
                    trashedNotes.size();
                    ArrayList expiredNotes = new ArrayList();
                    Iterator it = trashedNotes.iterator();
                    while (it.hasNext()) {
                        // A note is removed only if its trashedTime is positive and more than 30
                        // days old. A note changed exactly 30 days ago stays, and a note with a
                        // zero time is never removed.
                        Note note = (Note) it.next();
                        // 2592000000 ms = 30 days
                        if (note.trashed && note.trashedTime > 0 && System.currentTimeMillis() - note.trashedTime > 2592000000L) {
                            expiredNotes.add(note);
                        }
                    }
                    // A batch task is built only when at least one note passed the 30-day test.
                    if (!expiredNotes.isEmpty()) {
                        expiredNotes.size();
                        NoteBatchTask batchAction = new NoteBatchTask(1, expiredNotes, false);
                        // notifyFlag is cleared before runBatch, so the batch runs with it off.
                        batchAction.notifyFlag = false;
                        batchAction.runBatch();
                    }
                }
                
                return;
            case 7:
                // The three caches are flushed one after another on this thread.
                AdCacheManager.getInstance().flushPending();
                LoadDefaults.defaultManager.flushPending();
                AdCacheHolder.instance.flushPending();
                return;
            case 8:
                {
                    int RESULT_OK = BackupReceiver.RESULT_UNSET;
                    // Both auto-backup exception flags in the "backup_helper" preference file are
                    // reset to false.
                    PrefsUtil.putBoolean("backup_helper", "auto_backup_auth_exception", false);
                    PrefsUtil.putBoolean("backup_helper", "auto_backup_storage_exception", false);
                    return;
                }
            case 9:
                {
                    int dbMarker = NoteDatabaseHelper.defaultFlags;
                    // The query picks notes that have an alarm and are not fired, archived or
                    // trashed. In SQLite "IS NOT 1" also matches NULL, so rows with no value in
                    // those columns are kept.
                    ArrayList alarmNotes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE note_alarm IS NOT NULL AND reminder_fired IS NOT 1 AND archived IS NOT 1 AND trashed IS NOT 1 ");
                    for (Note note : (ArrayList<Note>) alarmNotes) {
                            // Notes whose alarm string is empty are skipped.
                            if (!TextUtils.isEmpty(note.alarm)) {
                            try {
                                // The alarm must parse as a long. A bad value throws, and the
                                // catch below logs it, so one broken note does not stop the loop.
                                long timeInMillis = Long.parseLong(note.alarm);
                                // If d_2.t accepts the time, the reminder is scheduled for it
                                // directly. Otherwise a ReminderScheduler(13) wrapped with the
                                // note id is passed to GcmTaskScheduler.execute.
                                if (com.bumptech.glide.d_2.t(timeInMillis)) {
                                    UpgradeHelper.scheduleReminder(StartupApplication.instance, note, timeInMillis);
                                } else {
                                    ReminderScheduler runnableTask = new ReminderScheduler(13);
                                    long noteId = note.noteId;
                                    GcmTaskScheduler.execute(new ReminderRunnable(runnableTask, noteId));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The badge count is the size of the list that loadNotes(false) returns. If
                    // loading throws or the count is zero or less, the method returns without
                    // touching the badge.
                    int size;
                    try {
                        int dbMarker = NoteDatabaseHelper.defaultFlags;
                        ArrayList notes = (ArrayList) NoteDatabaseHolder.noteDatabase.loadNotes(false);
                        size = notes.size();
                        if (size <= 0) {
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        StartupApplication context = StartupApplication.instance;
                        try {
                            // ShortcutBadger throws ShortcutBadgeException when the launcher
                            // cannot show a count. That failure is caught here, and any other
                            // exception is printed by the outer catch.
                            ShortcutBadger.applyCountOrThrow(context, size);
                        } catch (ShortcutBadgeException ignored) {
                            Log.isLoggable("ShortcutBadger", 3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
