/*
 * Static helpers of several kinds sit beside abstract enable, reset, mode, level and item hooks
 * that subclasses implement. One group backs a compact chained hash table: createPowerOf2Array
 * picks byte, short or int storage by size, get/setUnsignedElement access that storage without
 * sign, and findEntryIndex walks and relinks a bucket chain using maskedMerge. Other helpers build
 * Play Store intents, a toggle notification of clickable RemoteViews and theme-defined easing
 * interpolators, or reject dependency cycles among components. The only shared state is the
 * instant-app cache in two static fields, read and written under the class lock.
 */
package app.widget2;

import android.animation.TimeInterpolator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.RemoteViews;


import animatable.AnimatableListValue;
import animatable.AnimatableTypedValue;

import app.widget.NotificationChannelHelper;

import app.action.PlatformHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.toggle.ToggleCloseConfirmActivity;
import com.google.common.util.concurrent.x_2;

import components.CategoryViewHolder;
import components.Component;
import components.Dependency;
import components.DependencyCycleException;
import components.ProviderKey;
import components.Qualified;

import composition.KeyframeComposition;

import descriptors.Descriptor;

import app.path.PathUtils;

import android.graphics.drawable.ColorStateListDrawable;

import hashing.UpgradeHelper;

import security.MetadataReader;

import notification.NotificationBuilder;
import notification.NotificationStyle;

import parser.ValueParsers;

import parsing.Analytics;

import androidx.core.graphics.PathParser;


import kotlin.reflect.KClass;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.resources.MaterialAttributes;

