/*
 * Declares the abstract contract an action bar implementation fills in, with no-op or false
 * defaults for its optional hooks, and carries a set of unrelated static helpers. The helpers
 * cover writing a byte array to a file, creating parent directories, argument checks, doubling a
 * 16-byte block in GF(2^128), dp-to-pixel and theme attribute lookups, clamping a long to int,
 * wrapping a task in a TaskFuture, keeping one shared SingletonTask, naming status codes, reading
 * a logcat flag from manifest metadata, building a lazy value, and making a SHA-256 public-key
 * pin. Two helpers cache their answer in public static fields for the rest of the process:
 * getScreenWidth fills cachedDisplayWidth, and isLogcatEnabled fills cachedLoggable.
 */
package work;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.UserManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import ads.internal.StringConcat;

import app.tasks2.SingletonTask;

import bounds.OffsetChecks;

import bytes.Base64Alphabet;
import bytes.ImmutableBytes;

import com.google.common.collect.ImmutableSet;

import core.LazyValue;
import core.Uninitialized;
import core.UnsafeLazy;

import com.google.common.base.Throwables;

import com.google.common.io.FileWriteMode;

import fileio.ResourceCloser;

import functions.ValueFactory;

import futures.Completer;
import futures.ResultHolder;
import futures.Task;
import futures.TaskFuture;

import logging.PerfLogger;

import androidx.appcompat.view.ActionMode;

import ranges.IndexChecks;

import java.nio.charset.StandardCharsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;

/**
 * Base class for action bar implementations, also holding shared static helpers.
 */
public abstract class ActionBarHelper {
    
    /**
     * Stays null until isLogcatEnabled reads the metadata successfully. After that it holds the
     * answer for every later call.
     */
    public static Boolean cachedLoggable = null;
    public static int cachedCode = -1;
    /**
     * Set to -1 until the first getScreenWidth call measures the display. Any non-negative value
     * counts as cached.
     */
    public static int cachedDisplayWidth = -1;
    /**
     * Screen height in px; negative until a reader (NoteSavedTipView) measures it.
     */
    public static int screenHeight = -1;

    /**
     * Subclasses must implement the abstract methods below. The non-abstract hooks return null or
     * false, or do nothing, unless a subclass overrides them.
     */
    public abstract void setDisplayHomeAsUpEnabled(boolean visible);

    public abstract void setDisplayShowHomeEnabled(boolean visible);

    public abstract void setDisplayOptions(int type);

    public abstract void setLogo(Drawable logo);

    public abstract void hideOptionsMenu();

    public abstract void setDisplayShowTitle(boolean visible);

    public abstract void setTitle(CharSequence title);

    /**
     * The base version starts no action mode, so callers must be ready for a null result.
     */
    public ActionMode onCreateActionMode(ActionMode.Callback helper) {
        return null;
    }

    public boolean isTransparentBackground() {
        return false;
    }

    public abstract boolean isShowing();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public boolean isCustomTitle() {
        return false;
    }

    public abstract void hideProgress();

