/*
 * Makes a clickable text span that opens a feedback email from the helper activity when tapped.
 */
package app.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lorlavik.note.HelperActivity;

import app.common.util.AppUtils;

public final class HelperLinkSpan extends ClickableSpan {
    public final HelperActivity activity;

    public HelperLinkSpan(HelperActivity helperActivity) {
        this.activity = helperActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        AppUtils.sendFeedbackEmail(activity);
    }
}
