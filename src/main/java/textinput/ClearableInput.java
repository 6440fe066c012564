package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a text field: a click empties editText, after which the icon is
 * shown only while the field holds text.
 */
public final class ClearableInput {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearableInput(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    /** Shows or hides the icon. */
    public void animateIcon(boolean show) {
        layout.setEndIconVisible(show);
    }

    public void refreshIconState() {
        layout.setEndIconVisible(editText != null && editText.getText() != null && editText.getText().length() > 0);
    }
}
