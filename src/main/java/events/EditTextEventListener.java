package events;

import android.widget.EditText;

/** Receives the Enter key of a checklist line editor (MultiLine), which never inserts a newline. */
public interface EditTextEventListener {
    void onEnterPressed(EditText editText);
}
