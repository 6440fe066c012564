/*
 * A single View.OnClickListener serves many click targets: the int kind chooses a branch in
 * onClick, and target is cast to the type that branch expects. The branches set a flag, close
 * activities or a dialog, clear or mask a text field, flip a date picker's input mode, forward a
 * note click and log analytics events. A kind that matches no case falls into the default branch,
 * which treats target as a SplashActivity. Pairing a kind with the wrong target type therefore
 * fails with ClassCastException only at click time.
 */
package ads.internal;

import ads_mobile_sdk.ev;
import ads_mobile_sdk.jz2;
import ads_mobile_sdk.mt0;
import ads_mobile_sdk.rr1;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import analytics.Analytics;
import app.dialog.CornerDialog;
import app.notelist.NoteActionListener;
import app.notelist.CategoryItem;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.iab.SubscriptionActivity;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Always stores kind 4 and ignores i, so a CategoryItem target reaches the note branch
     * whatever value is passed.
     */
    public ClickListener(CategoryItem item, int i) {
        this.kind = 4;
        this.target = item;
    }

    /**
     * kind must match the runtime type of target as onClick expects it; no check is made here.
     */
    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((jz2) this.target).g.set(true);
                return;
            case 1:
                ((mt0) this.target).a(ev.CLOSE_BUTTON);
                return;
            case 2:
                rr1 owner = (rr1) this.target;
                ug.h.e(owner, "this$0");
                owner.a(true);
                return;
            case 3:
                com.google.android.material.datepicker.r_2 picker = (com.google.android.material.datepicker.r_2) this.target;
                // The confirm control is enabled only while W().a is non-null. x0 then flips: 1
                // becomes 0, 0 becomes 1, and any other value becomes 1.
                picker.K0.setEnabled(picker.W().a != null);
                picker.I0.toggle();
                picker.x0 = picker.x0 == 1 ? 0 : 1;
                picker.c0(picker.I0);
                picker.a0();
                return;
            case 4:
                CategoryItem noteItem = (CategoryItem) this.target;
                NoteActionListener noteActionListener = noteItem.listener;
                // With no listener attached, the click is dropped silently.
                if (noteActionListener != null) {
                    noteActionListener.onNoteClick(noteItem.note);
                    return;
                }
                return;
            case 5:
                hb.c_2 clearDelegate = (hb.c_2) this.target;
                EditText editText = clearDelegate.i;
                // With no attached EditText, the branch returns without clearing anything and
                // without calling p().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.p();
                    return;
                }
                return;
            case 6:
                ((hb.h) this.target).t();
                return;
            case 7:
                hb.t_2 toggleDelegate = (hb.t_2) this.target;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The cursor end is read before the masking is swapped so that it can be put
                    // back afterwards. A negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.f;
                    // Text that is currently masked by PasswordTransformationMethod is unmasked;
                    // otherwise the mask is applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.p();
                    return;
                }
                return;
            case 8:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                int i = SubscriptionActivity.NO_FLAGS;
                subscriptionActivity.finish();
                return;
            case 9:
                ((CornerDialog) this.target).dismiss();
                // The event is logged after dismiss() returns.
                Analytics.logEvent("ExplainDialogCancelClicked");
                return;
            case 10:
                HelperActivity helperActivity = (HelperActivity) this.target;
                int i2 = HelperActivity.RESERVED;
                helperActivity.finish();
                return;
            // Any kind outside 0 to 10 lands here.
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i3 = SplashActivity.RESERVED;
                splashActivity.getClass();
                Analytics.logEvent("SplashAdSkipClicked");
                splashActivity.proceedToMain();
                return;
        }
    }
}
