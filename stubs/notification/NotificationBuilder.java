// Stand-in name for androidx.core.app.NotificationCompat.Builder: R8 renamed the builder and the
// app's code sets its fields directly. The fields are collected here and build() hands them on to
// the real NotificationCompat.Builder.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews customContentView;
    public RemoteViews customBigContentView;
    public int priority;
    public int visibility;
    public int foregroundBehavior;
    public int groupAlertBehavior;
    public NotificationStyle style;
    /** Holds icon, flags, defaults, sound, vibration and lights until build(). */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public static CharSequence limitLength(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setDefaults(int defaults) {
        notification.defaults = defaults;
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
    }

    public void setLights(int argb, int onMs, int offMs) {
        notification.ledARGB = argb;
        notification.ledOnMS = onMs;
        notification.ledOffMS = offMs;
        boolean showLights = onMs != 0 && offMs != 0;
        setFlag(Notification.FLAG_SHOW_LIGHTS, showLights);
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setVisibility(visibility)
                .setForegroundServiceBehavior(foregroundBehavior)
                .setGroupAlertBehavior(groupAlertBehavior)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setDefaults(notification.defaults)
                .setSound(notification.sound)
                .setVibrate(notification.vibrate);
        if ((notification.flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            builder.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        }
        RemoteViews collapsed = customContentView != null ? customContentView : contentView;
        RemoteViews expanded = customBigContentView != null ? customBigContentView : bigContentView;
        if (collapsed != null) {
            builder.setCustomContentView(collapsed);
        }
        if (expanded != null) {
            builder.setCustomBigContentView(expanded);
        }
        if (style != null) {
            builder.setStyle(style.toCompat(this));
        }
        return builder.build();
    }
}
