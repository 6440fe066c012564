package checklist;

import android.content.Context;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import checklistapi.CheckListChangedListener;
import app.dragdrop.DragListener;

/**
 * The checklist view that takes the place of the note's body editor while a note is in checklist
 * mode: a vertical list of ChecklistItemView lines, optionally ended by a hint row for new entries.
 */
public class HintItem extends LinearLayout {

    public boolean initialized;
    public String text;
    public int offset;
    public WeakReference contextRef;
    public DragListener dragListener;
    public CheckListChangedListener changedListener;
    public boolean undoBarEnabled;
    public boolean showDeleteIcon = true;
    public String newEntryHint = "";
    public int moveCheckedOnBottom;
    private EditText styleSource;

    public HintItem(Context context) {
        super(context);
    }

    public void setMoveCheckedOnBottom(int moveCheckedOnBottom) {
        this.moveCheckedOnBottom = moveCheckedOnBottom;
    }

    public void setUndoBarEnabled(boolean enabled) {
        this.undoBarEnabled = enabled;
    }

    public void setShowDeleteIcon(boolean show) {
        this.showDeleteIcon = show;
    }

    public void setNewEntryHint(String hint) {
        this.newEntryHint = hint;
    }

    public void setCheckListChangedListener(CheckListChangedListener listener) {
        this.changedListener = listener;
    }

    public final void notifyChanged() {
        if (changedListener != null) {
            changedListener.saveChecklistText();
        }
    }

    /**
     * Adds a line at position, or before the hint row when position is null (at the end when
     * there is none).
     */
    public ChecklistItemView addItem(String text, boolean checked, Integer position) {
        ChecklistItemView item = new ChecklistItemView(getContext(), this, text, checked, false);
        applyStyle(item);
        int index;
        if (position != null) {
            index = Math.min(position, getChildCount());
        } else {
            index = getChildCount();
            if (index > 0 && getItemAt(index - 1).isHint()) index--;
        }
        addView(item, index);
        notifyChanged();
        return item;
    }

    public void addHintItem() {
        ChecklistItemView item = new ChecklistItemView(getContext(), this, "", false, true);
        applyStyle(item);
        addView(item);
    }

    /** The hint row that was typed into becomes a line, and a new hint row ends the list. */
    public final void promoteHint(ChecklistItemView item) {
        item.hint = false;
        item.applyHintState();
        addHintItem();
        notifyChanged();
    }

    public final void removeItem(ChecklistItemView item) {
        removeView(item);
        notifyChanged();
    }

    public final void onItemChecked(ChecklistItemView item, boolean checked) {
        if (checked && moveCheckedOnBottom != 0) {
            removeView(item);
            int index = getChildCount();
            if (index > 0 && getItemAt(index - 1).isHint()) index--;
            addView(item, index);
        }
        notifyChanged();
    }

    public ChecklistItemView getItemAt(int index) {
        return (ChecklistItemView) getChildAt(index);
    }

    /** The editor of the hint row, or null when the list has none. */
    public EditText getHintItemEditText() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ChecklistItemView item = getItemAt(i);
            if (item.isHint()) return item.getEditText();
        }
        return null;
    }

    /** Lines take the text size, colour, font and side padding of the editor they replace. */
    public void copyStyleFrom(EditText source) {
        styleSource = source;
        setPadding(source.getPaddingLeft(), source.getPaddingTop(), source.getPaddingRight(), source.getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            applyStyle(getItemAt(i));
        }
    }

    private void applyStyle(ChecklistItemView item) {
        if (styleSource == null) return;
        item.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleSource.getTextSize());
        item.editText.setTextColor(styleSource.getTextColors());
        item.editText.setHintTextColor(styleSource.getHintTextColors());
        item.editText.setTypeface(styleSource.getTypeface());
    }
}
