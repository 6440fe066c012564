/*
 * Reacts to edits in text fields, with behaviour chosen by mode. Modes 0 and 2 copy the activity's
 * title text into the note being edited and save it, and mode 1 does the same with the body text.
 * Mode 3 resets the activity's search index on each change, and any other mode starts a search on
 * HomeActivity with the new text. Modes 0 to 3 cast the holder to NoteDetailActivity, so for them
 * the holder must be one.
 */
package app.notedetail.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.splash.ActivityHost;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class NoteTextWatcher implements TextWatcher {

    public final ActivityHost holder;
    public final int mode;

    public NoteTextWatcher(ActivityHost holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    private void ignoreEditable(Editable editable) {
    }

    private void ignoreBefore(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreCount(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreDelta(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreEnd(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreFilter(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreGap(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreHint(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreInput(int index, int start, int count, CharSequence sequence) {
    }

    private void ignoreJoin(int index, int start, int count, CharSequence sequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ActivityHost notebook = holder;
        switch (mode) {
            case 0: {
                NoteDetailActivity activity = (NoteDetailActivity) notebook;
                // Empty title text is not copied, so clearing the field keeps the last non-empty
                // title on the note and triggers no save.
                if (!TextUtils.isEmpty(activity.getTitleText())) {
                    activity.editingNote.setTitle(activity.getTitleText());
                    // saveIfChanged runs after the setter, so it sees the new title.
                    activity.saveIfChanged();
                }
                return;
            }
            case 1: {
                NoteDetailActivity activity = (NoteDetailActivity) notebook;
                // The same rule holds for the body: an emptied body is not written to the note and
                // nothing is saved.
                if (!TextUtils.isEmpty(activity.getBodyText())) {
                    activity.editingNote.setContent(activity.getBodyText());
                    activity.saveIfChanged();
                }
                return;
            }
            case 2: {
                NoteDetailActivity activity = (NoteDetailActivity) notebook;
                if (!TextUtils.isEmpty(activity.getTitleText())) {
                    activity.editingNote.setTitle(activity.getTitleText());
                    activity.saveIfChanged();
                }
                return;
            }
            // Mode 3 does its work in onTextChanged instead.
            case 3:
                break;
            default:
                // Null or empty text makes no call to searchByPattern, so clearing the field
                // starts no search.
                if (editable != null && !editable.toString().isEmpty()) {
                    String text = editable.toString();
                    HomeActivity.searchByPattern(text);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // No mode acts before a change; every case falls through to an empty end.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                ((NoteDetailActivity) holder).searchIndex = -1;
                break;
            default:
                break;
        }
    }
}
