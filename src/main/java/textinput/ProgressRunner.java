package textinput;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The drop-down end icon of a text field: a click opens the field's list, or closes it when open;
 * the icon shows as checked while the list is open (popupShown).
 */
public final class ProgressRunner {
    public final TextInputLayout layout;
    public final AutoCompleteTextView textView;
    public boolean popupShown;
    /** When the field was last tapped, and whether that tap came within the repeat window. */
    public long lastTapTime;
    public boolean repeatTap;

    public ProgressRunner(TextInputLayout layout, AutoCompleteTextView textView) {
        this.layout = layout;
        this.textView = textView;
    }

    public void handleClick() {
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.requestFocus();
            textView.showDropDown();
        }
        popupShown = textView.isPopupShowing();
    }

    /**
     * A tap on the field: opens or closes its list, unless the tap follows the last one so closely
     * that it is the same touch that just closed the list.
     */
    public void onTap() {
        if (repeatTap) {
            repeatTap = false;
            return;
        }
        handleClick();
        setChecked(popupShown);
    }

    public void setChecked(boolean checked) {
        layout.setEndIconActivated(checked);
    }
}
