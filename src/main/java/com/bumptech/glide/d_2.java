/*
 * Static helpers for an Android note app, plus two abstract hooks that subclasses fill in for
 * status-bar styling. The helpers cover byte-range and byte-array work, lenient string formatting,
 * and reading a stream into one array. They also resolve content and document URIs to file paths,
 * map stored ints to enum codes, build the toggle notification, and parse position keyframes from
 * JSON. The remaining ones move the work database, decode content-URI triggers and tint switches.
 * The methods hold no state of their own, so no call order is required; the resolver methods share
 * k, and the position parser x calls w.
 */
package com.bumptech.glide;

import notification.NotificationBuilder;
import notification.NotificationStyle;

import functions.ValueFormatter;

import errors.InvalidStateException;

import resources.DrawableResources;

import androidx.work.Constraints;
import androidx.work.Logger;

import storage.DatabaseFiles;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.View;
import android.view.Window;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.RemoteViews;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.T_2;

import app.base.StartupApplication;
import app.statusbar.BarStyle;
import app.splash.ActivityHost;
import app.common.util.AppUtils;
import app.action.PlatformHelper;
import app.path.PathUtils;

import animation.Keyframe;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.toggle.ToggleCloseConfirmActivity;
import java.io.InputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.collections.MapsKt;

import buffer.Buffer;
import buffer.Segment;

import kotlin.Pair;

import enums.StateMapper;

import validation.Checks;

import checks.NullChecks;

import privacy.PrivacyManager;

import registry.AppRegistry;

import kotlin.io.CloseableKt;

import settings.DateFormatPrefs;

import theme.ColorPalette;

import prefs.Key;
import prefs.Preferences;

import composition.KeyframeComposition;

import shapes.PathKeyframe;

import animatable.AnimatablePosition;
import animatable.AnimatableValue;

import parser.KeyframeParser;
import parser.ValueParsers;

import webkit.ClassLoaders;

import parsing.Analytics;

import keyframes.KeyframeList;

/**
 * Subclasses must supply z; b only null-checks its window, so a subclass overrides it when it
 * needs to act on the window.
 */
