/*
 * Fires one note's reminder: it reads the note, builds and posts a notification for it, then
 * either schedules the next occurrence or marks the reminder as fired. Nothing happens for a note
 * that is missing or has no alarm. The notification is built on the calling thread but posted on
 * the main thread through ActionRunnable, keyed by the note id, so a later reminder for the same
 * note replaces the earlier one. For repeating rules the next time is worked out from the stored
 * alarm and handed to ReminderScheduler; one-shot notes get reminder_fired set in table_notes.
 */
package reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.RemoteViews;

import scheduler.ReminderScheduler;

import androidx.core.app.NotificationCompat;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.model.Note;

import base.AppContextHolder;

import res.ResourceHelper;

import analytics.Analytics;

import java.util.Calendar;

import support.ColorSpaceHelper;

import security.MetadataReader;

import np.NPFog;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import app.widget.NotificationChannelHelper;

import prefs.Preferences;

import repeat.RepeatType;

import checks.NullChecks;

//java.lang.Runnable
public final class ReminderRunnable implements Runnable {
    public final long noteId;

    public ReminderRunnable(ReminderScheduler db, long noteId){
        this.noteId = noteId;
    }

    @Override //java.lang.Runnable
    public final void run() {
        long noteId = this.noteId;
        int i = NoteDatabaseHelper.defaultFlags;
        NoteDatabaseHelper noteDatabase = NoteDatabaseHolder.noteDatabase;
        Note n = noteDatabase.getNote(noteId);
        // If getNote finds no note for the id, nothing is shown, rescheduled or written.
        if (n == null) {
            return;
        }
        // alarm holds the reminder time in epoch millis as text. An empty value means no
        // reminder. A non-numeric value fails at Long.parseLong below.
        if (!TextUtils.isEmpty(n.alarm)) {
            int i2 = Build.VERSION.SDK_INT;
            AppContextHolder context = AppContextHolder.instance;
            // The note yields two spanned parts, index 0 the title and index 1 the content, both
            // flattened to plain strings.
            Spanned[] m = Analytics.getTitleAndContent(n);
            String titleStr = m[0].toString();
            String contentStr = m[1].toString();
            Intent resultIntent = new Intent(AppContextHolder.instance, HomeActivity.class);

            resultIntent.setFlags(872415232);
            // The tap intent carries a fresh Note with only noteId set, plus an extra whose value
            // marks a notification click.
            Note n2 = new Note();
            n2.noteId = noteId;
            resultIntent.putExtra("note", (Parcelable) n2);
            resultIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_NOTIFICATION_CLICK");
            // Using the note id's hash as request code keeps the pending intents of different
            // notes apart, so one note's tap intent does not replace another's.
            PendingIntent pendingResultIntent = PendingIntent.getActivity(AppContextHolder.instance, n.noteId.hashCode(), resultIntent, 201326592);
            NotificationManager notificationManager = (NotificationManager) AppContextHolder.instance.getSystemService("notification");
            NotificationCompat.Builder builderCompat;
            // From SDK 26 a channel must exist before the builder can use its id, so it is created
            // and configured first; older releases get a null channel id.
            if (i2 >= 26) {
                NotificationChannel channel = ColorSpaceHelper.createChannel();
                ColorSpaceHelper.configureChannel(channel);
                ColorSpaceHelper.configureChannelAlerts(channel);
                NotificationChannelHelper.createNotificationChannel(notificationManager, channel);
                builderCompat = new NotificationCompat.Builder(AppContextHolder.instance, NotificationChannelHelper.getChannelId(channel));
            } else {
                builderCompat = new NotificationCompat.Builder(AppContextHolder.instance, (String) null);
            }
            // SDK 31 and later use the standard title and text with BigTextStyle; older releases
            // draw a custom RemoteViews layout with a tinted icon.
            if (i2 >= 31) {
                // Title fallback: the title, with the content as text when present; with no title
                // the content becomes the title; with neither, a resource string is shown.
                if (!TextUtils.isEmpty(titleStr)) {
                    builderCompat.setContentTitle(titleStr);
                    if (!TextUtils.isEmpty(contentStr)) {
                        builderCompat.setContentText(contentStr);
                    }
                } else if (!TextUtils.isEmpty(contentStr)) {
                    builderCompat.setContentTitle(contentStr);
                } else {
                    builderCompat.setContentTitle(AppContextHolder.instance.getResources().getString(NPFog.d(2136725495)));
                }
                NotificationCompat.Style style = new NotificationCompat.BigTextStyle();
                builderCompat.setStyle(style);
            } else {
                RemoteViews view = new RemoteViews(AppContextHolder.instance.getPackageName(), R.layout.note_reminder_notificatin_layout);
                Resources resources = AppContextHolder.instance.getResources();
                ThreadLocal tempValue = ResourceHelper.tempValue;
                Drawable drawable = resources.getDrawable(R.mipmap.icon_water_mark, null);
                // mutate gives this drawable its own state, so the tint does not spread to other
                // users of the same icon resource.
                if (drawable != null) {
                    Drawable drawable2 = drawable.mutate();
                    drawable2.setTint(AppContextHolder.instance.getResources().getColor(NPFog.d(2135938573)));
                    drawable = drawable2;
                }
                view.setImageViewBitmap(R.id.icon, MetadataReader.toBitmap(drawable));
                // Only one of the title and content views is made visible and filled: the title
                // when present, otherwise the content.
                if (!TextUtils.isEmpty(titleStr)) {
                    view.setViewVisibility(R.id.title, 0);
                    view.setTextViewText(R.id.title, titleStr);
                } else if (!TextUtils.isEmpty(contentStr)) {
                    view.setViewVisibility(R.id.content, 0);
                    view.setTextViewText(R.id.content, contentStr);
                }
                builderCompat.setCustomContentView(view);
            }
            // Auto cancel removes the notification when it is tapped, while ongoing keeps a swipe
            // from dismissing it.
            builderCompat.setAutoCancel(true);
            builderCompat.setOngoing(true);
            builderCompat.setLights(-16776961, 1000, 1000);
            builderCompat.setSmallIcon(R.mipmap.icon_water_mark);
            builderCompat.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builderCompat.setPriority(1);
            builderCompat.setContentIntent(pendingResultIntent);
            // An empty or missing ringtone preference leaves the sound unset on the builder.
            String ringtoneStr = Preferences.getString("note_settings_preferences", "settings_ringtone", null);
            if (!TextUtils.isEmpty(ringtoneStr)) {
                Uri parseUri = Uri.parse(ringtoneStr);
                builderCompat.setSound(parseUri);
            }
            // Vibration is on unless the preference turns it off; the pattern waits 500 ms, then
            // vibrates for 500 ms.
            if (Preferences.getBoolean("note_settings_preferences", "settings_notification_vibration", true)) {
                builderCompat.setVibrate(new long[]{500, 500});
            }
            // The builder is handed over unbuilt; ActionRunnable builds and posts it on the main
            // thread, and mode 0 selects that path.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(notificationManager, noteId, builderCompat, 0));
            Analytics.logEvent("ReminderNotification");

            // The repeat type comes from repeatRule. Each repeating type schedules the next
            // reminder from the stored time, not from now.
            if (RepeatType.ordinalOf(n.repeatRule) == 2) {
                // Ordinal 2 adds 3,600,000 ms (one hour), ordinal 3 adds 86,400,000 ms (one day)
                // and ordinal 4 adds 604,800,000 ms (seven days). For example, alarm 1,000,000
                // with ordinal 3 schedules 87,400,000.
                ReminderScheduler.schedule(n, Long.parseLong(n.alarm) + 3600000);
            } else if (RepeatType.ordinalOf(n.repeatRule) == 3) {
                ReminderScheduler.schedule(n, Long.parseLong(n.alarm) + 86400000);
            } else if (RepeatType.ordinalOf(n.repeatRule) == 4) {
                ReminderScheduler.schedule(n, Long.parseLong(n.alarm) + 604800000);
            } else if (RepeatType.ordinalOf(n.repeatRule) == 5) {
                // Monthly: the next month, the same day clamped to that month's length, and the
                // same time of day. Day 1 is set first so that changing the month cannot spill
                // into a later month before getActualMaximum reads the target month. Jan 31 at
                // 09:00 becomes Feb 28 (29 in a leap year) at 09:00; a December alarm sets month
                // 12, which the lenient Calendar turns into January of the next year.
                Calendar reminderTime  = Calendar.getInstance();
                reminderTime.setTimeInMillis(Long.parseLong(n.alarm));

                Calendar currentTime = Calendar.getInstance();
                currentTime.set(Calendar.DAY_OF_MONTH, 1);
                if (reminderTime.get(Calendar.MONTH) < 12) {
                    currentTime.set(Calendar.YEAR, reminderTime.get(Calendar.YEAR));
                    currentTime.set(Calendar.MONTH, reminderTime.get(Calendar.MONTH) + 1);
                } else {
                    currentTime.set(Calendar.YEAR, reminderTime.get(Calendar.YEAR) + 1);
                    currentTime.set(Calendar.MONTH, 1);
                }
                currentTime.set(Calendar.DAY_OF_MONTH, Math.min(reminderTime.get(Calendar.DAY_OF_MONTH), currentTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
                currentTime.set(Calendar.HOUR_OF_DAY, reminderTime.get(Calendar.HOUR_OF_DAY));
                currentTime.set(Calendar.MINUTE, reminderTime.get(Calendar.MINUTE));
                currentTime.set(Calendar.SECOND, reminderTime.get(Calendar.SECOND));
                currentTime.set(Calendar.MILLISECOND, reminderTime.get(Calendar.MILLISECOND));
                ReminderScheduler.schedule(n, currentTime.getTimeInMillis());
            } else if (RepeatType.ordinalOf(n.repeatRule) == 6) {
                // Yearly: the same month, day and time of day, one year after the stored alarm's
                // year.
                Calendar reminderTime  = Calendar.getInstance();
                reminderTime.setTimeInMillis(Long.parseLong(n.alarm));
                Calendar currentTime = Calendar.getInstance();
                currentTime.set(Calendar.YEAR, reminderTime.get(Calendar.YEAR) + 1);
                currentTime.set(Calendar.MONTH, reminderTime.get(Calendar.MONTH));
                currentTime.set(Calendar.DAY_OF_MONTH, reminderTime.get(Calendar.DAY_OF_MONTH));
                currentTime.set(Calendar.HOUR_OF_DAY, reminderTime.get(Calendar.HOUR_OF_DAY));
                currentTime.set(Calendar.MINUTE, reminderTime.get(Calendar.MINUTE));
                currentTime.set(Calendar.SECOND, reminderTime.get(Calendar.SECOND));
                currentTime.set(Calendar.MILLISECOND, reminderTime.get(Calendar.MILLISECOND));
                ReminderScheduler.schedule(n, currentTime.getTimeInMillis());
            } else {
                // Any other ordinal is one-shot: instead of rescheduling, the note's row is
                // flagged reminder_fired through the database from getDatabase(true).
                long j2 = n.noteId;
                ContentValues values = new ContentValues();
                values.put("reminder_fired", Boolean.TRUE);
                SQLiteDatabase db = noteDatabase.getDatabase(true);
                NullChecks.checkNotNull(db);
                String[] strArr = {String.valueOf(j2)};
                db.update("table_notes", values, "note_id = ?", strArr);
            }
        }
    }
}
