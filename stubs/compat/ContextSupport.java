// Stand-in for AndroidX core's ContextCompat under its R8 name: hands on to ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static java.io.File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