public abstract class d_2 {
    /**
     * Checks that a range of byteCount bytes starting at offset fits inside a sequence of length
     * size, and throws ArrayIndexOutOfBoundsException otherwise.
     */
    public static final void g(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result when either is negative, so one test
        // covers both signs. Comparing size - offset with byteCount avoids the overflow that
        // offset + byteCount could cause. Example: size 10, offset 4, byteCount 7 gives 6 < 7, so
        // it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(T_2.p("size=", " offset=", size).append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    public abstract void z(BarStyle barStyle, BarStyle barStyle2, Window window, View view, boolean firstOption, boolean secondOption);

    public void b(Window window) {
        NullChecks.checkParameter(window, "window");
    }

    /**
     * Returns the given buffer when its head segment still holds bytes after compact(); otherwise
     * it returns the shared Buffer.EMPTY instead of the caller's buffer.
     */
    public static Buffer e(Buffer buffer) {
        Segment segment = buffer.head;
        segment.compact();
        return segment.size > 0 ? buffer : Buffer.EMPTY;
    }

    /**
     * Finds the class loader that loaded the WebView provider and asks a glue class inside it for
     * its provider factory, returned as an InvocationHandler.
     */
    public static InvocationHandler j() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 a direct lookup of the WebView class loader is available; older releases
        // take the reflective path below.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = ClassLoaders.getWebViewClassLoader();
        } else {
            try {
                // The hidden static getFactory method on WebView is made accessible and called
                // with a null receiver. The class loader of the returned object is the one the
                // glue class must be loaded from.
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null);
                classLoader = invoke.getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Passing false loads the class without running its static initializers. Lookup failures
        // from here on surface as the declared checked exceptions, not wrapped ones.
        Class<?> cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        return (InvocationHandler) cls.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /**
     * Validates the state, then returns its ordinal from StateMapper when that ordinal is 0
     * through 5. Any other ordinal throws InvalidStateException.
     */
    public static final int A(int intValue) {
        Checks.requireValid(intValue, "state");
        switch (StateMapper.ordinal(intValue)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new InvalidStateException();
        }
    }

    /**
     * True only when time is strictly later than the current wall-clock time in milliseconds. Any
     * exception while reading the clock yields false.
     */
    public static boolean t(long time) {
        try {
            return time > Calendar.getInstance().getTimeInMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the presence marker written ahead of an optional Parcelable. A nonzero int means the
     * creator reads the object that follows; zero yields null. Either way the int is consumed from
     * the parcel.
     */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Looks up key in the preferences map and returns the supplied fallback when no value is
     * stored.
     */
    public static final Object n(Preferences preferences, Key key, Serializable serializable) {
        NullChecks.checkParameter(preferences, "<this>");
        NullChecks.checkParameter(key, "key");
        Object value = preferences.preferencesMap.get(key);
        // A byte array is copied with Arrays.copyOf, so the caller gets a new array and never the
        // one held in the map.
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
            NullChecks.checkExpression(copyOf, "copyOf(this, size)");
            value = copyOf;
        }
        return value == null ? serializable : value;
    }

    /**
     * Replaces each %s in template with the next argument in order. Arguments left over are
     * appended in brackets, and %s markers left over stay as literal text. Example: u("a %s b", 1,
     * 2) gives "a 1 b [2]". The args array is overwritten with the string forms.
     */
    public static String u(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // A null argument becomes the text "null", so formatting never throws on null.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // When toString throws, the failure is logged and the argument becomes
                    // "<ClassName@hexIdentityHash threw ExceptionClassName>", so one bad argument
                    // cannot abort the whole message.
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    java.util.logging.Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
                    arg = T_2.q("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        // The capacity guess allows about 16 characters per argument on top of the template
        // length.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int argIndex = 0;
        // The loop stops either when every argument is placed or when no further %s exists after
        // templateStart.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, templateStart, indexOf);
            builder.append(args[argIndex]);
            // Skips the two characters of the %s marker that was just replaced.
            templateStart = indexOf + 2;
            argIndex++;
        }
        // Copies whatever template text follows the last replaced marker, possibly including
        // unused %s markers.
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Turns a URI into a filesystem path when possible. A null URI yields null. Plain content URIs
     * go through k and file URIs return their path directly. Document URIs are resolved by
     * authority as shown below, and any other case yields null.
     */
    public static String o(StartupApplication startupApplication, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!DocumentsContract.isDocumentUri(startupApplication, uri)) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return k(startupApplication, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // External-storage document IDs have the form volume:relativePath. Only the primary
            // volume is resolved. Example: primary:Notes/a.txt becomes the external storage
            // directory followed by /Notes/a.txt.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if (!"primary".equalsIgnoreCase(parts[0])) {
                return null;
            }
            return Environment.getExternalStorageDirectory() + "/" + parts[1];
        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            try {
                String documentId = DocumentsContract.getDocumentId(uri);
                // For download documents, the document ID is parsed as a number and appended to
                // the public downloads URI. A non-numeric ID throws inside the try and yields
                // null.
                return k(startupApplication, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
            } catch (Exception e) {
                return null;
            }
        } else if (!"com.android.providers.media.documents".equals(uri.getAuthority())) {
            return null;
        } else {
            // Media document IDs have the form type:rowId. The type selects the audio, image or
            // video collection, and the row ID becomes the single selection argument for _id=?.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String type = parts[0];
            int mediaType;
            switch (type) {
                case "audio":
                    mediaType = 0;
                    break;
                case "image":
                    mediaType = 1;
                    break;
                case "video":
                    mediaType = 2;
                    break;
                default:
                    mediaType = -1;
                    break;
            }
            // The nested conditional maps 0, 1 and 2 to the audio, image and video collections. An
            // unrecognized type passes a null collection to k.
            return k(startupApplication, mediaType != 0 ? mediaType != 1 ? mediaType != 2 ? null : MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{parts[1]});
        }
    }

    /**
     * Queries uri for the _data column and returns the first row's value. A null cursor or an
     * empty result yields null.
     */
    public static String k(StartupApplication startupApplication, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        String path;
        try {
            cursor = startupApplication.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // getColumnIndexOrThrow throws when the provider has no _data column. That exception
            // is caught below and turns into a null result.
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                path = null;
            }
        } catch (Exception e) {
            // An ordinary exception closes the cursor and reports null, so callers only ever see a
            // path or null.
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        // On the normal path the cursor is closed after the value has been read out.
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * Maps the stored values 0 and 1 to 1 and 2. Any other value throws, with a message naming
     * BackoffPolicy.
     */
    public static final int p(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(Checks.describe(value, "Could not convert ", " to BackoffPolicy"));
    }

    /** Guava's checkEntryNotNull: a multimap entry may hold neither a null key nor a null value. */
    public static void h(Object key, Object value) {
        // The key is checked first, so an entry with both parts null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Joins chunks from the deque into one array of exactly totalLength bytes, removing the chunks
     * as it goes. An empty deque gives an empty array.
     */
    public static byte[] h(ArrayDeque arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] firstChunk = (byte[]) arrayDeque.remove();
        // When the first chunk already has exactly the required length, it is returned without any
        // copy.
        if (firstChunk.length == totalLength) {
            return firstChunk;
        }
        // Arrays.copyOf truncates or zero-pads the first chunk to totalLength. If the first chunk
        // is longer than needed, length becomes negative and the loop below is skipped.
        byte[] copyOf = Arrays.copyOf(firstChunk, totalLength);
        int length = totalLength - firstChunk.length;
        // Example: chunks of 128 and 512 bytes with totalLength 300. The first 128 bytes are
        // copied, then min(172, 512) = 172 bytes are taken from the second chunk at offset 128.
        while (length > 0) {
            byte[] chunk = (byte[]) arrayDeque.remove();
            int min = Math.min(length, chunk.length);
            System.arraycopy(chunk, 0, copyOf, totalLength - length, min);
            length -= min;
        }
        return copyOf;
    }

    // Reads the whole stream into chunks of growing size, then joins them.
    public static byte[] B(InputStream input) throws IOException {
        // Chunks are kept in read order in the deque and joined by h once the stream ends.
        ArrayDeque deque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the max picks 128 and the first chunk is 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLength = 0;
        // 2147483639 is the cap on total bytes read, leaving a small margin below
        // Integer.MAX_VALUE.
        while (totalLength < 2147483639) {
            // The last chunk is shrunk so the running total never passes the cap.
            int chunkSize = Math.min(bufferSize, 2147483639 - totalLength);
            byte[] chunk = new byte[chunkSize];
            deque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = input.read(chunk, offset, chunkSize - offset);
                // End of stream hands the bytes read so far to h. The current chunk may be only
                // partly filled, and h copies only totalLength bytes.
                if (read == -1) {
                    return h(deque, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            // Chunks grow fourfold below 4096 and twofold above, so sizes run 128, 512, 2048,
            // 8192, 16384 and onward.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            // The doubled size is computed as a long and clamped into int range, so the growth
            // step cannot wrap around.
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // After reading the capped number of bytes, one more byte means the stream cannot fit in
        // an array, and an OutOfMemoryError is thrown.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return h(deque, 2147483639);
    }

    /**
     * Maps stored values 0 through 4 to 1 through 5. The value 5 maps to 6 only on API 30 and
     * later; below that it throws, as does any other value. Example: q(5) on API 29 throws.
     */
    public static final int q(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw new IllegalArgumentException(Checks.describe(value, "Could not convert ", " to NetworkType"));
        }
        return 6;
    }

    /**
     * Builds the persistent toggle notification from custom RemoteViews layouts whose buttons open
     * HomeActivity or ToggleCloseConfirmActivity. The larger layout is built only on API 31 and
     * later. Each button gets its own PendingIntent with a distinct request code.
     */
    public static Notification i(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(872415232);
        PendingIntent activity = PendingIntent.getActivity(context, 101010, intent, 201326592);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.toggle_small_notify);
        RemoteViews remoteViews2 = sdkInt >= 31 ? new RemoteViews(context.getPackageName(), R.layout.toggle_big_notify) : null;
        Intent intent2 = new Intent(context, HomeActivity.class);
        intent2.addFlags(872415232);
        intent2.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_HOME_CLICK");
        // Setting the data from the intent's own URI form makes the intents differ in data, not
        // only in extras. Intent matching for PendingIntents compares data but ignores extras.
        intent2.setData(Uri.parse(intent2.toUri(1)));
        PendingIntent activity2 = PendingIntent.getActivity(context, 101011, intent2, 201326592);
        // The same click target is wired on both layouts so behavior matches whichever layout is
        // shown.
        remoteViews.setOnClickPendingIntent(R.id.toggle_notify_root_bg, activity2);
        if (remoteViews2 != null) {
            remoteViews2.setOnClickPendingIntent(R.id.toggle_notify_root_bg, activity2);
        }
        Intent intent3 = new Intent(context, HomeActivity.class);
        intent3.addFlags(872415232);
        intent3.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_ADD_CLICK");
        intent3.setData(Uri.parse(intent3.toUri(1)));
        PendingIntent activity3 = PendingIntent.getActivity(context, 101012, intent3, 201326592);
        remoteViews.setImageViewBitmap(R.id.im_add, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_add, null)));
        remoteViews.setOnClickPendingIntent(R.id.im_add_bg, activity3);
        if (remoteViews2 != null) {
            remoteViews2.setImageViewBitmap(R.id.im_add, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_add, null)));
            remoteViews2.setOnClickPendingIntent(R.id.im_add_bg, activity3);
        }
        Intent intent4 = new Intent(context, HomeActivity.class);
        intent4.addFlags(872415232);
        intent4.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_CAMERA_CLICK");
        intent4.setData(Uri.parse(intent4.toUri(1)));
        PendingIntent activity4 = PendingIntent.getActivity(context, 101013, intent4, 201326592);
        // The camera button is wired only on the small layout.
        remoteViews.setImageViewBitmap(R.id.im_camera, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_camera, null)));
        remoteViews.setOnClickPendingIntent(R.id.im_camera_bg, activity4);
        Intent intent5 = new Intent(context, HomeActivity.class);
        intent5.addFlags(872415232);
        intent5.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_RECORD_CLICK");
        intent5.setData(Uri.parse(intent5.toUri(1)));
        PendingIntent activity5 = PendingIntent.getActivity(context, 101015, intent5, 201326592);
        remoteViews.setImageViewBitmap(R.id.im_record, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_record, null)));
        remoteViews.setOnClickPendingIntent(R.id.im_record_bg, activity5);
        if (remoteViews2 != null) {
            remoteViews2.setImageViewBitmap(R.id.im_record, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_record, null)));
            remoteViews2.setOnClickPendingIntent(R.id.im_record_bg, activity5);
        }
        Intent intent6 = new Intent(context, HomeActivity.class);
        intent6.addFlags(872415232);
        intent6.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_TOGGLE_SETTING_CLICK");
        intent6.setData(Uri.parse(intent6.toUri(1)));
        PendingIntent activity6 = PendingIntent.getActivity(context, 101014, intent6, 201326592);
        remoteViews.setImageViewBitmap(R.id.im_trash, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_delete, null)));
        remoteViews.setOnClickPendingIntent(R.id.im_trash_bg, activity6);
        if (remoteViews2 != null) {
            remoteViews2.setImageViewBitmap(R.id.im_trash, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_delete, null)));
            remoteViews2.setOnClickPendingIntent(R.id.im_trash_bg, activity6);
        }
        // The close button opens ToggleCloseConfirmActivity and adds no jump extra.
        Intent intent7 = new Intent(context, ToggleCloseConfirmActivity.class);
        intent7.addFlags(1946157056);
        intent7.setData(Uri.parse(intent7.toUri(1)));
        PendingIntent activity7 = PendingIntent.getActivity(context, 101016, intent7, 201326592);
        remoteViews.setImageViewBitmap(R.id.im_close, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_close, null)));
        remoteViews.setOnClickPendingIntent(R.id.toggle_notify_exit_bg, activity7);
        if (remoteViews2 != null) {
            remoteViews2.setImageViewBitmap(R.id.im_close, PrivacyManager.drawableToBitmap(DrawableResources.getDrawable(context.getResources(), R.drawable.ic_sidebar_menu_close, null)));
            remoteViews2.setOnClickPendingIntent(R.id.toggle_notify_exit_bg, activity7);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        NotificationBuilder builder;
        // On API 26 and later the channel must be registered with NotificationManager before the
        // builder uses its ID. Before registration it passes through PlatformHelper's light,
        // vibration and sound calls.
        if (sdkInt >= 26) {
            NotificationChannel channel = PlatformHelper.createToggleChannel();
            PlatformHelper.disableLights(channel);
            PlatformHelper.disableVibration(channel);
            PlatformHelper.clearSound(channel);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationBuilder(context, channel.getId());
        } else {
            builder = new NotificationBuilder(context, null);
        }
        Notification notification = builder.notification;
        // On API 31 and later the small layout hides its camera button and one more view. The big
        // layout then becomes the collapsed content and the small one the expanded content.
        if (sdkInt >= 31) {
            remoteViews.setViewVisibility(R.id.im_camera_bg, 8);
            remoteViews.setViewVisibility(2131296424, 8);
            builder.customContentView = remoteViews2;
            builder.customBigContentView = remoteViews;
            builder.setStyle(new NotificationStyle(0));
            builder.visibility = 1;
        } else {
            builder.customContentView = remoteViews;
        }
        builder.setFlag(16, false);
        builder.setFlag(2, true);
        notification.icon = R.drawable.icon_app_status_bar;
        builder.priority = 1;
        builder.groupAlertBehavior = 2;
        builder.setSound(null);
        builder.setLights(-65536, 0, 0);
        notification.vibrate = new long[]{0};
        // Tapping the notification outside its buttons opens HomeActivity through the plain intent
        // with request code 101010, which carries no jump extra.
        builder.contentIntent = activity;
        return builder.build();
    }

    /**
     * Returns the display name of uri's content. A failed query yields an empty string; a query
     * that returns no cursor falls back to the last path segment.
     */
    public static String m(StartupApplication startupApplication, Uri uri) {
        String displayName = "";
        Cursor cursor = null;
        try {
            cursor = startupApplication.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                displayName = uri.getLastPathSegment();
            } else {
                try {
                    // An empty result leaves the name as the empty string.
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(0);
                    }
                } catch (Exception e) {
                    // A failed read keeps the name found so far.
                }
            }
        } catch (Exception e) {
            // A query failure closes any open cursor and reports an empty name, never null from
            // this path.
            if (cursor != null) {
                cursor.close();
            }
            return "";
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        if (cursor != null) {
            cursor.close();
        }
        return displayName;
    }

    /**
     * Loads a drawable through AppCompatResources, which can inflate vector drawables on older
     * releases.
     */
    public static Drawable l(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** A reminder time for display: the date with abbreviated month, then the time of day. */
    public static String r(Context context, long millis) {
        // The two formatted parts are joined with a single space, with the date part first.
        return android.text.format.DateUtils.formatDateTime(context, millis,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_ABBREV_MONTH)
                + " " + android.text.format.DateUtils.formatDateTime(context, millis,
                android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Maps 0 and 1 to 1 and 2. Any other value throws, with a message naming OutOfQuotaPolicy.
     */
    public static final int r(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(Checks.describe(value, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Maps 0 through 5 to 1 through 6. Any other value throws, with a message naming State.
     */
    public static final int s(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        throw new IllegalArgumentException(Checks.describe(value, "Could not convert ", " to State"));
    }

    /**
     * Parses a position value as point keyframes scaled by screen density. A JSON array gives one
     * PathKeyframe per element; anything else gives a single static keyframe.
     */
    public static KeyframeList w(JsonReader jsonReader, KeyframeComposition keyframeComposition) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Each element is tagged as object or not, and KeyframeParser uses this to decide
                // whether to read an animated keyframe or a bare value.
                boolean isObject = jsonReader.peek() == JsonToken.BEGIN_OBJECT;
                Keyframe parseKeyframe = KeyframeParser.parseKeyframe(jsonReader, keyframeComposition, PathUtils.getDensity(), ValueParsers.POINT_PARSER, isObject);
                Object startValue = parseKeyframe.startValue;
                Object endValue = parseKeyframe.endValue;
                Interpolator interpolator = parseKeyframe.interpolator;
                Float endFrame = parseKeyframe.endFrame;
                PathKeyframe pathKeyframe = new PathKeyframe(keyframeComposition, startValue, endValue, interpolator, parseKeyframe.startFrame, endFrame);
                boolean samePoint = false;
                // When start and end are the same point, no path is built, so the keyframe carries
                // no motion path.
                if (endValue != null && startValue != null) {
                    PointF pointF = (PointF) startValue;
                    PointF pointF2 = (PointF) endValue;
                    if (pointF.equals(pointF2.x, pointF2.y)) {
                        samePoint = true;
                    }
                }
                if (endValue != null && !samePoint) {
                    PointF pointF3 = (PointF) startValue;
                    PointF pointF4 = (PointF) endValue;
                    PointF pointF5 = parseKeyframe.startTangent;
                    PointF pointF6 = parseKeyframe.endTangent;
                    Path path = new Path();
                    path.moveTo(pointF3.x, pointF3.y);
                    // A missing tangent, or two zero-length tangents, gives a straight line from
                    // start to end.
                    if (pointF5 == null || pointF6 == null || (pointF5.length() == 0.0f && pointF6.length() == 0.0f)) {
                        path.lineTo(pointF4.x, pointF4.y);
                    } else {
                        // Control points are the tangents added to their endpoints. Example: start
                        // (0,0), end (10,0), start tangent (2,3), end tangent (-2,3) give controls
                        // (2,3) and (8,3).
                        float control1X = pointF3.x + pointF5.x;
                        float control1Y = pointF3.y + pointF5.y;
                        float endX = pointF4.x;
                        float tangentX = pointF6.x;
                        float control2X = endX + tangentX;
                        float endY = pointF4.y;
                        path.cubicTo(control1X, control1Y, control2X, endY + pointF6.y, endX, endY);
                    }
                    pathKeyframe.path = path;
                }
                arrayList.add(pathKeyframe);
            }
            jsonReader.endArray();
            // Runs only after the whole array has been read, so it sees every keyframe of this
            // property.
            DateFormatPrefs.finalizeKeyframes(arrayList);
        } else {
            // A non-array value is one point, wrapped as a single keyframe.
            arrayList.add(new Keyframe(AppUtils.parsePoint(jsonReader, PathUtils.getDensity())));
        }
        return new KeyframeList(arrayList);
    }

    /**
     * Reads a position object. It uses the "k" keyframes when present and otherwise falls back to
     * separate "x" and "y" dimensions wrapped in AppRegistry.
     */
    public static AnimatablePosition x(JsonReader jsonReader, KeyframeComposition keyframeComposition) throws IOException {
        jsonReader.beginObject();
        boolean hasExpressions = false;
        KeyframeList keyframeList = null;
        AnimatableValue animatableValue = null;
        AnimatableValue animatableValue2 = null;
        // Unknown keys are skipped, so extra fields in the object do not break parsing.
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "k":
                    keyframeList = w(jsonReader, keyframeComposition);
                    break;
                case "x":
                    // A string in x or y is an expression. It is skipped and only flagged, so that
                    // axis stays null.
                    if (jsonReader.peek() != JsonToken.STRING) {
                        animatableValue = Analytics.parseSplitDimension(jsonReader, keyframeComposition, true);
                    } else {
                        jsonReader.skipValue();
                        hasExpressions = true;
                    }
                    break;
                case "y":
                    if (jsonReader.peek() != JsonToken.STRING) {
                        animatableValue2 = Analytics.parseSplitDimension(jsonReader, keyframeComposition, true);
                    } else {
                        jsonReader.skipValue();
                        hasExpressions = true;
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The warning is added at most once per object, however many expressions were seen.
        if (hasExpressions) {
            keyframeComposition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" was read, any x and y values parsed are dropped.
        return keyframeList != null ? keyframeList : new AppRegistry(10, animatableValue, animatableValue2);
    }

    /**
     * Appends value to builder. A non-null formatter takes precedence; otherwise the type decides
     * how the value is appended.
     */
    public static void c(StringBuilder builder, Object value, ValueFormatter valueFormatter) throws IOException {
        if (valueFormatter != null) {
            builder.append((CharSequence) valueFormatter.format(value));
            return;
        }
        boolean isCharSequence = true;
        // Null counts as a CharSequence here, so StringBuilder appends the text "null".
        if (!(value == null || (value instanceof CharSequence))) {
            isCharSequence = false;
        }
        if (isCharSequence) {
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            // A Character is appended as a single char rather than through toString.
            builder.append(((Character) value).charValue());
        } else {
            builder.append(value.toString());
        }
    }

    /**
     * True when byteCount bytes match position by position from the two offsets. A byteCount of 0
     * gives true. Out-of-range offsets fail through array indexing.
     */
    public static final boolean d(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        NullChecks.checkParameter(first, "a");
        NullChecks.checkParameter(second, "b");
        // Returns at the first mismatching byte without comparing the rest.
        for (int i = 0; i < byteCount; i++) {
            if (first[i + firstOffset] != second[i + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves the androidx.work database and its companion files from the default database directory
     * into the no-backup files directory. Nothing happens unless the old database file exists.
     */
    public static final void v(Context context) {
        NullChecks.checkParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        NullChecks.checkExpression(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            Logger logger = Logger.get();
            String[] suffixes = DatabaseFiles.SUFFIXES;
            logger.getClass();
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            NullChecks.checkExpression(databasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
            // The target keeps the same database name, placed under the no-backup directory.
            File file = new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] extraSuffixes = DatabaseFiles.SUFFIXES;
            int length = extraSuffixes.length;
            // The map is sized for the suffix count, with a floor of 16.
            int mapCapacity = MapsKt.mapCapacity(length);
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            for (String suffix : extraSuffixes) {
                // Each suffix file maps to the same suffix on the target path, so companion files
                // move with the main database.
                linkedHashMap.put(new File(databasePath2.getPath() + suffix), new File(file.getPath() + suffix));
            }
            Pair filePair = new Pair(databasePath2, file);
            Map migrationPaths;
            // With no suffixes the map holds just the main pair. Otherwise the main pair is added
            // last, after the suffix files in insertion order.
            if (linkedHashMap.isEmpty()) {
                migrationPaths = MapsKt.mapOf(filePair);
            } else {
                LinkedHashMap allPaths = new LinkedHashMap(linkedHashMap);
                migrationPaths = allPaths;
                allPaths.put(databasePath2, file);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrationPaths.entrySet()) {
                File source = (File) entry.getKey();
                File destination = (File) entry.getValue();
                // Only sources that exist are moved. A failed rename is not raised, and the loop
                // moves on to the next file.
                if (source.exists()) {
                    if (destination.exists()) {
                        Logger overwriteLogger = Logger.get();
                        String[] overwriteSuffixes = DatabaseFiles.SUFFIXES;
                        destination.toString();
                        overwriteLogger.getClass();
                    }
                    if (source.renameTo(destination)) {
                        source.toString();
                        destination.toString();
                    } else {
                        source.toString();
                        destination.toString();
                    }
                    Logger resultLogger = Logger.get();
                    String[] resultSuffixes = DatabaseFiles.SUFFIXES;
                    resultLogger.getClass();
                }
            }
        }
    }

    /**
     * Decodes a set of content-URI triggers. The format is an int count followed by a UTF string
     * URI and a boolean flag for each entry. An empty array gives an empty set.
     */
    public static final LinkedHashSet f(byte[] bytes) {
        try {
            NullChecks.checkParameter(bytes, "bytes");
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            if (bytes.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                try {
                    try {
                        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                        try {
                            // The count read from the stream bounds the loop, and entries are kept
                            // in read order.
                            int readInt = objectInputStream.readInt();
                            for (int i = 0; i < readInt; i++) {
                                String readUTF = objectInputStream.readUTF();
                                boolean readBoolean = objectInputStream.readBoolean();
                                Uri parse = Uri.parse(readUTF);
                                NullChecks.checkExpression(parse, "uri");
                                linkedHashSet.add(new Constraints.ContentUriTrigger(parse, readBoolean));
                            }
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(objectInputStream, throwable);
                            throw throwable;
                        }
                        objectInputStream.close();
                    } catch (IOException e) {
                        // A malformed or truncated array prints the error and returns the entries
                        // decoded before it failed.
                        e.printStackTrace();
                    }
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(byteArrayInputStream, throwable);
                    throw throwable;
                }
                byteArrayInputStream.close();
            }
            return linkedHashSet;
        } catch (Throwable throwable) {
            // Any other throwable leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /** The premium check: true when a purchase is stored or the VIP flag is set. */
    public static boolean D() {
        return AppUtils.hasPurchases();
    }

    /**
     * Tints each switch with the theme color. When checked, the thumb is the full theme color and
     * the track is the translucent theme color; when unchecked, both are fixed grays.
     */
    public static void y(ActivityHost activity, SwitchCompat... switches) {
        for (SwitchCompat switchCompat : switches) {
            // 63.75 truncates to 63 (0x3F) in the track color below, placed in the alpha byte over
            // the theme's RGB. Example: theme 0xFF2196F3 gives track 0x3F2196F3.
            int themeColor = ColorPalette.getThemeColor(activity);
            // Theme color at a quarter of full opacity.
            int trackColor = (Math.min(255, Math.max(0, (int) 63.75F)) << 24) + (0xffffff & themeColor);
            int[] thumbColors = new int[2];
            thumbColors[0] = themeColor;
            // ColorStateList takes the first state set that matches, so the checked entry must
            // stay ahead of the unchecked one.
            int[][] thumbStates = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
            thumbColors[1] = Color.rgb(243, 243, 243);
            switchCompat.setThumbTintList(new ColorStateList(thumbStates, thumbColors));
            int[] trackColors = new int[2];
            trackColors[0] = trackColor;
            int[][] trackStates = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
            trackColors[1] = Color.rgb(177, 177, 177);
            // The track uses the same checked-first order, with gray 177 for the unchecked state.
            switchCompat.setTrackTintList(new ColorStateList(trackStates, trackColors));
        }
    }
}
