package editing;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.lorlavik.note.views.checkview.view.MultiLine;

/**
 * Input connection of a MultiLine: a newline typed or an Enter key sent by the keyboard is not
 * inserted but handed to the view's EditTextEventListener.
 */
public final class EditTextInputConnection extends InputConnectionWrapper {

    public final MultiLine view;

    public EditTextInputConnection(MultiLine view, InputConnection target) {
        super(target, true);
        this.view = view;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if (text != null && text.toString().contains("\n")) {
            String rest = text.toString().replace("\n", "");
            if (!rest.isEmpty()) {
                super.commitText(rest, newCursorPosition);
            }
            enter();
            return true;
        }
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                enter();
            }
            return true;
        }
        return super.sendKeyEvent(event);
    }

    private void enter() {
        if (view.editTextEventListener != null) {
            view.editTextEventListener.onEnterPressed(view);
        }
    }
}
