package explain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.Analytics;

import app.dialog.CornerDialog;

import com.lorlavik.note.about.PrivacyActivity;

/**
 * The action button of the about screen's explain dialog: shows the progress in place of the two
 * buttons, opens the full privacy page and closes the dialog.
 */
public final class ExplainClickListener implements View.OnClickListener {
    public final TextView textView;
    public final View actionButton;
    public final View cancelButton;
    public final ProgressBar progress;
    public final Activity activity;
    public final CornerDialog dialog;

    public ExplainClickListener(TextView textView, View actionButton, View cancelButton,
                                ProgressBar progress, Activity activity, CornerDialog dialog) {
        this.textView = textView;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.progress = progress;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        actionButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        Analytics.logEvent("ExplainDialogActionClicked");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startActivity(new Intent(activity, PrivacyActivity.class));
        }
        dialog.dismiss();
    }
}
