// Stand-in for Google Play services' InstantApps wrapper (com.google.android.gms.common.wrappers),
// under the package the code names: tells whether this app runs as an instant app.
package instant;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
