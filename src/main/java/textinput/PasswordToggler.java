package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The show/hide password end icon of a text field; passwordField is the field it masks.
 */
public final class PasswordToggler {
    public final TextInputLayout layout;
    public EditText passwordField;

    public PasswordToggler(TextInputLayout layout) {
        this.layout = layout;
        this.passwordField = layout.getEditText();
    }

    /** Redraws the icon so it shows whether the text is masked now. */
    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
