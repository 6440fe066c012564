/*
 * Handles clicks on the about screen, choosing behaviour from an action code fixed at
 * construction. Code 0 starts PrivacyActivity and code 1 passes the activity to
 * FontLoadListener.open. Any other code builds a CornerDialog from an inflated layout, fills its
 * text from string resources, and wires its action and cancel buttons before logging an analytics
 * event. Both fields are final, so each listener instance always runs the same branch.
 */
package app.about;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.Analytics;

import com.lorlavik.note.R;
import com.lorlavik.note.about.AboutActivity;
import com.lorlavik.note.about.PrivacyActivity;

import ads.internal.ClickListener;

import app.dialog.CornerDialog;

import explain.ExplainClickListener;

import np.NPFog;

import font.FontLoadListener;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the dialog branch.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Open the privacy page
                final AboutActivity aboutActivity = activity;
                aboutActivity.startActivity(new Intent(aboutActivity, PrivacyActivity.class));
                break;
            case 1:
                FontLoadListener.open(activity);
                break;
            default:
                // Show the explain dialog
                final AboutActivity act = activity;
                // The whole dialog is skipped when the activity is finishing or destroyed, because
                // showing a window tied to a dead activity can fail. In that case no analytics
                // event is logged either.
                if (!act.isFinishing() && !act.isDestroyed()) {
                    // Looks up the theme's alertDialogTheme attribute so the dialog is styled like
                    // the activity's own alert dialogs. resourceId is read whether or not the
                    // lookup succeeded.
                    final TypedValue resolvedAttr = new TypedValue();
                    act.getTheme()
                            .resolveAttribute(
                                    R.attr.alertDialogTheme,
                                    resolvedAttr,
                                    true);
                    final int theme = resolvedAttr.resourceId;

                    // Inflated with a null parent because the view is attached to the dialog
                    // through setView below, not to any existing hierarchy.
                    View dialogView =
                            LayoutInflater.from(act).inflate(
                                    NPFog.d(2135283323),
                                    null);

                    TextView textView = dialogView.findViewById((NPFog.d(2134955745)));
                    // The first string resource is a format pattern and the second is substituted
                    // into it, so the text shown is the composed result of both.
                    String privacyPolicy = String.format(act.getResources().getString(NPFog.d(2136725069)), act.getResources().getString(NPFog.d(2136725021)));
                    textView.setText(privacyPolicy);

                    final View btn_action = dialogView.findViewById(NPFog.d(2134955750));
                    final View btn_cancel = dialogView.findViewById(NPFog.d(2134955678));
                    final ProgressBar progress = dialogView.findViewById(NPFog.d(2134955100));

                    final CornerDialog cornerDialog = new CornerDialog(act,
                            theme, 0);
                    cornerDialog.setCancelable(true);
                    cornerDialog.setCanceledOnTouchOutside(true);
                    cornerDialog.setView(dialogView);
                    cornerDialog.show();

                    // The button listeners are attached after show(), to views already inside the
                    // dialog. ExplainClickListener receives the text view, both buttons, the
                    // progress bar, the activity and the dialog so it can update all of them.
                    btn_action.setOnClickListener(
                            new ExplainClickListener(
                                    textView,
                                    btn_action,
                                    btn_cancel,
                                    progress,
                                    act,
                                    cornerDialog));

                    // Cancel gets the shared ClickListener bound to this dialog with action code
                    // 9.
                    btn_cancel.setOnClickListener(new ClickListener(cornerDialog, 9));

                    // Reached only when the dialog was actually built and shown.
                    Analytics.logEvent("ExplainDialogShowed");
                }
                break;
        }
    }
}
