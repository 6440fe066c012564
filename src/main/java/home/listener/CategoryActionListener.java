/*
 * Handles three click actions on the category editing screen, chosen by the action value. Action 0
 * opens a confirm dialog about deleting an unused category, 1 validates and saves the category,
 * and any other value opens a color picker. Every branch reads or writes fields of the shared
 * CategoryActivity, so those fields must be ready before a click. A save also publishes a refresh
 * event and hands the category back to the caller through the result intent.
 */
package home.listener;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.backup.DialogDismissListener;
import com.lorlavik.note.home.CategoryActivity;

import java.util.Calendar;

import np.NPFog;

import app.model2.ReminderRefreshEvent;
import app.async.ColorSelectionCallback;
import app.dialog.CornerDialog;
import ui.colorpicker.ColorPickerDialog;
import theme.ColorPalette;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import bus.EventDispatcher;

public final class CategoryActionListener implements View.OnClickListener {
    public final int action;
    public final CategoryActivity activity;

    public CategoryActionListener(CategoryActivity categoryActivity, int action) {
        this.action = action;
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultId = CategoryActivity.DEFAULT_ID;
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's alertDialogTheme attribute to a style resource id, so the
                // dialog matches the activity's theme.
                categoryActivity.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                int dialogTheme = typedValue.resourceId;
                View deleteNoteView = LayoutInflater.from(categoryActivity).inflate(R.layout.note_delete_reminder_dialog_layout, null);
                TextView cancelButton = (TextView) deleteNoteView.findViewById(NPFog.d(2134955750));
                ((TextView) deleteNoteView.findViewById(NPFog.d(2134955824))).setText(R.string.smart_note_delete_unused_category_confirmation);
                TextView noButton = (TextView) deleteNoteView.findViewById(NPFog.d(2134955678));
                CornerDialog noteDeleteCheckDialog = new CornerDialog(categoryActivity, dialogTheme, 1);
                noteDeleteCheckDialog.setCancelable(true);
                noteDeleteCheckDialog.setCanceledOnTouchOutside(true);
                noteDeleteCheckDialog.setCustomView(deleteNoteView);
                noteDeleteCheckDialog.show();
                // The confirm button gets an ActionClickListener that receives the dialog, and the
                // other button gets a DialogDismissListener on the same dialog.
                cancelButton.setOnClickListener(new ActionClickListener(categoryActivity, noteDeleteCheckDialog, 10));
                noButton.setOnClickListener(new DialogDismissListener(noteDeleteCheckDialog, 5));
                return;
            }
            case 1:
                // An empty name is rejected with a toast; the screen stays open and nothing is
                // saved.
                if (categoryActivity.nameEditText.getText().toString().length() == 0) {
                    Toast toast = new Toast(categoryActivity);
                    View inflate = categoryActivity.getLayoutInflater().inflate(R.layout.toast, null);
                    ((TextView) inflate.findViewById(NPFog.d(2134955322))).setText(categoryActivity.getString(NPFog.d(2136725417)));
                    toast.setView(inflate);
                    // Gravity 17 is Gravity.CENTER, and duration 0 is Toast.LENGTH_SHORT.
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(0);
                    toast.show();
                } else {
                    Long timestamp = categoryActivity.category.timestamp;
                    // Keeps an existing timestamp, and a category without one gets the current
                    // time in milliseconds.
                    categoryActivity.category.timestamp = timestamp != null ? timestamp.longValue() : Calendar.getInstance().getTimeInMillis();
                    categoryActivity.category.title = categoryActivity.nameEditText.getText().toString();
                    // The color is written when one was picked (non-zero) or when the category has
                    // no color yet. Picking nothing keeps an existing color, while a colorless
                    // category with no pick gets "0".
                    if (categoryActivity.categoryColor != 0 || categoryActivity.category.getColor3() == null) {
                        categoryActivity.category.color = String.valueOf(categoryActivity.categoryColor);
                    }
                    int databaseMode = NoteDatabaseHelper.defaultFlags;
                    NoteDatabaseHelper database = NoteDatabaseHolder.noteDatabase;
                    database.saveCategory(categoryActivity.category);
                    // The saved category is put back on the launching intent so that setResult
                    // hands it to the caller.
                    categoryActivity.getIntent().putExtra("category", categoryActivity.category);
                    EventDispatcher.getInstance().publish(new ReminderRefreshEvent());
                    // -1 is Activity.RESULT_OK.
                    categoryActivity.setResult(-1, categoryActivity.getIntent());
                    categoryActivity.finish();
                }
                return;
            default: {
                int defaultId = CategoryActivity.DEFAULT_ID;
                TypedValue typedValue2 = new TypedValue();
                categoryActivity.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue2, true);
                int dialogTheme = typedValue2.resourceId;
                String title = categoryActivity.getString(NPFog.d(2136725395));
                int[] colors = ColorPalette.palette;
                int selectedColor = categoryActivity.categoryColor;
                ColorSelectionCallback callback = new ColorSelectionCallback(categoryActivity, 29);
                // The picker needs at least one color, so a null or empty palette throws before
                // any dialog is built.
                if (colors == null || colors.length <= 0) {
                    throw new IllegalArgumentException("colors is NULL");
                }
                Dialog dialog = new ColorPickerDialog(categoryActivity, dialogTheme, title, callback, colors, selectedColor);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
        }
    }
}
