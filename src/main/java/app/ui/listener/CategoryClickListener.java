/*
 * Click handler for the category editor screen, where the type given at construction picks one of
 * three actions on the same CategoryActivity. Type 0 opens a yes/no confirmation dialog, type 1
 * validates and saves the category and then closes the screen with a result, and any other type
 * opens a color picker. The picker reports back through an ActivityCallback, and type 1 later
 * reads the color the activity holds.
 */
package app.ui.listener;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import events.ListRefreshEvent;

import com.lorlavik.note.backup.DismissDialogClickListener;
import com.lorlavik.note.home.CategoryActivity;

import app.dispatch.DialogClickListener;

import theme.ThemeColors;

import handlers.ActivityCallback;

import app.notes.db.NoteDatabaseHolder;

import dialogs.ActionDialog;

import bus.MessageBus;

import ui.colorpicker.ColorPickerDialog;

import java.util.Calendar;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 are explicit, and every other value falls to the
     * color picker.
     */
    public final int type;
    public final CategoryActivity activity;

    public CategoryClickListener(CategoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CategoryActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                final CategoryActivity context = activity;
                // Resolve the dialog theme from the current theme
                TypedValue typedValue = new TypedValue();
                // The resolved attribute's resource id is the theme both dialogs in this listener
                // are built with.
                context.getTheme().resolveAttribute(2130968623, typedValue, true);
                int themeResId = typedValue.resourceId;
                View customView = LayoutInflater.from(context).inflate(2131493003, null);
                final TextView yesButton = (TextView) customView.findViewById(2131296465);
                TextView title = (TextView) customView.findViewById(2131296518);
                title.setText(2131886516);
                final TextView noButton = (TextView) customView.findViewById(2131296425);
                ActionDialog dialog = new ActionDialog(context, themeResId, 0);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(customView);
                dialog.show();
                // The yes button gets a DialogClickListener built from the activity and the
                // dialog, and the no button gets a DismissDialogClickListener, so each button has
                // its own listener tied to this one dialog.
                yesButton.setOnClickListener(new DialogClickListener(3, context, dialog));
                noButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                break;
            }

            case 1: {
                // An empty name stops the save: a custom toast is shown and the method returns
                // before the category is touched.
                if (activity.editText.getText().toString().length() == 0) {
                    Toast toast = new Toast(activity);
                    View customView = activity.getLayoutInflater().inflate(2131493046, null);
                    TextView toast_info_tv = (TextView) customView.findViewById(2131297031);
                    toast_info_tv.setText(activity.getString(2131886502));
                    toast.setView(customView);
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                // A category without an id gets the current epoch milliseconds as its id, and an
                // existing id is kept. For example, null becomes a value such as 1700000000000,
                // while 42 stays 42.
                Long date = activity.category.id;
                if (date == null) {
                    date = Calendar.getInstance().getTimeInMillis();
                }
                activity.category.id = date;
                activity.category.name = activity.editText.getText().toString();
                // The picked color overwrites the stored one only when something was picked
                // (nonzero) or nothing is stored yet. With color 0 and a stored "123", the
                // category keeps "123". With color 0 and no stored color, it gets "0".
                if (activity.color != 0 || activity.category.getColor() == null) {
                    activity.category.color = String.valueOf(activity.color);
                }
                NoteDatabaseHolder.noteDatabase.saveCategory(activity.category);
                // The updated category goes into the activity's own intent before setResult, so
                // the caller receives it in the result intent.
                activity.getIntent().putExtra("category", activity.category);
                // Posts a ListRefreshEvent on the bus before the screen finishes.
                MessageBus.getDefault().post(new ListRefreshEvent());
                activity.setResult(-1, activity.getIntent());
                activity.finish();
                break;
            }

            default: {
                TypedValue typedValue = new TypedValue();
                activity.getTheme().resolveAttribute(2130968623, typedValue, true);
                int themeResId = typedValue.resourceId;
                String title = activity.getString(2131886508);
                int[] colors = ThemeColors.colors;
                int selectedColor = activity.color;
                ActivityCallback listener = new ActivityCallback(activity, 17);
                // An empty or null palette fails fast with an exception instead of opening an
                // empty picker.
                if (colors == null || colors.length <= 0) {
                    throw new IllegalArgumentException("colors is NULL");
                }
                Dialog dialog_dup = new ColorPickerDialog(
                        activity, themeResId, title, listener, colors, selectedColor);
                dialog_dup.setCancelable(true);
                dialog_dup.setCanceledOnTouchOutside(true);
                dialog_dup.show();
            }
        }
    }
}
