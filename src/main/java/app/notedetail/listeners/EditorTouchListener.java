/*
 * Turns a tap in the note detail scroll area, outside its content, into keyboard focus on an
 * editor. The down event stores its position in downX and downY, and the up event is compared
 * against them. If the release lands outside the scroll view's child and moved at most 10 pixels
 * on each axis, the keyboard is shown on the focused checklist field or on the body editor. For
 * plain notes the body cursor is also moved to the end. The listener never consumes the event.
 */
package app.notedetail.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import checklist.HintItem;
import files.FileUtils;

public final class EditorTouchListener implements View.OnTouchListener {

    /**
     * Coordinates of the last ACTION_DOWN, truncated to int; only the following ACTION_UP reads
     * them.
     */
    public int downX;
    public int downY;
    public final NoteDetailActivity activity;

    public EditorTouchListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves, cancels and other actions do nothing
        // here.
        if (action != 0) {
            if (action == 1) {
                ScrollView scrollView = activity.scrollView;
                int x2 = (int) motionEvent.getX();
                int y2 = (int) motionEvent.getY();
                // Touches inside the scroll content are handled by the content itself
                if (scrollView.getChildCount() > 0) {
                    int scrollY = scrollView.getScrollY();
                    View childAt = scrollView.getChildAt(0);
                    // The child's top and bottom are shifted by scrollY into the view's
                    // coordinates, while x is used unshifted. Example: a child spanning 0 to 2000
                    // with scrollY 500 covers touch y from -500 up to 1500.
                    if (y2 >= childAt.getTop() - scrollY && y2 < childAt.getBottom() - scrollY && x2 >= childAt.getLeft() && x2 < childAt.getRight()) {
                        return false;
                    }
                }
                // A tap (little movement since the down event) focuses the editor
                if (Math.abs(motionEvent.getX() - downX) <= 10.0f && Math.abs(motionEvent.getY() - downY) <= 10.0f) {
                    // For checklist notes the focused checklist item's field takes the keyboard, or
                    // the body when no item is focused.
                    if (activity.editingNote.isChecklist()) {
                        HintItem hintItem = (HintItem) activity.checklistHelper.checklistView;
                        EditText hintItemEditText = hintItem == null ? null : hintItem.getHintItemEditText();
                        if (hintItemEditText != null) {
                            FileUtils.showKeyboard(hintItemEditText);
                        } else {
                            FileUtils.showKeyboard(activity.bodyEdit);
                        }
                    } else {
                        FileUtils.showKeyboard(activity.bodyEdit);
                        // The cursor goes after the last character of the note's stored content.
                        // setSelection throws when that length exceeds the editor's current text,
                        // and the catch only logs that case.
                        try {
                            if (!TextUtils.isEmpty(activity.editingNote.getContent())) {
                                activity.bodyEdit.setSelection(activity.editingNote.getContent().length());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        } else {
            downX = (int) motionEvent.getX();
            downY = (int) motionEvent.getY();
        }
        // Returning false lets the scroll view handle every event as usual, scrolling included.
        return false;
    }
}
