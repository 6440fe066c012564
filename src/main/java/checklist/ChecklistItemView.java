package checklist;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorlavik.note.views.checkview.view.MultiLine;

import app.dragdrop.TouchDragStarter;

import events.EditTextEventListener;

/**
 * One line of a checklist: a check box, the line's text and a delete icon. The hint row (the last
 * row, for new entries) has no check box and turns into a real line when typed into.
 */
public class ChecklistItemView extends LinearLayout implements EditTextEventListener, TextWatcher {

    public final HintItem list;
    public final ImageView dragHandle;
    public final CheckBox checkBox;
    public final MultiLine editText;
    public final ImageView deleteIcon;
    public boolean hint;

    public ChecklistItemView(Context context, HintItem list, String text, boolean checked, boolean hint) {
        super(context);
        this.list = list;
        this.hint = hint;
        // The drag code (app.dragdrop) finds lines by the "item" tag and moves the view holding
        // the row whose handle was touched.
        setTag("item");
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        dragHandle = new ImageView(context);
        dragHandle.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        dragHandle.setOnTouchListener(new TouchDragStarter(0));
        row.addView(dragHandle, new LinearLayout.LayoutParams(size, size));
        checkBox = new CheckBox(context);
        checkBox.setChecked(checked);
        row.addView(checkBox, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new MultiLine(context, null);
        editText.setBackground(null);
        editText.setText(text);
        editText.setEditTextEventListener(this);
        row.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        deleteIcon = new ImageView(context);
        deleteIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        row.addView(deleteIcon, new LinearLayout.LayoutParams(size, size));
        deleteIcon.setOnClickListener(v -> list.removeItem(this));
        checkBox.setOnCheckedChangeListener((button, isChecked) -> list.onItemChecked(this, isChecked));
        if (list.dragListener != null) {
            setOnDragListener(list.dragListener);
        }
        editText.addTextChangedListener(this);
        applyHintState();
    }

    public final void applyHintState() {
        checkBox.setVisibility(hint ? INVISIBLE : VISIBLE);
        dragHandle.setVisibility(hint ? INVISIBLE : VISIBLE);
        deleteIcon.setVisibility(!hint && list.showDeleteIcon ? VISIBLE : GONE);
        editText.setHint(hint ? list.newEntryHint : null);
    }

    public boolean isHint() {
        return hint;
    }

    public boolean isChecked() {
        return !hint && checkBox.isChecked();
    }

    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    /** Enter adds a new line below this one (the hint row first becomes a line of its own). */
    @Override
    public void onEnterPressed(EditText view) {
        if (hint) {
            if (getText().length() == 0) return;
            list.promoteHint(this);
            return;
        }
        ChecklistItemView next = list.addItem("", false, list.indexOfChild(this) + 1);
        next.editText.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (hint && s.length() > 0) {
            list.promoteHint(this);
        } else if (!hint) {
            list.notifyChanged();
        }
    }
}
