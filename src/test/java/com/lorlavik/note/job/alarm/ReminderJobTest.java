package com.lorlavik.note.job.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.async.NotifyTask;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.tasks2.SaveNoteTask;

import base.AppContextHolder;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Reminders: set on save, alarm broadcast, notification, repeat, and the reschedule at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class ReminderJobTest {

    private NoteDatabaseHelper db;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        Context context = AppContextHolder.context;
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Note save(String title, long alarm, String repeat) throws Exception {
        Note note = new Note();
        note.setTitle(title);
        note.alarm = String.valueOf(alarm);
        note.repeatRule = repeat;
        SaveNoteTask task = new SaveNoteTask(false);
        task.execute(note);
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return note;
    }

    /** The reminder runs on the app's executor and posts on the main looper: wait for its notification. */
    private Notification awaitNotification(Note note) throws Exception {
        int id = note.noteId.hashCode();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (android.service.notification.StatusBarNotification posted : notifications.getActiveNotifications()) {
                if (posted.getId() == id) {
                    return posted.getNotification();
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no reminder notification for note " + note.noteId);
    }

    private ShadowAlarmManager.ScheduledAlarm alarmAt(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.triggerAtTime == time) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void savedReminderAlarmPostsNotificationThatOpensTheNote() throws Exception {
        long when = System.currentTimeMillis() + 60_000L;
        Note note = save("Dentist", when, "not_repeat");
        ShadowAlarmManager.ScheduledAlarm alarm = alarmAt(when);
        assertNotNull(alarm);

        alarm.operation.send();                          // the alarm fires: AlarmReceiver gets it
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = awaitNotification(note);
        assertEquals("Dentist", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_NOTIFICATION_CLICK", open.getStringExtra("EXTRA_KEY_JUMP_FROM_WHERE"));
        assertEquals(note.noteId, ((Note) open.getParcelableExtra("note")).noteId);
        // Home's screen stops at a hidden NPFog id: the handler its handleLaunchIntent hands on to is driven.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).get();
        home.handleShortcutIntent(open);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(note.noteId, ((Note) detail.getParcelableExtra("note")).noteId);
        assertTrue(db.getNote(note.noteId).isReminderFired());  // reminder_fired: not fired again at start
    }

    @Test
    public void repeatingReminderArmsTheNextOneFromTheStoredTime() throws Exception {
        long first = System.currentTimeMillis() + 60_000L;
        Note note = save("Pills", first, "every_day");
        new AlarmReceiver().onReceive(AppContextHolder.context,
                new Intent().putExtra("reminder_note_id", note.noteId.longValue()));
        awaitNotification(note);

        long next = first + 86_400_000L;
        assertNotNull(alarmAt(next));
        Note read = db.getNote(note.noteId);
        assertEquals(String.valueOf(next), read.alarm);
        assertFalse(read.isReminderFired());

        // A monthly reminder on the 31st comes back on the last day of a shorter month.
        Calendar due = Calendar.getInstance();
        due.set(2031, Calendar.JANUARY, 31, 9, 0, 0);
        due.set(Calendar.MILLISECOND, 0);
        Note monthly = save("Rent", due.getTimeInMillis(), "every_month");
        new AlarmReceiver().onReceive(AppContextHolder.context,
                new Intent().putExtra("reminder_note_id", monthly.noteId.longValue()));
        awaitNotification(monthly);
        due.set(Calendar.DAY_OF_MONTH, 28);
        due.set(Calendar.MONTH, Calendar.FEBRUARY);
        assertEquals(String.valueOf(due.getTimeInMillis()), db.getNote(monthly.noteId).alarm);
    }

    @Test
    public void startRescheduleArmsFutureRemindersAndFiresMissedOnes() throws Exception {
        // Stored as after a reboot: in the database, with no alarm armed.
        long future = System.currentTimeMillis() + 3_600_000L;
        Note later = stored("Later", future);
        Note missed = stored("Missed", System.currentTimeMillis() - 60_000L);

        new NotifyTask(12).run();
        assertNotNull(alarmAt(future));
        awaitNotification(missed);
        assertTrue(db.getNote(missed.noteId).isReminderFired());
        assertFalse(db.getNote(later.noteId).isReminderFired());
    }

    private Note stored(String title, long alarm) {
        Note note = new Note();
        note.setTitle(title);
        note.alarm = String.valueOf(alarm);
        // A note saved without an id gets the current time: two within a millisecond would share it.
        note.noteId = alarm;
        db.saveNote(note, false);
        return note;
    }
}
