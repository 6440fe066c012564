/*
 * Runs one of twelve click actions, chosen by the integer kind, on two untyped fields, target and
 * payload. Each branch casts those fields back to the types it needs. The constructors decide
 * which object goes in which field, so what a field holds depends on kind, not on its name. Most
 * branches dismiss a dialog and then hand off to a controller, a batch task, an activity finish or
 * a delayed runnable. The default branch turns a picked date and time into a note reminder and
 * then opens a repeat-rule dialog.
 */
package com.lorlavik.note.backup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.lorlavik.note.R;
import com.lorlavik.note.home.CategoryActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.password.SecureQuestionActivity;
import com.lorlavik.note.setting.SettingActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import app.attachment.NoteAttachmentItem;
import app.consent.ToastConsentFormCallback;
import app.splash.ActivityHost;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import androidx.appcompat.app.AppCompatDialog;
import app.model2.ReminderRefreshEvent;
import com.google.android.material.snackbar.Snackbar;
import app.notedetail.listener.DetailDismissListener;
import app.home.ui.NoteListFragment;
import app.tasks2.NoteBatchTask;
import prefs.Preferences;
import app.rating.RateDialog;
import repeat.RepeatType;
import app.wrapper.WrapperHolder;
import app.security.AppLifecycleHolder;
import app.security.PasswordResetTask;
import consent.ConsentFlowState;
import app.widget3.TaskRunnable;
import analytics.Analytics;
import app.dialog.CornerDialog;

