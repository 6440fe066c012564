/*
 * Implements one click listener that runs a different action depending on kind. The target's type
 * must match the kind: each branch casts target, so a mismatched pair fails with
 * ClassCastException on the first click. Actions include closing screens, skipping the splash,
 * switching the date picker's input mode, forwarding note clicks, clearing or unmasking text
 * fields, and dismissing a dialog.
 */
package app.callbacks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.iab.SubscriptionActivity;

import app.notelist.NoteItem;
import app.notelist.NoteListener;

import textinput.ClearableInput;
import textinput.PasswordToggler;
import textinput.ProgressRunner;

import dialogs.ActionDialog;

public final class DispatchClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The kind argument is ignored and 3 is stored. A NoteItem-typed argument picks this overload,
     * so it always gets the note-click branch.
     */
    public DispatchClickListener(NoteItem target, int kind) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int i = HelperActivity.RESERVED;
                ((HelperActivity) target).finish();
                return;
            case 1:
                int i2 = SplashActivity.RESERVED;
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getClass();
                com.bumptech.glide.c_2.x("SplashAdSkipClicked");
                // The splash is left straight away through proceedToMain, and the skip is passed
                // to c_2.x first.
                splashActivity.proceedToMain();
                return;
            case 2:
                // The picker keeps its input mode private; its own header toggle switches between
                // the calendar and text input.
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                picker.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 3:
                NoteItem noteItem = (NoteItem) target;
                NoteListener noteListener = noteItem.listener;
                // A note with no listener attached ignores the click.
                if (noteListener != null) {
                    noteListener.onNoteClicked(noteItem.note);
                }
                return;
            case 4:
                ((SubscriptionActivity) target).finish();
                return;
            case 5:
                ClearableInput clearableInput = (ClearableInput) target;
                EditText editText = clearableInput.editText;
                // With no EditText attached, nothing is cleared and the icon is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.refreshIconState();
                    return;
                }
                return;
            case 6:
                ((ProgressRunner) target).handleClick();
                return;
            case 7:
                togglePasswordVisibility(v);
                return;
            // Kinds other than 0 to 7 land here and expect an ActionDialog target.
            default:
                ((ActionDialog) target).dismiss();
                com.bumptech.glide.c_2.x("ExplainDialogCancelClicked");
        }
    }

    /**
     * Switches the field between masked and plain text, keeping the cursor in place.
     */
    private void togglePasswordVisibility(View view) {
        PasswordToggler passwordToggler = (PasswordToggler) this.target;
        TextView textView = passwordToggler.passwordField;
        if (textView != null) {
            // The selection end is saved first because changing the transformation method resets
            // the cursor. getSelectionEnd returns -1 when there is no selection, which the check
            // below skips.
            int selectionEnd = textView.getSelectionEnd();
            TextView textView2 = passwordToggler.passwordField;
            // A field showing masked text becomes plain. Any other method, including none, becomes
            // masked.
            if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                passwordToggler.passwordField.setTransformationMethod(null);
            } else {
                passwordToggler.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                passwordToggler.passwordField.setSelection(selectionEnd);
            }
            passwordToggler.refreshIconState();
        }
    }
}
