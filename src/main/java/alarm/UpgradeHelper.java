package alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import coreutil.AlarmCompat;

/**
 * Reminder alarms: arms the AlarmReceiver broadcast for a note at its alert time, and tells the
 * user when exact alarms are not allowed.
 */
public final class UpgradeHelper {

    private UpgradeHelper() {
    }

    /**
     * One alarm per note: the request code comes from the note id, so a later call for the same
     * note replaces its earlier alarm.
     */
    public static void scheduleReminder(Context context, Note note, long alertTime) {
        // The broadcast goes to com.lorlavik.note.job.alarm.AlarmReceiver, which reads the note id.
        Intent intent = new Intent().setClassName(context, "com.lorlavik.note.job.alarm.AlarmReceiver");
        intent.putExtra("reminder_note_id", note.noteId.longValue());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, note.noteId.intValue(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        if (AlarmCompat.canScheduleExact(alarmManager)) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alertTime, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alertTime, pendingIntent);
        }
    }

    /** Posts a notice under notificationId that opens the exact-alarm setting of the app. */
    public static void showExactAlarmNotice(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(android.net.Uri.parse("package:" + context.getPackageName()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("exact_alarm", context.getString(R.string.exact_alarm_notice),
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "exact_alarm");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.icon_water_mark)
                .setContentText(context.getString(R.string.exact_alarm_notice))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }
}
