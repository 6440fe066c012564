package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import base.AppContextHolder;

import com.lorlavik.note.R;

/** The notification channel of note reminders (API 26+): high importance, light and vibration. */
public final class ColorSpaceHelper {

    private ColorSpaceHelper() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("note_reminder",
                AppContextHolder.context.getString(R.string.reminder_channel_name),
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(-16776961);
    }

    public static void configureChannelAlerts(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{500, 500});
    }
}
