package font;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.lorlavik.note.R;

/**
 * Opens the user's mail app with a feedback message to the app's support address (feedback from
 * the home prompt and the about screen). Without a mail app it only says so.
 */
public final class FontLoadListener {

    public static final String FEEDBACK_ADDRESS = "feedback@notes.example";

    private FontLoadListener() {
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_ADDRESS));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.feedback_no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }
}
