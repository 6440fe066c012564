package files;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.util.AppUtils;

/**
 * Attachment file helpers of the detail screen. Attachment files live in the app's external files
 * folder (the internal one when there is none); the app's FileProvider ("<package>.file_provider")
 * serves them as "name_external_file" and "name_file".
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates a new empty file named by the current time with the given extension (".jpeg",
     * ".png", ".amr"). Returns null when no file can be made.
     */
    public static File createMediaFile(Context context, String extension) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        try {
            File file = new File(dir, System.currentTimeMillis() + extension);
            int n = 1;
            while (!file.createNewFile()) {
                file = new File(dir, System.currentTimeMillis() + "_" + n++ + extension);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The provider type of a content Uri, else the type of the file extension, else the wildcard type. */
    public static String getMimeType(Context context, Uri uri) {
        return uri == null ? "*/*" : AppUtils.getMimeType(context, uri);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        AppUtils.showKeyboard(view);
    }

    /** Whether shared (external) storage is mounted for writing. */
    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Copies in to out. Like the Kotlin helper the callers were written against, it declares no
     * exception: a read or write IOException passes through unchecked, and a caller's
     * catch (IOException) still takes it.
     */
    public static void copy(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            throw FileUtils.<RuntimeException>passThrough(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passThrough(Throwable e) throws T {
        throw (T) e;
    }

    /** Deletes an attachment file given by a file Uri or a Uri of the app's own provider. */
    public static boolean deleteFile(Context context, Uri uri) {
        return uri != null && AppUtils.deleteFile(context, uri);
    }
}
