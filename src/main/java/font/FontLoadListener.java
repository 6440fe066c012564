package font;

import android.content.Context;
import android.content.pm.PackageManager;

import app.common.util.AppUtils;

/**
 * Feedback from the home prompt, the about screen and the help page: opens the user's mail app with
 * a message to the feedback address that names the app, its version and the device
 * (AppUtils.sendFeedbackEmail).
 */
public final class FontLoadListener {

    private FontLoadListener() {
    }

    public static void open(Context context) {
        AppUtils.sendFeedbackEmail(context);
    }

    /**
     * Whether the Play Store app is installed, so that the home screen's rate alert, which leads
     * there, is worth showing.
     */
    public static boolean isReady(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
