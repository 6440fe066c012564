/*
 * Stand-in for Play services' package-manager wrapper, R8-renamed into this package (outside
 * code): a(context) wraps the context's package manager; a(flags, name) looks an app up.
 */
package app.widget2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class d_2 {
    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public static d_2 a(Context context) {
        return new d_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ApplicationInfo a(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
