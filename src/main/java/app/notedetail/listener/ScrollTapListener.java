/*
 * Turns a tap on the empty part of the note's scroll view into focus on an editor with the
 * keyboard shown. It records where a touch went down, and on release it ignores touches on the
 * scroll view's first child and touches that moved more than 10 pixels either way. For checklist
 * notes it targets the checklist's hint item editor and falls back to the content editor. Other
 * notes use the content editor with the cursor put at the end.
 */
package app.notedetail.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import checklist.CheckListView;
import util.KeyboardUtils;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class ScrollTapListener implements View.OnTouchListener {

    public final NoteDetailActivity activity;
    /**
     * Coordinates of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from
     * a drag.
     */
    public int downX;
    public int downY;

    public ScrollTapListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                ScrollView scrollView = activity.scrollView;
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Taps on the scroll content itself are left to the content
                if (scrollView.getChildCount() > 0) {
                    int scrollY = scrollView.getScrollY();
                    View child = scrollView.getChildAt(0);
                    // The child's bounds are shifted by the scroll offset into visible
                    // coordinates. A child spanning 0 to 2000 with scrollY 400 covers y from -400
                    // to 1600, so a release anywhere over it is left alone.
                    if (y >= child.getTop() - scrollY && y < child.getBottom() - scrollY && x >= child.getLeft()
                            && x < child.getRight()) {
                        return false;
                    }
                }
                // A tap on the empty area moves focus and the keyboard to the editor
                if (Math.abs(event.getX() - downX) <= 10.0F && Math.abs(event.getY() - downY) <= 10.0F) {
                    if (activity.note.isChecklist()) {
                        CheckListView checkList = (CheckListView) activity.checklistHolder.contentView;
                        EditText text;
                        // Without a checklist view there is no hint editor, and the content editor
                        // is used.
                        if (checkList == null) {
                            text = null;
                        } else {
                            text = checkList.getHintItemEditText();
                        }
                        if (text != null) {
                            KeyboardUtils.showKeyboard(text);
                        } else {
                            KeyboardUtils.showKeyboard(activity.editContent);
                        }
                    } else {
                        KeyboardUtils.showKeyboard(activity.editContent);
                        // Any exception from setting the selection is caught and printed, so the
                        // keyboard has already been shown.
                        try {
                            if (!TextUtils.isEmpty(activity.note.getContent())) {
                                // The cursor goes to the end using the length of the note's stored
                                // content, not the editor's text.
                                activity.editContent.setSelection(activity.note.getContent().length());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Only ACTION_DOWN updates the start point; moves and cancels are ignored.
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        // Returns false for every event, so the scroll view keeps scrolling and handling touches.
        return false;
    }
}