import wrappers.WrappedDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class WidgetUtils {

    /**
     * Cache key for checkInstantApp: the application context whose answer is held in isInstantApp.
     * Both fields are touched only inside the block synchronized on WidgetUtils.class.
     */
    public static Context appContext;
    /**
     * Cached answer for appContext. Null means not yet computed, and it is reset to null before
     * each recompute.
     */
    public static Boolean isInstantApp;

    /**
     * Whitespace-only strings such as " " are not empty here and return false.
     */
    public static boolean isNullOrEmpty(String value) {
        if (value != null && !value.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads a slot of a table made by createPowerOf2Array as an unsigned value: a stored byte of
     * -1 comes back as 255 and a short of -1 as 65535, while int entries are returned unchanged. A
     * table that is not a byte[], short[] or int[] fails with ClassCastException.
     */
    public static int getUnsignedElement(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[])table)[index] & 255;
        } else if (table instanceof short[]) {
            return ((short[])table)[index] & '\uffff';
        } else {
            return ((int[])table)[index];
        }
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits. Writing 200 into a byte[] stores -56,
     * which getUnsignedElement reads back as 200; values wider than the element type lose their
     * high bits.
     */
    public static void setUnsignedElement(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)value;
        } else if (table instanceof short[]) {
            ((short[])table)[index] = (short)value;
        } else {
            ((int[])table)[index] = value;
        }
    }

    /**
     * Returns a power-of-two table size strictly greater than size and never below 4. Traces: size
     * 5 becomes 6, whose highest bit 4 is below 6, so the result is 8; size 3 becomes 4, already a
     * power of two, so 4; size 0 becomes 2 and is raised to 4.
     */
    public static int tableSizeFor(int size) {
        size = Math.max(size + 1, 2);
        int highestOneBit = Integer.highestOneBit(size);
        // With a factor of 1.0 this only asks whether size is already a power of two; if it is
        // not, the next power up is taken.
        if (size > (int)(1.0D * (double)highestOneBit)) {
            highestOneBit <<= 1;
            // Doubling 2^30 overflows to a negative int, so the result is clamped at 2^30, the
            // largest capacity createPowerOf2Array accepts.
            if (highestOneBit <= 0) {
                highestOneBit = 1073741824;
            }
        }

        return Math.max(4, highestOneBit);
    }

    /**
     * Builds a VIEW intent aimed at the Play Store app's details page, with id and referrer set
     * first. Extra parameters follow in the map's iteration order.
     */
    public static Intent buildPlayStoreIntent(String packageName, String referrer, Map extraParams) {
        Uri.Builder builder = (new Uri.Builder()).scheme("https").authority("play.google.com").path("store/apps/details").appendQueryParameter("id", packageName).appendQueryParameter("referrer", referrer);
        if (extraParams != null) {
            Iterator iterator = extraParams.entrySet().iterator();

            while(true) {
                while(true) {
                    Map.Entry entry;
                    String key;
                    // The do-while skips any extra key equal to "id" and the if below skips
                    // "referrer", so extras can never duplicate or override those two. For
                    // example, {id=x, src=w} appends only src=w.
                    do {
                        if (!iterator.hasNext()) {
                            Intent intent = new Intent("android.intent.action.VIEW", builder.build());
                            intent.setPackage("com.android.vending");
                            return intent;
                        }

                        // Keys and values are cast to String. A non-String entry throws
                        // ClassCastException, and a null key throws NullPointerException at
                        // equals.
                        entry = (Map.Entry)iterator.next();
                        key = (String)entry.getKey();
                    } while(key.equals("id"));

                    if (!key.equals("referrer")) {
                        builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
                    }
                }
            }
        } else {
            // With no extras, the URI carries only id and referrer.
            Intent intent = new Intent("android.intent.action.VIEW", builder.build());
            intent.setPackage("com.android.vending");
            return intent;
        }
    }


    /**
     * Targets the same store package as buildPlayStoreIntent, but uses the URI from
     * buildPlayStoreUri and adds overlay extras. extraParams must be non-null because that helper
     * iterates it without a null check.
     */
    public static Intent buildOverlayStoreIntent(String packageName, String referrer, String callerId, Map extraParams) {
        Uri uri = buildPlayStoreUri(packageName, referrer, extraParams);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.android.vending");
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", callerId);
        intent.putExtra("hsdp_caller_source", "hpoa");
        return intent;
    }

    public static Uri buildPlayStoreUri(String packageName, String referrer, Map extraParams) {
        // Uses path "d" instead of the details path, and filters the extras for id and referrer
        // the same way buildPlayStoreIntent does.
        Uri.Builder builder = (new Uri.Builder()).scheme("https").authority("play.google.com").path("d").appendQueryParameter("id", packageName).appendQueryParameter("referrer", referrer);
        Iterator iterator = extraParams.entrySet().iterator();

        while(true) {
            Map.Entry entry;
            String key;
            do {
                if (!iterator.hasNext()) {
                    return builder.build();
                }

                entry = (Map.Entry)iterator.next();
                key = (String)entry.getKey();
            } while(key.equals("id"));

            if (!key.equals("referrer")) {
                builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
            }
        }
    }

    /**
     * Formats length elements starting at array[offset] as "[a, b, c]"; a length of 0 gives "[]".
     * An element identical (==) to collection prints "(this Collection)" instead of calling its
     * toString, which keeps a self-containing collection from recursing. If offset + length runs
     * past the array, ArrayIndexOutOfBoundsException is thrown.
     */
    public static final String arrayToString(Object[] array, int offset, int length, Collection collection) {
        // The presize guesses about three characters per element plus the brackets; the builder
        // grows if more are needed.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");

        for(int index = 0; index < length; ++index) {
            if (index > 0) {
                builder.append(", ");
            }

            Object element = array[offset + index];
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }

        String result = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }


    /**
     * Multiplies by the display density without rounding; for example, 16 dp at density 2.75 gives
     * 44.0 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    /**
     * Picks the narrowest element type whose unsigned range, as read by getUnsignedElement, covers
     * the table: byte[] up to 256 slots, short[] up to 65536, and int[] above that. For example,
     * 512 gives short[512], while 300 or 1 throws because it is not a power of two in range.
     */
    public static Object createPowerOf2Array(int capacity) {
        if (capacity >= 2 && capacity <= 1073741824 && Integer.highestOneBit(capacity) == capacity) {
            if (capacity <= 256) {
                return new byte[capacity];
            } else {
                return capacity <= 65536 ? new short[capacity] : new int[capacity];
            }
        } else {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + capacity);
        }
    }

    /**
     * The default hook does nothing; subclasses override it only if they react to enable changes.
     */
    public void onEnabledChanged(boolean enabled) {}

    /**
     * None of these abstract hooks is called within this class.
     */
    public abstract  void setEnabledState(boolean enabled);



    public abstract void onReset();

    public abstract void onModeChanged(int mode);

    public abstract void bindItems(x_2 widgetItems, Set enabledSet);

    public abstract int countItems(x_2 widgetItems);

    public abstract void setLevel(int level);

    public abstract boolean isReady();

    /**
     * Builds a notification whose content is a RemoteViews toolbar. Each button opens HomeActivity
     * with its own EXTRA_KEY_JUMP_FROM_WHERE value, except close, which opens
     * ToggleCloseConfirmActivity. On API 31 and above a second, compact layout is built and used
     * as the collapsed view, with the full layout as the expanded one.
     */
    public static Notification buildToggleNotification(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        Intent noteIntent = new Intent(context, HomeActivity.class);
        noteIntent.setFlags(872415232);
        // Tapping the notification body opens HomeActivity with no source extra. Every
        // PendingIntent here uses its own request code, so none replaces another.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 101010, noteIntent, 201326592);
        RemoteViews homeRemoteView = new RemoteViews(context.getPackageName(), R.layout.note_toggle_layout);
        RemoteViews homeRemoteViewS = null;
        if (sdk >= 31) {
            homeRemoteViewS = new RemoteViews(context.getPackageName(), R.layout.api_31_little_note_toggle_layout);
        }
        Intent intentHome = new Intent(context, HomeActivity.class);
      intentHome.addFlags(872415232);
      intentHome.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_HOME_CLICK");
      // Setting each intent's own URI as its data makes the intents differ under
      // Intent.filterEquals, which ignores extras. This keeps the PendingIntents distinct even
      // apart from their request codes.
      intentHome.setData(Uri.parse(intentHome.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent intentHomePending = PendingIntent.getActivity(context, 101011, intentHome, 201326592);
        homeRemoteView.setOnClickPendingIntent(R.id.home_layout, intentHomePending);
        if (homeRemoteViewS != null) {
            homeRemoteViewS.setOnClickPendingIntent(R.id.home_layout, intentHomePending);
        }
        Intent intentAdd = new Intent(context, HomeActivity.class);
        intentAdd.addFlags(872415232);
        intentAdd.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_ADD_CLICK");
        intentAdd.setData(Uri.parse(intentAdd.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent intentAddPending = PendingIntent.getActivity(context, 101012, intentAdd, 201326592);
        // MetadataReader.toBitmap turns each vector drawable into the Bitmap that
        // setImageViewBitmap needs. The compact layout gets its own separate call for each icon.
        homeRemoteView.setImageViewBitmap(R.id.add, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_add, null)));
        homeRemoteView.setOnClickPendingIntent(R.id.add_layout, intentAddPending);
        if (homeRemoteViewS != null) {
            homeRemoteViewS.setImageViewBitmap(R.id.add, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_add, null)));
            homeRemoteViewS.setOnClickPendingIntent(R.id.add_layout, intentAddPending);
        }
        Intent intentCamera = new Intent(context, HomeActivity.class);
        intentCamera.addFlags(872415232);
        intentCamera.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_CAMERA_CLICK");
        intentCamera.setData(Uri.parse(intentCamera.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent intentCameraPending = PendingIntent.getActivity(context, 101013, intentCamera, 201326592);
        // The camera button is bound only on the full layout; the compact layout never gets a
        // camera handler.
        homeRemoteView.setImageViewBitmap(R.id.camera, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_camera, null)));
        homeRemoteView.setOnClickPendingIntent(R.id.camera_layout, intentCameraPending);
        Intent voiceRecording = new Intent(context, HomeActivity.class);
        voiceRecording.addFlags(872415232);
        voiceRecording.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_RECORD_CLICK");
        voiceRecording.setData(Uri.parse(voiceRecording.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent pendingVoiceRecording = PendingIntent.getActivity(context, 101015, voiceRecording, 201326592);
        homeRemoteView.setImageViewBitmap(R.id.voice, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_voice_white, null)));
        homeRemoteView.setOnClickPendingIntent(R.id.voice_layout, pendingVoiceRecording);
        if (homeRemoteViewS != null) {
            homeRemoteViewS.setImageViewBitmap(R.id.voice, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_voice_white, null)));
            homeRemoteViewS.setOnClickPendingIntent(R.id.voice_layout, pendingVoiceRecording);
        }
        Intent intentSetting = new Intent(context, HomeActivity.class);
        intentSetting.addFlags(872415232);
        intentSetting.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_SETTING_CLICK");
        intentSetting.setData(Uri.parse(intentSetting.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent intentSettingPending = PendingIntent.getActivity(context, 101014, intentSetting, 201326592);
        homeRemoteView.setImageViewBitmap(R.id.setting, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.toggle_setting, null)));
        homeRemoteView.setOnClickPendingIntent(R.id.setting_layout, intentSettingPending);
        if (homeRemoteViewS != null) {
            homeRemoteViewS.setImageViewBitmap(R.id.setting, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.toggle_setting, null)));
            homeRemoteViewS.setOnClickPendingIntent(R.id.setting_layout, intentSettingPending);
        }

        // The close button targets ToggleCloseConfirmActivity with its own flag set and carries no
        // source extra.
        Intent closeToggle = new Intent(context, ToggleCloseConfirmActivity.class);
        closeToggle.addFlags(1946157056);
        closeToggle.setData(Uri.parse(closeToggle.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent closeTogglePending = PendingIntent.getActivity(context, 101016, closeToggle, 201326592);
        homeRemoteView.setImageViewBitmap(R.id.close, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.toggle_close, null)));
        homeRemoteView.setOnClickPendingIntent(R.id.close_layout, closeTogglePending);
        if (homeRemoteViewS != null) {
            homeRemoteViewS.setImageViewBitmap(R.id.close, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.toggle_close, null)));
            homeRemoteViewS.setOnClickPendingIntent(R.id.close_layout, closeTogglePending);
        }
        NotificationBuilder lb;
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On those versions a channel is created,
        // registered with the NotificationManager, and its id is handed to the builder; older
        // versions pass a null channel id.
        if (sdk >= 26) {
            NotificationChannel mChannel = PlatformHelper.createToggleChannel();
            // The lights, vibration and sound calls run before createNotificationChannel registers
            // the channel, because a channel's settings are fixed by the system once it is
            // created.
            PlatformHelper.disableLights(mChannel);
            PlatformHelper.disableVibration(mChannel);
            PlatformHelper.clearSound(mChannel);
            NotificationChannelHelper.createNotificationChannel(nm, mChannel);
            lb = new NotificationBuilder(context, NotificationChannelHelper.getId(mChannel));
        } else {
            lb = new NotificationBuilder(context, null);
        }

        // On these versions the expanded layout also hides the camera button and its gap, so
        // neither view shows a camera button.
        if (sdk >= 31) {
            homeRemoteView.setViewVisibility(R.id.camera_layout, View.GONE);
            homeRemoteView.setViewVisibility(R.id.camera_layout_gap, View.GONE);

            lb.contentView = homeRemoteViewS;
            lb.bigContentView = homeRemoteView;
            lb.setStyle(new NotificationStyle(1, false));
            lb.foregroundBehavior = 1;
        } else {
            lb.contentView = homeRemoteView;
        }

      lb.setFlag(16, false);
      lb.setFlag(2, true);
      lb.notification.icon = R.mipmap.icon_water_mark;
      lb.visibility = 1;
      lb.priority = 2;
      // Sound and vibration are also set on the builder itself, which is where versions without
      // channels take them from.
      lb.setSound(null);
        lb.setLights(-65536, 0, 0);
      lb.notification.vibrate = new long[] {0L};
      lb.contentIntent = contentIntent;
        return lb.build();
    }

    /**
     * Returns the last value of the progression that runs from start toward the bound held in min
     * by the given step: the value nearest min that start can reach without passing it. A step of
     * 0 throws. If start is already at or beyond min in the step's direction, min itself is
     * returned.
     */
    public static int alignToStep(int start, int min, int maxStep) {
        int rem;
        if (maxStep > 0) {
            if (start < min) {
                // Both modulo results are shifted into 0..step-1, so -7 % 3, which is -1, becomes
                // 2 and negative bounds work. Trace with start 1, min 10, step 4: 10 mod 4 is 2
                // and 1 mod 4 is 1, so min drops by 1 to 9, the last of 1, 5, 9.
                rem = min % maxStep;
                if (rem < 0) {
                    rem += maxStep;
                }

                int rem1 = start % maxStep;
                if (rem1 < 0) {
                    rem1 += maxStep;
                }

                rem -= rem1;

                if (rem < 0) {
                    rem += maxStep;
                }

                min -= rem;
            }

            start = min;
        } else {
            if (maxStep >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > min) {
                // For a negative step, start is reused as scratch. Trace with start 10, min 2,
                // step -3: the step becomes 3, 10 mod 3 is 1 and 2 mod 3 is 2, and 1 - 2 wraps to
                // 2. min therefore rises to 4, the last of 10, 7, 4.
                maxStep = -maxStep;
                rem = start % maxStep;
                if (rem < 0) {
                    rem += maxStep;
                }

                start = min % maxStep;
                if (start < 0) {
                    start += maxStep;
                }

                start = rem - start;
                if (start < 0) {
                    start += maxStep;
                }

                min += start;
            }

            start = min;
        }

        return start;
    }

    /**
     * 判斷 UTC 毫秒時間戳是否是未來時間
     *
     * @param time 指定的時間戳
     * @return true 未來的時間 ，false 現在和過去的時間
     */
    public static boolean isInFuture(long time) {
        // Compares against Calendar's current instant in epoch milliseconds; the catch turns any
        // exception into false.
        try {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (time > currentTime) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Caches the answer per application context. A cache hit needs the same instance (==) as
     * appContext and a non-null cached value; any other context recomputes the answer and replaces
     * the cache.
     */
    public static boolean checkInstantApp(Context context) {
        synchronized (WidgetUtils.class) {
            Context original = context;
            context = context.getApplicationContext();
            if (appContext != null && isInstantApp != null && appContext == context) {
                return isInstantApp;
            }

            isInstantApp = null;
            // API 26 and above ask PackageManager.isInstantApp directly. Older versions probe
            // whether the instant-app runtime class loads through the caller's own class loader
            // (not the application context's), and treat ClassNotFoundException as false.
            if (Build.VERSION.SDK_INT >= 26) {
                isInstantApp = context.getPackageManager().isInstantApp();
            } else {
                try {
                    ClassLoader cl = original.getClassLoader();
                    cl.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp = true;
                } catch (ClassNotFoundException ex) {
                    // Class not found, so not an Instant App 
                    isInstantApp = false;
                }
            }

            appContext = context;
            return isInstantApp;
        }
    }


    /**
     * Nothing is trimmed: "path(M0,0)" matches "path", but " path(...)" and "path(...) " do not.
     * The open parenthesis must follow the name directly, and the string must end with ")".
     */
    public static boolean startsWithFunction(String str, String function) {
        return (str.startsWith(function + "(") && str.endsWith(")"));
    }

    /**
     * Float.parseFloat accepts the spaces left after splitting on commas, so " 0.4" parses, while
     * non-numeric text throws NumberFormatException. The 0..1 range is inclusive and applies to
     * all four values, so y values outside it are rejected too.
     */
    public static float parseControlPoint(int index, String[] parts) {
        float parsed = Float.parseFloat(parts[index]);
        if (parsed < 0 || parsed > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + parsed);
        }
        return parsed;
    }

    /**
     * Resolves the given theme attribute corresponding to a {@link
     * android.view.animation.Interpolator} as a {@link TimeInterpolator}. The resolution
     * strategy supports resources of type {@code interpolator} and strings used in two
     * different formats:
     *
     * <ol>
     *   <li>Defining bezier control points - {@code cubic-bezier(x1, y1, x2, y2)}
     *   <li>An SVG path string - {@code path(<path>)}
     * </ol>
     *
     * @param context The context to resolve the theme attribute.
     * @param motionEasingAttrId The id of the motion easing theme attribute.
     * @param fallbackEasingInterpolator The {@link TimeInterpolator} to use if the theme
     *     attribute could not be loaded.
     * @return The {@link TimeInterpolator} loaded from the theme attribute or the passed in
     *     {@code fallbackEasingInterpolator}.
     */
    public static TimeInterpolator resolveMotionEasing(
            Context context,
            int motionEasingAttrId,
            TimeInterpolator fallbackEasingInterpolator) {
        // resolveAttribute follows references because its third argument is true. An attribute the
        // theme does not define returns the fallback, but a defined attribute of the wrong type
        // throws below.
        TypedValue easingValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(motionEasingAttrId, easingValue, true)) {
            return fallbackEasingInterpolator;
        }

        // A reference to an interpolator resource resolves to a string value with resourceId set.
        // It therefore passes this check and is loaded by id below when it is not one of the two
        // function forms.
        if (easingValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.");
        }

        String easingString = String.valueOf(easingValue.string);

        if (!(startsWithFunction(easingString, "cubic-bezier")
                || startsWithFunction(easingString, "path"))) {
            // Any string other than the two function forms is loaded by its resource id through
            // AnimationUtils.
            return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
        }

        if (startsWithFunction(easingString, "cubic-bezier")) {
            // Strips "cubic-bezier(" and the final ")" before splitting. For example,
            // "cubic-bezier(0.2, 0, 0, 1)" yields four parts and a PathInterpolator with control
            // points (0.2, 0) and (0, 1).
            String[] points =
                    easingString
                            .substring("cubic-bezier".length() + 1, easingString.length() - 1)
                            .split(",");
            if (points.length != 4) {
                throw new IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using"
                                + " bezier curve format; instead got: "
                                + points.length);
            }

            float x1 = parseControlPoint(0, points);
            float y1 = parseControlPoint(1, points);
            float x2 = parseControlPoint(2, points);
            float y2 = parseControlPoint(3, points);

            return new PathInterpolator(x1, y1, x2, y2);
        } else if (startsWithFunction(easingString, "path")) {
            // Keeps only the text inside "path(...)" and parses it with PathParser into a Path.
            // Any runtime failure while building the path is rethrown with the path text in its
            // message.
            String pathString = easingString.substring("path".length() + 1, easingString.length() - 1);

            Path path = new Path();
            PathParser.PathDataNode[] segments = PathParser.createNodesFromPathData(pathString);

            try {
                PathParser.nodesToPath(segments, path);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error in parsing " + pathString, e);
            }

            return new PathInterpolator(path);
        } else {
            throw new IllegalArgumentException("Invalid motion easing type: " + easingString);
        }
    }

    /**
     * Takes the bits of val2 where mask is set and the bits of val1 elsewhere; for example, val1
     * 0xAF, val2 0x05 and mask 0x0F give 0xA5. findEntryIndex uses this to replace a chain link in
     * the low bits while keeping the stored hash bits.
     */
    public static int maskedMerge(int val1, int val2, int mask) {
        return val1 & ~mask | val2 & mask;
    }

    /**
     * Counts ids 0..maxId at four bytes each when maxId is below 32, and two bytes each otherwise.
     * maxId 10 gives 44 and maxId 40 gives 82.
     */
    public static int tableSizeBytes(int maxId) {
        return (maxId + 1) * (maxId < 32 ? 4 : 2);
    }

    /**
     * Each parser here passes Analytics.parseValues a scale and its own value parser; opacity and
     * rotation use a scale of 1.0.
     */
    public static AnimatableTypedValue parseOpacity(JsonReader reader, KeyframeComposition composition) throws IOException {
        return new AnimatableTypedValue(0, Analytics.parseValues(reader, composition, 1.0F, ValueParsers.opacityParser));
    }

    /**
     * Scale uses the density from PathUtils.getDensity only when scaleByDensity is true, and 1.0
     * otherwise.
     */
    public static AnimatableListValue parseScale(JsonReader reader, KeyframeComposition composition, boolean scaleByDensity) throws IOException {
        return new AnimatableListValue(Analytics.parseValues(reader, composition, scaleByDensity ? PathUtils.getDensity() : 1.0F, ValueParsers.scaleParser), 2);
    }

    public static AnimatableTypedValue parseRotation(JsonReader reader, KeyframeComposition composition) throws IOException {
        return new AnimatableTypedValue(2, Analytics.parseValues(reader, composition, 1.0F, ValueParsers.rotationParser));
    }

    /**
     * Position always passes the density as the scale.
     */
    public static AnimatableTypedValue parsePosition(JsonReader reader, KeyframeComposition composition) throws IOException {
        return new AnimatableTypedValue(3, Analytics.parseValues(reader, composition, PathUtils.getDensity(), ValueParsers.positionParser));
    }

    /**
     * Finds the entry matching key (and value, when val is not null), unlinks it from its bucket
     * chain and returns its 0-based index, or -1 if there is none. The head table values and the
     * links inside lastInBucket hold 1-based entry indices, with 0 marking an empty bucket or the
     * end of a chain. Each lastInBucket word keeps the hash bits outside mask above the link bits
     * inside mask.
     */
    public static int findEntryIndex(Object key, Object value, int mask, Object values, int[] lastInBucket, Object[] nextInBucket, Object[] val) {
        int hash = UpgradeHelper.smearedHash(key);
        int bucketId = hash & mask;
        int next = getUnsignedElement(bucketId, values);
        if (next != 0) {
            // Only the hash bits outside mask are stored per entry, so the low bits are cleared
            // before comparing. For example, with mask 7 a hash of 0x2B lands in bucket 3 and is
            // compared as 0x28. Because && short-circuits, a hash mismatch skips the equals calls.
            int hashFilter = ~mask;
            hash &= hashFilter;
            int last = -1;

            while(true) {
                --next;
                int entry = lastInBucket[next];
                if ((entry & hashFilter) == hash && java.util.Objects.equals(key, nextInBucket[next]) && (val == null || java.util.Objects.equals(value, val[next]))) {
                    int nextEntry = entry & mask;
                    // If the match is the bucket's first entry, the head is pointed at its
                    // successor. Otherwise the previous entry's link bits are overwritten through
                    // maskedMerge, which leaves that entry's hash bits intact.
                    if (last == -1) {
                        WidgetUtils.setUnsignedElement(bucketId, nextEntry, values);
                    } else {
                        lastInBucket[last] = WidgetUtils.maskedMerge(lastInBucket[last], nextEntry, mask);
                    }
                    return next;
                }

                int nextEntry = entry & mask;
                // A link of 0 ends the chain, so the key is absent.
                if (nextEntry == 0) {
                    return -1;
                }

                last = next;
                next = nextEntry;
            }
        }

        return -1;
    }

    /**
     * Clears indices from `from` up to but excluding `to`, dropping the array's references to
     * those elements. If from >= to the array is left unchanged; a null array throws.
     */
    public static final void nullOutRange(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");

        for(; from < to; ++from) {
            array[from] = null;
        }

    }

    /**
     * Validates the list rather than reordering it. It links components through the interfaces
     * they provide and require, peels the resulting graph in Kahn's style, and throws
     * DependencyCycleException if not every component gets peeled. An empty list returns at once.
     */
    public static void sortByDependencies(ArrayList<? extends Component> components) {
        Map<ProviderKey, Set<CategoryViewHolder>> depMap = new HashMap<>(components.size());
        for (Component component : components) {
            CategoryViewHolder node = new CategoryViewHolder(component);
            Iterator<Qualified> iterator;
            for (iterator = ((Set<Qualified>) component.providedInterfaces).iterator(); iterator.hasNext();) {
                Qualified provided = iterator.next();
                // A component whose type is 0 is keyed with false and must be the only provider of
                // that interface. Other components are keyed with true, and several of them may
                // share a key.
                boolean isValue = component.type == 0;
                ProviderKey k = new ProviderKey(provided, !isValue);
                if (!depMap.containsKey(k)) {
                    depMap.put(k, new HashSet<>());
                }
                Set<CategoryViewHolder> o = depMap.get(k);
                // A second provider under a false key throws, naming the interface.
                if (!o.isEmpty() && isValue) {
                    throw new IllegalArgumentException(
                            "Multiple components provide " + provided + ".");
                }
                o.add(node);
            }
        }


        for (Set<CategoryViewHolder> values : depMap.values()) {
            for (CategoryViewHolder node : values) {
                for (Iterator<Dependency> iterator = ((Set<Dependency>) node.component.dependencies).iterator(); iterator.hasNext();) {
                    Dependency dependency = iterator.next();
                    // only direct dependencies link nodes in the graph
                    if (dependency.injection != 0) {
                        continue;
                    }

                    // The lookup flag is true only for dependency type 2, which matches the true
                    // keys of components whose type is not 0.
                    Set<CategoryViewHolder> set = depMap.get(new ProviderKey(dependency.qualified, dependency.type == 2));
                    // A dependency with no registered provider adds no edge and is not reported
                    // here.
                    if (set == null) {

                        continue;
                    }
                    // Edges are recorded both ways: the consumer adds its providers to
                    // dependencies, and each provider adds the consumer to dependents.
                    for (CategoryViewHolder cn : set) {
                        node.dependencies.add(cn);
                        cn.dependents.add(node);
                    }

                }
            }
        }

        Set<CategoryViewHolder> allNodes = new HashSet<>();
        for (Set<CategoryViewHolder> v : depMap.values()) {
            allNodes.addAll(v);
        }

        // Roots are nodes nothing depends on. Removing a root frees its providers, and each
        // becomes a root once all its consumers are gone. Trace: if A needs B and B needs A,
        // neither is ever a root, i stays 0, and both are reported.
        Set<CategoryViewHolder> rootNodes = new HashSet<>();
        for (CategoryViewHolder cn : allNodes) {
            if (cn.dependents.isEmpty()) {
                rootNodes.add(cn);
            }
        }


        int i = 0;
        while (!rootNodes.isEmpty()) {

            CategoryViewHolder n = rootNodes.iterator().next();
            rootNodes.remove(n);
            // i counts peeled nodes and is compared with the list size afterwards.
            i++;

            for (CategoryViewHolder child : (Set<CategoryViewHolder>) n.dependencies) {
                child.dependents.remove(n);
                if (child.dependents.isEmpty()) {
                    rootNodes.add(child);
                }
            }
        }


        if (i == components.size()) {
            return;
        }
        ArrayList<Component> allCycles = new ArrayList<>();
        // Reported nodes are those that still have both dependents and dependencies after peeling.
        // Every node on a cycle qualifies, because dependencies are never cleared and a cycle
        // member's consumer is never peeled.
        for (CategoryViewHolder n : allNodes) {
            if (!n.dependents.isEmpty() && !n.dependencies.isEmpty()) {
                allCycles.add(n.component);
            }
        }
        throw new DependencyCycleException(
                "Dependency cycle detected: " + Arrays.toString(allCycles.toArray()));
    }

    /**
     * Returns the kClass of a WrappedDescriptor and null for any other descriptor; a null
     * descriptor throws.
     */
    public static final KClass unwrapSource(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor instanceof WrappedDescriptor ? ((WrappedDescriptor)descriptor).kClass : null;
    }

    /**
     * Only a resolved value whose type is 16 replaces defaultValue. An unresolved attribute (null)
     * or any other type returns defaultValue unchanged.
     */
    public static int getIntFromAttr(Context context, int attributeId, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attributeId);
        if (typedValue != null && typedValue.type == 16) {
            defaultValue = typedValue.data;
        }

        return defaultValue;
    }

    /**
     * A ColorDrawable yields a single-color list. A ColorStateListDrawable yields its own list,
     * checked only on API 29 and up because that class was added there. Any other drawable gives
     * null.
     */
    public static ColorStateList getTintColor(Drawable d) {
        if (d instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable)d).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && d instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) d).getColorStateList();
        }

        return null;
    }

}
