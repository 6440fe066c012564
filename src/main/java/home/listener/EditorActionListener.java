/*
 * Handles editor actions for two screens. Action 0 runs a search from the home search field, and
 * any other value moves focus to the end of the note body. The host is cast to the matching
 * activity, so the action must fit the host that was passed in.
 */
package home.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.splash.ActivityHost;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final ActivityHost host;

    public EditorActionListener(ActivityHost activityHost, int action) {
        this.action = action;
        this.host = activityHost;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.action) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.host;
                homeActivity.getClass();
                // Only the IME search action or the search key triggers a search.
                if (!(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH))) {
                    return false;
                }
                // Searches with the field's current text and returns true to mark the event as
                // consumed.
                HomeActivity.searchByPattern(homeActivity.searchEditText.getText().toString());
                return true;
            }
            default: {
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) this.host;
                noteDetailActivity.bodyEdit.requestFocus();
                EditText editText = noteDetailActivity.bodyEdit;
                // Places the cursor after the last character; for example, a 12-character body
                // puts it at index 12.
                editText.setSelection(editText.getText().length());
                // Returns false so that the default handling of the action still runs.
                return false;
            }
        }
    }
}
