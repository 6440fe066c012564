/*
 * Performs the confirm action of several unrelated dialogs: launching an intent, starting a Drive
 * restore or backup, archiving a note, opening a category, and saving the video limit, widget
 * category and repeat-mode settings. onClick casts the three stored objects to the parameter types
 * of the chosen helper and calls it. Most helpers end by dismissing the dialog they were given.
 * The Drive helpers start work through Tasks.call on the helper's executor and attach listeners,
 * so onClick returns before that work ends.
 */
package com.lorlavik.note.backup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.widget.NoteWidget;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import app.attachment.NoteAttachmentItem;
import androidx.appcompat.app.AppCompatDialog;
import app.tasks2.NoteBatchTask;
import app.dialog.CornerDialog;
import app.home.ui.ModeRunnable;
import app.home.ui.NoteListFragment;
import app.model.NoteEntry;
import prefs.Preferences;
import app.notes.adapter.ListItem;
import settings.AppSettings;
import app.wrapper.WrapperHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import np.NPFog;

/**
 * Click handler shared by several dialogs. The fields are untyped, and each action casts them
 * differently, so the arguments must match the action. For example, action 0 needs an Intent
 * source, an Activity obj and a AppCompatDialog dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object source;
    public final Object dialog;
    public final Object obj;
    /**
     * Codes 0 to 6 are handled explicitly, and any other value runs saveRepeatMode.
     */
    public final int action;

    /**
     * Constructor for the Drive actions. It takes the dialog before obj, which is the reverse of
     * the generic constructor's order.
     */
    public DialogActionClickListener(DriveBackupHelper helper, AppCompatDialog dialog, Object obj, int action) {
        this.action = action;
        this.source = helper;
        this.dialog = dialog;
        this.obj = obj;
    }

    public DialogActionClickListener(Object src, Object obj, Object dialog, int action) {
        this.action = action;
        this.source = src;
        this.obj = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> openIntent((Intent) this.source, (Activity) this.obj, (AppCompatDialog) this.dialog);
            case 1 -> restoreFromDrive((DriveBackupHelper) this.source, (AppCompatDialog) this.dialog, (WrapperHolder) this.obj);
            case 2 -> backupToDrive((DriveBackupHelper) this.source, (AppCompatDialog) this.dialog, (BackupErrorHandler) this.obj);
            case 3 -> updateNote((NoteListFragment) this.source, (Note) this.obj, (CornerDialog) this.dialog);
            case 4 -> openCategory((NoteListFragment) this.source, (View) this.obj, (NoteAttachmentItem) this.dialog);
            case 5 -> saveVideoLimit((SettingActivity) this.source, (EditText) this.obj, (CornerDialog) this.dialog);
            case 6 -> saveWidgetCategories((SettingActivity) this.source, (ArrayList<ListItem>) this.obj, (CornerDialog) this.dialog);
            default -> saveRepeatMode((NoteDetailActivity) this.source, (RadioGroup) this.obj, (AppCompatDialog) this.dialog);
        }
    }

    /**
     * A null intent only closes the dialog.
     */
    private void openIntent(Intent intent, Activity activity, AppCompatDialog dialog) {
        if (intent != null)
            activity.startActivity(intent);
        dialog.dismiss();
    }

    private void restoreFromDrive(DriveBackupHelper helper, AppCompatDialog dialog, WrapperHolder restoreTask) {
        // The dialog closes before the work starts. The task runs on the helper's executor, and
        // the success listener runs on TaskExecutors.MAIN_THREAD. Success and failure each get their
        // own RestoreCallback over the same restore task.
        dialog.dismiss();
        ExecutorService executorService = helper.executor;
        Task pendingTask = Tasks.call(executorService, new DriveSyncTask(helper, 1));
        RestoreCallback restoreCallback = new RestoreCallback(restoreTask);
        pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, restoreCallback);
        pendingTask.addOnFailureListener(new RestoreCallback(restoreTask));
    }

    private void backupToDrive(DriveBackupHelper helper, AppCompatDialog dialog, BackupErrorHandler errorHandler) {
        dialog.dismiss();
        // Same shape as restoreFromDrive, but with DriveSyncTask mode 0 and both listeners
        // wrapping the error handler. The failure listener is added without an executor, so it
        // runs on the Tasks API's default main-thread executor.
        ExecutorService executorService = helper.executor;
        Task pendingTask = Tasks.call(executorService, new DriveSyncTask(helper, 0));
        AutoBackupCallback autoBackupCallback = new AutoBackupCallback(errorHandler);
        pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, autoBackupCallback);
        pendingTask.addOnFailureListener(new AutoBackupCallback(errorHandler));
    }

    /**
     * The preference key has the category id appended, so id 12 reads
     * "note_list_filter_archived_in_categories12". In this case the batch runs with notifyFlag
     * false, and the note is marked archived and redrawn here. Otherwise notifyFlag stays true.
     */
    private void updateNote(NoteListFragment fragment, Note note, CornerDialog dialog) {
        if (AppSettings.getFilterType() == 4 &&
                !Preferences.getBoolean("note_list_preferences",
                        "note_list_filter_archived_in_categories" + AppSettings.getFilterCategoryId(), false)) {
            List<Note> notes = Arrays.asList(note);
            // One NoteBatchTask is built around a single-element copy of the note list, and
            // runBatch is called directly on this thread.
            NoteBatchTask task = new NoteBatchTask();
            task.notifyFlag = true;
            task.notes = new ArrayList<>(notes);
            task.notifyFlag = false;
            task.notifyOnFinish = true;
            task.runBatch();
            // In this branch the in-memory note is marked archived and the whole adapter is
            // redrawn at once.
            note.archived = Boolean.TRUE;
            fragment.adapter.notifyDataSetChanged();
        } else {
            List<Note> notes = Arrays.asList(note);
            NoteBatchTask task = new NoteBatchTask();
            task.notifyFlag = true;
            task.notes = new ArrayList<>(notes);
            task.notifyFlag = true;
            task.notifyOnFinish = true;
            task.runBatch();
        }
        dialog.dismiss();
    }

    private void openCategory(NoteListFragment fragment, View view, NoteAttachmentItem noteAttachmentItem) {
        // The clicked view's tag must hold a NoteAttachmentItem. Its timestamp, turned into a
        // string, is the navigation key.
        NoteEntry noteEntry = (NoteAttachmentItem) view.getTag();
        boolean isLabelBookJumpNavigation = HomeActivity.updateNoteListNavigation(String.valueOf(noteEntry.timestamp));
        // The mode switch runs 175 ms later on the fragment's main handler. It carries the clicked
        // entry, the item passed in, and the navigation result.
        fragment.mainHandler.postDelayed(new ModeRunnable(0, fragment, noteAttachmentItem, noteEntry, isLabelBookJumpNavigation), 175L);
    }

    private void saveVideoLimit(SettingActivity settingActivity, EditText editText, CornerDialog dialog) {
        // The text is stored exactly as typed, without being parsed as a number, so an empty or
        // non-numeric entry is saved as it is.
        String videoLimitSize = editText.getText().toString();
        Preferences.putString("note_settings_preferences", "settings_video_limit_size", videoLimitSize);
        // The settings summary is shown as the label, a colon, a space and the stored value.
        settingActivity.videoLimitText.setText(settingActivity.getString(NPFog.d(2136725501)) + ": " + videoLimitSize);
        dialog.dismiss();
    }

    // The first item stands for "all categories" and is stored as "-1".
    private void saveWidgetCategories(SettingActivity settingActivity, ArrayList<ListItem> arrayList, CornerDialog dialog) {
        // When the first item is selected, the other selections are ignored.
        if (arrayList.get(0).selected) {
            Preferences.putString("note_settings_preferences", "settings_widget_category", "-1");
        } else {
            StringBuilder selectedCategories = new StringBuilder();
            // The loop starts at index 1 to skip the all-categories item. For example, if items 2
            // and 4 are selected with timestamps 100 and 300, the stored value is "100&300". If
            // none is selected, an empty string is stored.
            for (int i = 1; i < arrayList.size(); i++) {
                if (arrayList.get(i).selected) {
                    if (selectedCategories.length() > 0) {
                        selectedCategories.append("&");
                    }
                    selectedCategories.append(((ListItem) arrayList.get(i)).entry.timestamp.toString());
                }
            }
            Preferences.putString("note_settings_preferences", "settings_widget_category", selectedCategories.toString());
        }
        // Widgets are refreshed and the settings row is reloaded after the new value is written,
        // so both read it.
        NoteWidget.refreshWidgets(settingActivity);
        settingActivity.loadWidgetCategory();
        dialog.dismiss();
    }

    private void saveRepeatMode(NoteDetailActivity noteDetailActivity, RadioGroup radioGroup, AppCompatDialog dialog) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // The repeat mode is kept as a string in repeatRule. An unknown id, or -1 when nothing
        // is checked, becomes "not_repeat".
        if (checkedId == R.id.every_year)
            noteDetailActivity.editingNote.repeatRule = "every_year";
        else if (checkedId == R.id.every_month)
            noteDetailActivity.editingNote.repeatRule = "every_month";
        else if (checkedId == R.id.every_week)
            noteDetailActivity.editingNote.repeatRule = "every_week";
        else if (checkedId == R.id.every_day)
            noteDetailActivity.editingNote.repeatRule = "every_day";
        else if (checkedId == R.id.every_hour)
            noteDetailActivity.editingNote.repeatRule = "every_hour";
        else
            noteDetailActivity.editingNote.repeatRule = "not_repeat";
        // The reminder text is rebuilt from the new repeatRule and set on both the portrait and
        // landscape labels, so either orientation shows it.
        String tip = noteDetailActivity.getReminderText();
        noteDetailActivity.portraitAlarmText.setText(tip);
        noteDetailActivity.landscapeAlarmText.setText(tip);
        dialog.dismiss();
    }
}
