package version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import base.AppContextHolder;

/**
 * Installed version code of a package, read from the package manager through the application
 * context. Compared by callers with the remote "VersionCode" to decide whether an update exists.
 */
public final class PackageVersion {

    private PackageVersion() {
    }

    /** The package's version code, or 0 when it is not installed or can't be read. */
    public static long getVersionCode(String packageName) {
        try {
            PackageInfo info = AppContextHolder.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
