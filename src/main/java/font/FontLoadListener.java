package font;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;

import com.lorlavik.note.R;

import analytics.Analytics;

import app.notes.events.FeedbackEvent;

import bus.EventBus;

/**
 * Feedback from the home prompt, the about screen and the help page: opens the user's mail app with
 * a message to the feedback address that names the app, its version and the device. It does what
 * AppUtils.sendFeedbackEmail (Kotlin) does, for the Java callers.
 */
public final class FontLoadListener {

    private FontLoadListener() {
    }

    public static void open(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setType("text/html");
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<br><br><br><br><br><br>"
                + context.getString(R.string.app_name) + " 5.3.6&nbsp&nbsp&nbsp(" + Build.BRAND + " " + Build.PRODUCT
                + " Android " + Build.VERSION.RELEASE + ")<br><br>"));
        // Started from the application context, which is not an activity, so a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Posted before the start is tried, so it fires even when no mail app handles it.
            EventBus.getDefault().post(new FeedbackEvent());
            context.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.feedback_no_mail_app, Toast.LENGTH_LONG).show();
            Analytics.logEvent("Feedback_Error");
        }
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
