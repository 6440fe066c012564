/*
 * Editor-action handler shared by two screens, with the constructor type choosing how the
 * ActivityHost target is cast and used. Type 0 runs a note search from the home screen's search
 * field. Any other type moves the caret to the end of the note body.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import app.splash.ActivityHost;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final ActivityHost target;

    public EditorActionListener(ActivityHost target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionKey, KeyEvent event) {
        switch (this.type) {
            case 0:
                // The target must really be a HomeActivity for type 0, or this cast throws
                // ClassCastException.
                HomeActivity homeActivity = (HomeActivity) this.target;

                // Both the keyboard's search action and a hardware search key start the search;
                // event can be null for editor actions, so it is checked first.
                if (actionKey == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    HomeActivity.searchByPattern(homeActivity.searchEditText.getText().toString());
                    // Returning true marks the action as handled; other actions return false and
                    // keep their default behavior.
                    return true;
                }
                return false;
            default:
                NoteDetailActivity noteActivity = (NoteDetailActivity) this.target;
                noteActivity.bodyEdit.requestFocus();
                EditText edit = noteActivity.bodyEdit;
                // The selection is placed at the body's current length, which puts the caret after
                // the last character.
                edit.setSelection(edit.getText().length());
                return false;
        }
    }
}
