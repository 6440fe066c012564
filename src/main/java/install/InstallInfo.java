package install;

import android.content.Context;
import android.content.pm.PackageManager;

/** Install facts of this app from the package manager. */
public final class InstallInfo {

    private InstallInfo() {
    }

    /** Time of the first install in epoch ms, or 0 when the package manager can't tell. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0L;
        }
    }
}
