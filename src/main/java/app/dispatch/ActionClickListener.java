/*
 * Turns one click into one of eight actions picked by kind, with the objects each action needs
 * held in first, second and third and cast inside the chosen branch, so a wrong type for a kind
 * fails with ClassCastException only when the view is clicked. Settings branches write a
 * preference, refresh the matching label and close the dialog. The backup branches close the
 * dialog, run a DriveBackupTask on the manager's executor and get the outcome back through
 * callbacks. The list branches act on one note or on a tapped item. Every branch except the last
 * ends by dismissing a dialog.
 */
package app.dispatch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.notes.query.NoteBatchAction;
import checks.NullChecks;
import androidx.appcompat.app.AlertDialog;
import app.wrapper.WrapperHolder;
import notelist.NoteListFragment;
import notelist.NoteListTask;

import prefs.PrefsUtil;
import dialogs.ActionDialog;
import com.google.android.gms.tasks.Tasks;
import app.attachment.NoteAttachmentItem;
import app.model.NoteEntry;

import com.lorlavik.note.backup.BackupErrorHandler;
import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.backup.AutoBackupCallback;
import com.lorlavik.note.backup.DriveBackupTask;
import com.lorlavik.note.backup.RestoreCallback;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.widget.NoteWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 6 each have their own case, and any other value falls to
     * the default branch, which handles a tap in a NoteListFragment.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind; for example, kind 2 expects an Intent
     * that may be null, the Activity that starts it and the AlertDialog to close.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last here although it is the first field, so callers must keep this argument
     * order.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                SettingActivity activity = (SettingActivity) first;
                // The text is stored as typed, with no trimming or parsing, so whatever the field
                // holds is saved and shown after the label and a colon.
                String s = ((EditText) second).getText().toString();
                PrefsUtil.putString("note_settings_preferences", "settings_video_limit_size", s);
                activity.videoLimitText.setText(activity.getString(2131886546) + ": " + s);
                ((ActionDialog) third).dismiss();
                return;
            }
            case 1: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                SettingActivity activity = (SettingActivity) first;
                ArrayList list = (ArrayList) second;
                // The first entry stands for "all categories".
                if (((app.notes.adapter.ListItem) list.get(0)).selected) {
                    // When the first entry is selected, the other entries are ignored and "-1" is
                    // stored.
                    PrefsUtil.putString("note_settings_preferences", "settings_widget_category", "-1");
                } else {
                    // Otherwise the selected entries from index 1 on are joined by their
                    // timestamps with "&"; for example, entries 1 and 3 selected with timestamps
                    // 100 and 300 give "100&300", and with none selected an empty string is
                    // stored.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 1; i < list.size(); i++) {
                        if (((app.notes.adapter.ListItem) list.get(i)).selected) {
                            if (builder.length() > 0) {
                                builder.append("&");
                            }
                            builder.append(((app.notes.adapter.ListItem) list.get(i)).entry.timestamp.toString());
                        }
                    }
                    PrefsUtil.putString("note_settings_preferences", "settings_widget_category", builder.toString());
                }
                // The widgets are refreshed and the label reloaded only after the new value has
                // been written.
                NoteWidget.refreshWidgets(activity);
                activity.loadWidgetCategory();
                ((ActionDialog) third).dismiss();
                return;
            }
            case 2: {
                Intent intent = (Intent) first;
                // A null intent only closes the dialog and nothing is started.
                if (intent != null) {
                    ((Activity) second).startActivity(intent);
                }
                ((AlertDialog) third).dismiss();
                return;
            }
            case 3: {
                BackupManager backupManager = (BackupManager) first;
                // getClass() acts as a null check, so a null manager throws here before the dialog
                // is closed.
                backupManager.getClass();
                ((AlertDialog) second).dismiss();
                // Tasks.call runs the DriveBackupTask built with mode 1 on backupManager.executor
                // and returns a Task that completes with its result or its exception.
                Task fetchTask = Tasks.call(backupManager.executor, new DriveBackupTask(backupManager, 1));
                WrapperHolder wrapperHolder = (WrapperHolder) third;
                RestoreCallback listener = new RestoreCallback(wrapperHolder);
                // Success is delivered on the main thread; failure goes to a second
                // RestoreCallback around the same holder, registered without an explicit executor.
                fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                fetchTask.addOnFailureListener(new RestoreCallback(wrapperHolder));
                return;
            }
            case 4: {
                BackupManager backupManager = (BackupManager) first;
                backupManager.getClass();
                ((AlertDialog) second).dismiss();
                // Same flow as kind 3, but the task is built with mode 0 and both outcomes go to
                // AutoBackupCallback instances around the same error handler.
                Task fetchTask = Tasks.call(backupManager.executor, new DriveBackupTask(backupManager, 0));
                BackupErrorHandler errorHandler = (BackupErrorHandler) third;
                AutoBackupCallback listener = new AutoBackupCallback(errorHandler);
                fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                fetchTask.addOnFailureListener(new AutoBackupCallback(errorHandler));
                return;
            }
            case 5: {
                int attrDefaultValue = NoteDetailActivity.defaultMode;
                NoteDetailActivity activity = (NoteDetailActivity) first;
                activity.getClass();
                // Each known radio button id maps to one repeat rule; any other id, including -1
                // when nothing is checked, stores "not_repeat".
                int checkedRadioButtonId = ((RadioGroup) second).getCheckedRadioButtonId();
                if (checkedRadioButtonId == 2131296575) {
                    activity.editingNote.repeatRule = "every_year";
                } else if (checkedRadioButtonId == 2131296573) {
                    activity.editingNote.repeatRule = "every_month";
                } else if (checkedRadioButtonId == 2131296574) {
                    activity.editingNote.repeatRule = "every_week";
                } else if (checkedRadioButtonId == 2131296571) {
                    activity.editingNote.repeatRule = "every_day";
                } else if (checkedRadioButtonId == 2131296572) {
                    activity.editingNote.repeatRule = "every_hour";
                } else {
                    activity.editingNote.repeatRule = "not_repeat";
                }
                // The reminder text is computed once and set on both the portrait and landscape
                // views so the two stay in step.
                String s = activity.getReminderText();
                activity.portraitAlarmText.setText(s);
                activity.landscapeAlarmText.setText(s);
                ((AlertDialog) third).dismiss();
                return;
            }
            case 6: {
                NoteListFragment fragment = (NoteListFragment) first;
                int listType = PrefsUtil.getListType();
                Note note = (Note) second;
                // When the list type is 4 and the per-category archived filter is off, the batch
                // runs with removeFromList false, then the note's checklist flag is set to TRUE
                // and the adapter redraws.
                if (listType == 4 && !PrefsUtil.getBoolean("note_list_preferences",
                        "note_list_filter_archived_in_categories" + PrefsUtil.getCategorySuffix(), false)) {
                    List list = Arrays.asList(new Note[]{note});
                    NullChecks.checkParameter(list, "notes");
                    NoteBatchAction batchAction = new NoteBatchAction();
                    batchAction.removeFromList = true;
                    batchAction.notes = new ArrayList<>(list);
                    batchAction.removeFromList = false;
                    batchAction.notifyListeners = true;
                    batchAction.execute();
                    note.checklist = Boolean.TRUE;
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // Otherwise the batch runs with removeFromList true and notifyListeners true,
                    // and the adapter is not touched here.
                    List list = Arrays.asList(new Note[]{note});
                    NullChecks.checkParameter(list, "notes");
                    NoteBatchAction batchAction = new NoteBatchAction();
                    batchAction.removeFromList = true;
                    batchAction.notes = new ArrayList<>(list);
                    batchAction.removeFromList = true;
                    batchAction.notifyListeners = true;
                    batchAction.execute();
                }
                ((ActionDialog) third).dismiss();
                return;
            }
            default: {
                NoteListFragment fragment = (NoteListFragment) first;
                fragment.getClass();
                // The clicked view's tag must be a NoteAttachmentItem; its timestamp, as a string,
                // goes to the static HomeActivity.updateNoteListNavigation, and the boolean it
                // returns is passed on.
                NoteEntry tag = (NoteAttachmentItem) ((View) second).getTag();
                HomeActivity homeActivity = fragment.activity;
                String s = String.valueOf(tag.timestamp);
                homeActivity.getClass();
                boolean selected = HomeActivity.updateNoteListNavigation(s);
                Handler handler = fragment.handler;
                NoteAttachmentItem category = (NoteAttachmentItem) third;
                // The follow-up NoteListTask runs 175 ms later on the fragment's handler, with the
                // category from third and the tapped item.
                handler.postDelayed(new NoteListTask(0, fragment, category, tag, selected), 175L);
                return;
            }
        }
    }
}