    public void onPanelClosed() {

    }

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent keyEvent);

    public boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    public boolean isOverflowMenuShowing() {
        return false;
    }

    /**
     * The mode array is empty, so APPEND is never in the set and an existing file is truncated
     * rather than appended to.
     */
    public static void writeBytes(File to, byte[] data) throws IOException {
        FileWriteMode[] modes = new FileWriteMode[0];
        Objects.requireNonNull(to);
        ImmutableSet<FileWriteMode> modeSet = ImmutableSet.copyOf(modes);
        ResourceCloser closer = new ResourceCloser(ResourceCloser.DEFAULT_SUPPRESSOR);
        try {
            OutputStream stream = new FileOutputStream(to, modeSet.contains(FileWriteMode.APPEND));
            // The stream is handed to the closer before any write, so both the failure path and
            // the normal path close it through the same closer.
            closer.stack.addFirst(stream);
            stream.write(data);
            stream.flush();
        } catch (Throwable e) {
            try {
                // The exception is recorded on the closer before closing. An IOException is
                // rethrown as is, other unchecked throwables propagate unchanged, and checked
                // non-IO throwables are wrapped in RuntimeException.
                closer.thrown = e;
                if (!IOException.class.isInstance(e)) {
                    Throwables.throwIfUnchecked(e);
                    throw new RuntimeException(e);
                }
                throw IOException.class.cast(e);
            } finally {
                closer.close();
            }
        }
        closer.close();
    }

    /**
     * The message comes first and the condition second, which is the reverse of the usual order.
     * The message is used as given, with no formatting.
     */
    public static void checkArgument(String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    /**
     * Zero passes. Any negative value throws an IllegalArgumentException with no message.
     */
    public static void checkNonNegative(int n) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void ensureParentDirs(File file) throws IOException {
        Objects.requireNonNull(file);
        // The file is canonicalized first, so relative paths and ".." segments resolve to a real
        // parent. A root path has no parent, and nothing is done for it.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored on purpose, because it is false when the directory
            // already exists. The isDirectory check below decides success in both cases.
            parent.mkdirs();
            if (!parent.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
    }

    /**
     * Treats the block as a big-endian 128-bit value, shifts it left by one bit, and reduces by
     * x^128+x^7+x^2+x+1. For example, 0x80 followed by fifteen zero bytes shifts to all zeros, and
     * then the last byte becomes 0x87.
     */
    public static byte[] doubleInGf128(byte[] input) {
        if (input.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (input[i] << 1 & 0xfe);
            if (i < 15) {
                // Carries the top bit of the next byte into the low bit of this one. The byte is
                // sign-extended, so >> 7 gives -1 or 0, and & 1 keeps the single bit.
                byte x = (byte) (input[i + 1] >> 7 & 1);
                result[i] |= x;
            }
        }
        // Reduce by the field polynomial when the top bit was set.
        result[15] ^= (byte) (input[0] >> 7 & 0x87);
        return result;
    }

    public static int dpToPx(Context context, int dp) {
        // Math.round rounds half up. For example, 16 dp at density 2.625 is exactly 42.0, giving
        // 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the resource id that the given attribute resolves to, or -1.
     */
    public static int getResourceIdFromAttr(Context context, int ici) {
        // Resolves the attribute through obtainStyledAttributes with a fixed platform style
        // resource. The TypedArray is recycled before returning, so it must not be read
        // afterwards.
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{ici});
        int attributeResourceId = a.getResourceId(0, -1);
        a.recycle();
        return attributeResourceId;
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE, while a plain cast would
     * give a negative number.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static TaskFuture executeAndCollect(Task info) {
        Completer completer = new Completer();
        completer.result = new ResultHolder();
        // The completer and the future point at each other, so whatever attach does with the
        // completer is reflected in the returned future.
        TaskFuture future = new TaskFuture(completer);
        completer.future = future;
        // The tag defaults to the task's class, and only a non-null value returned by attach
        // replaces it.
        completer.tag = info.getClass();
        try {
            Object tag = info.attach(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            // An exception thrown by attach is not rethrown. It fails the returned future, so
            // callers always get a future back.
            future.delegate.setException(e);
        }

        return future;
    }

    /**
     * Cancels a running task or reuses a pending one; otherwise installs a new task.
     */
    public static SingletonTask obtainTaskHolder() {
        final SingletonTask old = SingletonTask.instance;
        if (old != null) {
            // A task that is running but already cancelled, or that has finished, is neither
            // cancelled here nor reused. It falls through and is replaced by a new task.
            if (old.getStatus() == AsyncTask.Status.RUNNING && !SingletonTask.instance.isCancelled()) {
                SingletonTask.instance.cancel(true);
            } else if (SingletonTask.instance.getStatus() == AsyncTask.Status.PENDING) {
                return SingletonTask.instance;
            }
        }
        final SingletonTask task = new SingletonTask();
        // Every new task starts with empty text and becomes the shared instance, so the next call
        // sees it as pending and reuses it until it is executed.
        task.text = "";
        SingletonTask.instance = task;
        return task;
    }

    public static int getScreenWidth(Context context) {
        if (cachedDisplayWidth < 0) {
            // Measured once per process from the default display. Later calls ignore their context
            // and return the cached width.
            cachedDisplayWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getWidth();
        }
        return cachedDisplayWidth;
    }

    public static String statusCodeToString(int code) {
        // Codes 1, 9, 11 and 12 have no case, so they go to the default branch like any other
        // unlisted code.
        switch (code) {
            case 0:
                return "SUCCESS";
            case -1:
                return "SUCCESS_CACHE";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            case 6:
                return "RESOLUTION_REQUIRED";
            default:
                // The capacity is the number of digits in the code plus 21, the length of the
                // "unknown status code: " prefix. For example, code 9 gives a capacity of 22.
                StringBuilder sb =
                        new StringBuilder(String.valueOf(code).length() + 21);
                return StringConcat.build(code, "unknown status code: ", sb);
        }
    }

    /** Determines whether logcat is enabled for the App. */
    public static boolean isLogcatEnabled(Context context) {
        if (cachedLoggable != null) {
            return cachedLoggable;
        } else {
            try {
                // A missing package throws NameNotFoundException. A null metaData bundle makes
                // getBoolean throw NullPointerException, and both cases are caught below.
                Bundle metaData =
                        context
                                .getPackageManager()
                                .getApplicationInfo(
                                        context.getPackageName(), PackageManager.GET_META_DATA)
                                .metaData;
                // Only a successful read is cached, so a failed lookup is tried again on the next
                // call.
                cachedLoggable = metaData.getBoolean("firebase_performance_logcat_enabled", false);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                // Metadata is unavailable: report it and answer false without caching.
                PerfLogger logger = PerfLogger.getInstance();
                e.getMessage();
                logger.log();
                return false;
            }
            return cachedLoggable;
        }
    }

    public static boolean isUserUnlocked2(Context context) {
        // Reads the current user's unlock state from UserManager on every call, with no caching.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static LazyValue createRequestHandler(ValueFactory initializer) {
        Uninitialized marker = Uninitialized.INSTANCE;
        UnsafeLazy lazy = new UnsafeLazy();
        lazy.initializer = initializer;
        // The lazy value starts holding the shared Uninitialized marker, with the initializer
        // stored next to it.
        lazy.value = marker;
        return lazy;
    }

    /**
     * Builds the "sha256/" pin of the certificate's public key.
     */
    public static String pinSha256(final X509Certificate certificate) throws NoSuchAlgorithmException {
        final StringBuilder sb = new StringBuilder("sha256/");
        final ImmutableBytes d = ImmutableBytes.EMPTY;
        // The pin hashes the public key's encoded form, not the whole certificate.
        final byte[] encoded = certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        OffsetChecks.checkOffsetAndCount(encoded.length, 0, length);
        IndexChecks.checkToIndex(length, encoded.length);
        // The range is the whole array, so the bounds checks above always pass and the copy equals
        // the encoded key.
        final byte[] copy = Arrays.copyOfRange(encoded, 0, length);
        final ImmutableBytes compact = new ImmutableBytes(copy);
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.update(copy, 0, compact.size());
        final byte[] a2 = instance.digest();
        new ImmutableBytes(a2);
        // Base64-encode the digest.
        byte[] amap = Base64Alphabet.MAP;
        // SHA-256 gives 32 bytes, so out holds (32+2)/3*4 = 44 characters.
        byte[] out = new byte[(a2.length + 2) / 3 * 4];
        // For 32 bytes this is 30, so ten full 3-byte groups are encoded and 2 bytes are left
        // over.
        int lastWholeGroup = a2.length - a2.length % 3;
        int dst = 0;
        int i = 0;
        while (i < lastWholeGroup) {
            int byte0 = a2[i++];
            int byte1 = a2[i++];
            byte byte2 = a2[i++];

            // Each 3-byte group is split into four 6-bit indices into Base64Alphabet.MAP. The &
            // 0xff masks undo the sign extension of Java bytes.
            out[dst++] = amap[(byte0 & 0xff) >> 2];
            out[dst++] = amap[((byte0 & 0x03) << 4) | ((byte1 & 0xff) >> 4)];
            out[dst++] = amap[((byte1 & 0x0f) << 2) | ((byte2 & 0xff) >> 6)];
            out[dst++] = amap[byte2 & 0x3f];
        }

        // For a SHA-256 digest the leftover count is always 2. Case 2 writes three characters and
        // one '=', which fills position 43 and gives a 44-character body after "sha256/".
        switch (a2.length - lastWholeGroup) {
            case 0:
                // No leftover.
                break;
            case 1:
                int byte0 = a2[i];
                out[dst++] = amap[(byte0 & 0xff) >> 2];
                out[dst++] = amap[((byte0 & 0x03) << 4)];
                out[dst++] = (byte) '=';
                out[dst] = (byte) '=';
                break;
            case 2:
                byte0 = a2[i];
                int byte1 = a2[i + 1];
                out[dst++] = amap[(byte0 & 0xff) >> 2];
                out[dst++] = amap[((byte0 & 0x03) << 4) | ((byte1 & 0xff) >> 4)];
                out[dst++] = amap[(byte1 & 0x0f) << 2];
                out[dst] = (byte) '=';
                break;
        }
        Charset charset = StandardCharsets.UTF_8;
        sb.append(new String(out, charset));
        return sb.toString();
    }
}
