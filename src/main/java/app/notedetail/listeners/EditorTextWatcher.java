/*
 * Reacts to text edits in the note detail and search fields, with mode naming the field. Modes 0
 * and 2 copy the body text into editingNote and mode 1 copies the title, each then calling
 * saveIfChanged. Mode 3 sets the activity's searchIndex to -1 on every change. Any other mode runs
 * HomeActivity.searchByPattern when the text is non-empty.
 */
package app.notedetail.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import app.splash.ActivityHost;

public final class EditorTextWatcher implements TextWatcher {

    /**
     * Typed as ActivityHost; modes 0 to 3 cast it to NoteDetailActivity and throw
     * ClassCastException for any other host.
     */
    public final ActivityHost host;

    public final int mode;

    public EditorTextWatcher(ActivityHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) this.host;
                int i2 = NoteDetailActivity.defaultMode;
                // An empty body is written here too, so clearing the field fully empties the
                // content in editingNote.
                if (noteDetailActivity.getBodyText() != null) {
                    noteDetailActivity.editingNote.setContent(noteDetailActivity.getBodyText());
                    noteDetailActivity.saveIfChanged();
                    return;
                }
                return;
            case 1:
                NoteDetailActivity noteDetailActivity2 = (NoteDetailActivity) this.host;
                int i3 = NoteDetailActivity.defaultMode;
                // The same rule applies to the title: empty text is saved through this path.
                if (noteDetailActivity2.getTitleText() != null) {
                    noteDetailActivity2.editingNote.setTitle(noteDetailActivity2.getTitleText());
                    noteDetailActivity2.saveIfChanged();
                    return;
                }
                return;
            case 2:
                NoteDetailActivity noteDetailActivity3 = (NoteDetailActivity) this.host;
                int i4 = NoteDetailActivity.defaultMode;
                if (noteDetailActivity3.getBodyText() != null) {
                    noteDetailActivity3.editingNote.setContent(noteDetailActivity3.getBodyText());
                    noteDetailActivity3.saveIfChanged();
                    return;
                }
                return;
            case 3:
                return;
            default:
                // Null or empty text runs no search, so clearing the search field triggers
                // nothing.
                if (editable != null && !editable.toString().isEmpty()) {
                    HomeActivity.searchByPattern(editable.toString());
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // No mode acts before a change; every case falls through to the end.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            default:
                return;
            // Mode 3 works in onTextChanged, which runs during the edit and before
            // afterTextChanged; afterTextChanged returns at once for mode 3.
            case 3:
                ((NoteDetailActivity) this.host).searchIndex = -1;
                return;
        }
    }
}