import np.NPFog;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Second object an action reads; its type depends on kind, for example a WrapperHolder for
     * kind 0 or the Note for kind 3.
     */
    public final Object payload;
    /**
     * First object an action reads, usually the dialog, snackbar or activity acted on; kind 2
     * stores the note here instead.
     */
    public final Object target;

    /**
     * Selects the branch in onClick; any value above 10 falls through to the default reminder
     * branch.
     */
    public final int kind;

    /**
     * The caller must pair kind with objects of the types that branch casts, or onClick throws
     * ClassCastException.
     */
    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the controller as payload and the dialog as target, the layout that kinds 0 and 1
     * read.
     */
    public ActionClickListener(ActivityHost controller, AppCompatDialog dialogInterface,
                        int kind) {
        this.kind = kind;
        this.payload = controller;
        this.target = dialogInterface;
    }

    /**
     * Fixes kind 2 with the note in target and the dialog in payload; the fragment argument is not
     * stored.
     */
    public ActionClickListener(NoteListFragment activity, Note itemNote,
                        CornerDialog corneredDialog) {
        this.kind = 2;
        this.target = itemNote;
        this.payload = corneredDialog;
    }

    /**
     * Fixes kind 3 with the layout of the constructor above reversed: the note in payload and the
     * dialog in target; the fragment is not stored.
     */
    public ActionClickListener(NoteListFragment activity, Note itemNote,
                        AppCompatDialog dialogInterface) {
        this.kind = 3;
        this.payload = itemNote;
        this.target = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppCompatDialog dialogInterface = (AppCompatDialog) target;
                WrapperHolder restoreController = (WrapperHolder) payload;
                // The dialog closes before the controller is called, and null is passed as the
                // error.
                dialogInterface.dismiss();
                restoreController.handleError(null);
            }
            break;
            case 1: {
                AppCompatDialog dialogInterface = (AppCompatDialog) target;
                BackupErrorHandler controller = (BackupErrorHandler) payload;
                dialogInterface.dismiss();
                // Same order as kind 0, but the handler is BackupErrorHandler.handleException with
                // a null exception.
                controller.handleException(null);
            }
            break;
            case 2: {
                Note entry = (Note) target;
                CornerDialog dialog = (CornerDialog) payload;
                // Runs batch operation 2 on a one-element list holding this note, with the extra
                // flag set to true, and then closes the dialog.
                new NoteBatchTask(2,
                        Collections.singletonList(entry), true).runBatch();
                dialog.dismiss();
            }
            break;
            case 3: {
                Note note = (Note) payload;
                AppCompatDialog dialog = (AppCompatDialog) target;
                // Batch operation 1 on the single note, built with the constructor that takes no
                // flag.
                new NoteBatchTask(1,
                        Collections.singletonList(note)).runBatch();
                dialog.dismiss();
            }
            break;
            case 4: {
                Snackbar dialog = (Snackbar) target;
                View.OnClickListener originListener = (View.OnClickListener) payload;
                // The wrapped listener runs first, and only then is the snackbar dismissed.
                originListener.onClick(view);
                dialog.dismiss();
            }
            break;
            case 5: {
                PasswordActivity activity = (PasswordActivity) payload;
                AppCompatDialog dialogInterface = (AppCompatDialog) target;
                // State 2 keeps the activity open and starts PasswordResetTask kind 1 175 ms after
                // the dialog is dismissed. Any other state finishes the activity and calls
                // skipLock on the lifecycle monitor.
                if (activity.state == 2) {
                    dialogInterface.dismiss();
                    activity.handler.postDelayed(new PasswordResetTask(activity, 1), 175);
                } else {
                    dialogInterface.dismiss();
                    activity.finish();
                    AppLifecycleHolder.monitor.skipLock();
                }
            }
            break;
            case 6: {
                PasswordActivity activity = (PasswordActivity) target;
                Intent intent = (Intent) payload;
                // Request code 10086 identifies this launch when its result comes back to the
                // activity.
                activity.startActivityForResult(intent, 10086);
            }
            break;
            case 7: {
                Activity activity = (SecureQuestionActivity) payload;
                AppCompatDialog dialogInterface = (AppCompatDialog) target;
                dialogInterface.dismiss();
                activity.finish();
            }
            break;
            case 8: {
                RateDialog dialog = (RateDialog) target;
                VectorDrawableCompat newDrawable = (VectorDrawableCompat) payload;
                // Sets the rating to 5 and paints all five stars with the same drawable, then runs
                // TaskRunnable kind 9 on the dialog after a 375 ms pause.
                dialog.rating = 5;
                dialog.star1.setImageDrawable(newDrawable);
                dialog.star2.setImageDrawable(newDrawable);
                dialog.star3.setImageDrawable(newDrawable);
                dialog.star4.setImageDrawable(newDrawable);
                dialog.star5.setImageDrawable(newDrawable);
                new Handler().postDelayed(new TaskRunnable(dialog, 9), 375);
            }
            break;
            case 9: {
                SettingActivity activity = (SettingActivity) target;
                ConsentFlowState state = (ConsentFlowState) payload;
                // Wraps the consent state in a toast callback and passes it, together with the
                // activity, to the chain started from zza.zza(activity).
                ToastConsentFormCallback callback = new ToastConsentFormCallback(state);
                zza.zza(activity).zzc().zze(activity, callback);
            }
            break;
            case 10: {
                CategoryActivity activity = (CategoryActivity) payload;
                AppCompatDialog dialogInterface = (AppCompatDialog) target;
                // The first entry in smart_note_navigation_list_codes is the fallback. If the
                // saved list navigation equals this category's timestamp, it is reset to that
                // entry, so it does not keep pointing at the category being deleted.
                String code = activity.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[0];
                String current = Preferences.getString("note_list_preferences", "note_list_navigation", code);
                if (String.valueOf(activity.category.timestamp).equals(current)) {
                    Preferences.putString("note_list_preferences", "note_list_navigation", code);
                }
                // detach notes from the category, then delete the category itself
                NoteDatabaseHelper noteDatabase = NoteDatabaseHolder.noteDatabase;
                NoteAttachmentItem category = activity.category;
                // getDatabase(true) may return null; then no rows change, but the event, the
                // dismissal and the finish still happen.
                SQLiteDatabase database = noteDatabase.getDatabase(true);
                if (database != null) {
                    ContentValues values = new ContentValues();
                    // Notes in the category get an empty category_id and are kept, not deleted.
                    // This update runs before the category row is removed, and both statements
                    // match on the timestamp as a string.
                    values.put("category_id", "");
                    database.update("table_notes", values, "category_id = ?", new String[]{String.valueOf(category.timestamp)});
                    database.delete("table_categories", "category_id = ?", new String[]{String.valueOf(category.timestamp)});
                }
                vf.c_2.b().e(new ReminderRefreshEvent());
                dialogInterface.dismiss();
                // Result code 1 is set before finish so that it reaches the caller.
                activity.setResult(1);
                activity.finish();
            }
            break;
            default: {
                NoteDetailActivity activity = (NoteDetailActivity) target;
                // Payload is the picked date in epoch milliseconds. It is read in a UTC calendar,
                // so its year, month and day are taken without the local offset, and then combined
                // with the picked time in the local zone.
                Long timestamp = (Long) payload;
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(timestamp);
                com.google.android.material.timepicker.m_2 time = activity.timePicker.F0;
                // The value from d is taken modulo 24, so 24 becomes hour 0.
                int hour = time.d % 24;
                int minute = time.e;

                // update time
                Calendar set = Calendar.getInstance();
                // The local calendar takes the UTC date fields plus the picked hour and minute,
                // with seconds and milliseconds zeroed. For example, hour 9 and minute 30 give
                // exactly 09:30:00.000 local time on that date.
                set.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                set.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                set.set(Calendar.DATE, calendar.get(Calendar.DATE));
                set.set(Calendar.HOUR_OF_DAY, hour);
                set.set(Calendar.MINUTE, minute);
                set.set(Calendar.SECOND, 0);
                set.set(Calendar.MILLISECOND, 0);

                // With no note being edited, nothing is stored and no dialog opens.
                if (activity.editingNote == null) {
                    return;
                }

                long millis = set.getTimeInMillis();
                // A time already in the past is rejected with a toast; a time equal to now passes.
                if (System.currentTimeMillis() > millis) {
                    activity.showToast(R.string.set_reminder_failed);
                    return;
                }

                Analytics.logEvent("NoteEvent", "Note_Reminder", "Reminder_Picked");
                Note note = activity.editingNote;
                // The reminder is stored on the note as the decimal string of its epoch
                // milliseconds.
                note.alarm = String.valueOf(millis);
                // update ui
                if (!activity.isFinishing()) {
                    activity.portraitAlarmIcon.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_alarm, null));
                    activity.landscapeAlarmIcon.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_alarm, null));
                    String reminderText = activity.getReminderText();
                    activity.portraitAlarmText.setText(reminderText);
                    activity.landscapeAlarmText.setText(reminderText);
                }

                // The icons and text above are updated whenever the activity is not finishing. The
                // repeat dialog also requires that the activity is not destroyed.
                if ((activity.isFinishing() || activity.isDestroyed())) {
                    return;
                }

                TypedValue typedValue = new TypedValue();
                // The dialog style is the resource the theme's alertDialogTheme attribute resolves
                // to.
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                int dialogStyle = typedValue.resourceId;
                View dialogView = activity.getLayoutInflater().inflate(R.layout.repeat_dialog, null);
                RadioGroup radioGroup = dialogView.findViewById(NPFog.d(2134955136));
                // The note's repeat rule selects a button by ordinal: 1 hour, 2 day, 3 week, 4
                // month, 5 year. Any other ordinal, including 0, selects not_repeat.
                int rule = RepeatType.parse(activity.editingNote.repeatRule).ordinal();
                switch (rule) {
                    case 1:
                        radioGroup.check(R.id.every_hour);
                        break;
                    case 2:
                        radioGroup.check(R.id.every_day);
                        break;
                    case 3:
                        radioGroup.check(R.id.every_week);
                        break;
                    case 4:
                        radioGroup.check(R.id.every_month);
                        break;
                    case 5:
                        radioGroup.check(R.id.every_year);
                        break;
                    default:
                        radioGroup.check(R.id.not_repeat);
                        break;
                }
                // CornerDialog variant 1, which can be cancelled by back or by a touch outside it.
                CornerDialog repeatDialog = new CornerDialog(activity, dialogStyle, 1);
                repeatDialog.setCancelable(true);
                repeatDialog.setCanceledOnTouchOutside(true);
                if (dialogView != null) {
                    repeatDialog.setView(dialogView);
                }
                repeatDialog.show();
                // Listeners are attached after show(). One button passes the radio group and the
                // dialog to DialogActionClickListener kind 7. Dismissal runs DetailDismissListener
                // kind 1. The other button gets DialogDismissListener kind 11.
                dialogView.findViewById(NPFog.d(2134955750)).setOnClickListener(new DialogActionClickListener(activity, radioGroup, repeatDialog, 7));
                repeatDialog.setOnDismissListener(new DetailDismissListener(activity, 1));
                dialogView.findViewById(NPFog.d(2134955678)).setOnClickListener(new DialogDismissListener(repeatDialog, 11));
            }
            break;
        }
    }
}
