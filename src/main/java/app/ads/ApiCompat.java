/*
 * Static one-line wrappers over newer Android APIs: reading a task's top activity, testing for,
 * casting to and unwrapping a ColorStateListDrawable, requesting the unredacted media Uri, and
 * querying legacy external storage mode. Each forwards straight to the platform call with no API
 * level check of its own.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public abstract class ApiCompat {

    public static ComponentName getTopActivity(ActivityManager.RunningTaskInfo taskInfo) {
        return taskInfo.topActivity;
    }

    public static ColorStateList getColorStateList(ColorStateListDrawable colorStateListDrawable) {
        return colorStateListDrawable.getColorStateList();
    }

    public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
        // Throws ClassCastException for any other drawable, so call isColorStateListDrawable first
        // when the type is not known.
        return (ColorStateListDrawable) drawable;
    }

    public static Uri setRequireOriginal(Uri uri) {
        return MediaStore.setRequireOriginal(uri);
    }

    public static boolean isExternalStorageLegacy() {
        return Environment.isExternalStorageLegacy();
    }
    public static boolean isColorStateListDrawable(Drawable drawable) {
        return drawable instanceof ColorStateListDrawable;
    }
}
