// Stand-in for Google Play services' PlatformVersion (com.google.android.gms.common.util), under the
// package the code names: checks of the running Android version.
package platform;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {}

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
