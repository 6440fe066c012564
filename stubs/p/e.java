/*
 * Stand-in for an obfuscated androidx.browser class (CustomTabsClient) as the ads SDK names it
 * (outside code): b(context) finds a package that offers the Custom Tabs service, a(...) binds to it.
 */
package p;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import java.util.List;

public final class e {
    private static final String ACTION = "android.support.customtabs.action.CustomTabsService";

    private e() {
    }

    public static String b(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent(ACTION), 0);
        if (services == null || services.isEmpty()) {
            return null;
        }
        return services.get(0).serviceInfo.packageName;
    }

    public static boolean a(Context context, String packageName, ServiceConnection connection) {
        Intent intent = new Intent(ACTION);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }
}
