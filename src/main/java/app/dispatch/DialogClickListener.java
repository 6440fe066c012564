/*
 * Routes a click to one of twelve actions chosen by the integer type: values 0 to 10 each have a
 * branch, and every other value falls to the star-rating branch. The target and extra fields are
 * plain Objects that each branch casts to the types it needs, so the caller must pair them with
 * the type or the click throws ClassCastException. Branches close dialogs and hand off to error
 * handlers, delete a category, turn a confirmed reminder time into an alarm and open a repeat
 * picker, run single-note batch actions, continue or end the password flow, and light the rating
 * stars.
 */
package app.dispatch;

import consent.ConsentFlowState;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.T_2;

import events.ListRefreshEvent;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupErrorHandler;
import com.lorlavik.note.backup.DismissDialogClickListener;
import com.lorlavik.note.home.CategoryActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.password.SecureQuestionActivity;
import com.lorlavik.note.setting.SettingActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.timepicker.MaterialTimePicker;
import app.consent.ToastConsentFormCallback;
import app.wrapper.WrapperHolder;
import app.notes.query.NoteBatchAction;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.notedetail.listener.DetailDismissListener;
import app.security.AppLifecycleHolder;
import app.lock.PasswordRunnable;
import notelist.NoteListFragment;
import app.attachment.NoteAttachmentItem;
import dialogs.ActionDialog;
import prefs.PrefsUtil;
import bus.EventBus;
import analytics.Analytics;
import checks.NullChecks;
import com.google.android.material.snackbar.Snackbar;
import repeat.RepeatType;
import app.rating.RateDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and switched on at every tap, so one instance always runs the same
     * branch.
     */
    public final int type;
    /**
     * Object the branch acts on, e.g. a CategoryActivity for type 3 or a Note for types 5 and 6.
     */
    public final Object target;
    /**
     * Second argument for the branch, usually the dialog to close; for type 4 it is a Long holding
     * the picked day in milliseconds, and for the default branch it is the star drawable.
     */
    public final Object extra;

    public DialogClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Ignores the fragment and stores the note as target and the dialog as extra, which fits
     * branches that cast those fields to Note and AlertDialog, such as type 6.
     */
    public DialogClickListener(NoteListFragment noteListFragment, Note note, AlertDialog alertDialogHandle, int type) {
        this.type = type;
        this.target = note;
        this.extra = alertDialogHandle;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0: {
                // 显示隐私选项表单
                final int attribute = SettingActivity.INITIAL_VALUE;
                // Target must be a SettingActivity and extra a ConsentFlowState; the callback
                // built from that state is passed along when the form is shown.
                SettingActivity a = (SettingActivity) target;
                ConsentFlowState requestContext = (ConsentFlowState) extra;
                ToastConsentFormCallback callback = new ToastConsentFormCallback(requestContext);
                zza.zza(a).zzc().zze(a, callback);
                return;
            }
            // Closes the dialog before calling the handler, which receives null instead of an
            // error object; type 2 follows the same order with a BackupErrorHandler.
            case 1: {
                ((AlertDialog) target).dismiss();
                ((WrapperHolder) extra).handleError(null);
                return;
            }
            case 2: {
                ((AlertDialog) target).dismiss();
                ((BackupErrorHandler) extra).handleException(null);
                return;
            }
            case 3: {
                // 删除分类确认
                CategoryActivity a = (CategoryActivity) target;
                // The first entry of the category string array is both the fallback when nothing
                // is saved and the value restored below.
                String defaultNavCategory = a.getResources().getStringArray(2130903043)[0];
                String category = PrefsUtil.getString("note_list_preferences", "note_list_navigation", defaultNavCategory);
                StringBuilder sb = new StringBuilder();
                // The category timestamp acts as its id; the saved navigation value is a string,
                // so both are compared as text, e.g. timestamp 42 becomes "42".
                sb.append(a.category.timestamp);
                // Resets navigation only when the deleted category is the one the list currently
                // shows, so the list is not left pointing at a removed id.
                if (sb.toString().equals(category)) {
                    PrefsUtil.putString("note_list_preferences", "note_list_navigation", defaultNavCategory);
                }
                int defaultFlags = NoteDatabaseHelper.defaultFlags;
                NoteDatabaseHelper noteDatabaseHelper = NoteDatabaseHolder.noteDatabase;
                NoteAttachmentItem categoryItem = a.category;
                // Calling getClass on the shared helper throws NullPointerException if
                // NoteDatabaseHolder holds no helper.
                noteDatabaseHelper.getClass();
                NullChecks.checkParameter(categoryItem, "category");
                SQLiteDatabase writableDatabase = noteDatabaseHelper.getDatabase(true);
                // With no database the rows stay untouched, but the refresh event, the dismissal
                // and finish below still run.
                if (writableDatabase != null) {
                    ContentValues contentValues = new ContentValues();
                    // Notes in the category are kept and only detached, their category_id set to
                    // an empty string, before the category row itself is deleted.
                    contentValues.put("category_id", "");
                    writableDatabase.update("table_notes", contentValues, "category_id = ?", new String[]{ categoryItem.timestamp.toString() });
                    writableDatabase.delete("table_categories", "category_id = ?", new String[]{ categoryItem.timestamp.toString() });
                }
                // Lists on the event bus are told to reload after the rows change; the activity
                // then closes its dialog and finishes with result code 1.
                EventBus.getDefault().post(new ListRefreshEvent());
                ((AlertDialog) extra).dismiss();
                a.setResult(1);
                a.finish();
                return;
            }
            case 4: {
                // 确认提醒时间后更新提醒并弹出重复频率选择
                final int attribute3 = NoteDetailActivity.defaultMode;
                NoteDetailActivity a = (NoteDetailActivity) target;
                a.getClass();
                // The picked day arrives as UTC milliseconds, so year, month and day are read in
                // UTC; reading them in a local zone behind UTC would give the previous day.
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.setTimeInMillis(((Long) extra).longValue());
                com.google.android.material.timepicker.m_2 pickedTime = a.timePicker.F0;
                // Taken modulo 24 so the hour stays in 0..23, e.g. 24 becomes 0.
                int hour = pickedTime.d % 24;
                int minute = pickedTime.e;
                // Builds the alarm in the device time zone: Calendar fields 1, 2 and 5 copy year,
                // month and day, 11 and 12 set hour of day and minute, and 13 and 14 zero the
                // seconds and milliseconds.
                Calendar instance2 = Calendar.getInstance();
                instance2.set(1, instance.get(1));
                instance2.set(2, instance.get(2));
                instance2.set(5, instance.get(5));
                instance2.set(11, hour);
                instance2.set(12, minute);
                instance2.set(13, 0);
                instance2.set(14, 0);
                long timeInMillis = instance2.getTimeInMillis();
                // Without a note being edited the click does nothing.
                if (a.editingNote != null) {
                    // A time already past is rejected with a toast; the alarm is left unchanged
                    // and no repeat dialog opens.
                    if (System.currentTimeMillis() > timeInMillis) {
                        a.showToast(2131886228);
                    } else {
                        Analytics.logEvent("NoteEvent", "Note_Reminder", "Reminder_Picked");
                        // Stored as the decimal string of the epoch milliseconds.
                        a.editingNote.alarm = String.valueOf(timeInMillis);
                        // Both the portrait and landscape icon and text are updated, so either
                        // layout shows the new reminder.
                        if (!a.isFinishing()) {
                            a.portraitAlarmIcon.setImageDrawable(VectorDrawableCompat.create(a.getResources(), 2131230923, null));
                            a.landscapeAlarmIcon.setImageDrawable(VectorDrawableCompat.create(a.getResources(), 2131230923, null));
                            String reminderText = a.getReminderText();
                            a.portraitAlarmText.setText(reminderText);
                            a.landscapeAlarmText.setText(reminderText);
                        }
                        // Stops before building the repeat dialog, because showing a dialog for a
                        // finishing or destroyed activity fails.
                        if (a.isFinishing() || a.isDestroyed()) {
                            return;
                        }

                        TypedValue value4 = new TypedValue();
                        // Resolves the theme attribute to the style resource id used for the
                        // dialog.
                        a.getTheme().resolveAttribute(2130968623, value4, true);
                        int dialogTheme4 = value4.resourceId;
                        View intervalLayout = a.getLayoutInflater().inflate(2131493025, null);
                        RadioGroup radioGroup4 = intervalLayout.findViewById(R.id.revertCategoryRadioGroup);
                        // Preselects the button for the note's current repeat rule by enum
                        // ordinal, e.g. ordinal 2 checks every_day; ordinal 0 and any ordinal
                        // above 5 check not_repeat.
                        switch (RepeatType.parse(a.editingNote.repeatRule).ordinal()) {
                            case 1:
                                radioGroup4.check(R.id.every_hour);
                                break;
                            case 2:
                                radioGroup4.check(R.id.every_day);
                                break;
                            case 3:
                                radioGroup4.check(R.id.every_week);
                                break;
                            case 4:
                                radioGroup4.check(R.id.every_month);
                                break;
                            case 5:
                                radioGroup4.check(R.id.every_year);
                                break;
                            default:
                                radioGroup4.check(R.id.not_repeat);
                                break;
                        }
                        ActionDialog repeatDialog = new ActionDialog(a, dialogTheme4, 0);
                        repeatDialog.setCancelable(true);
                        repeatDialog.setCanceledOnTouchOutside(true);
                        if (intervalLayout != null) {
                            repeatDialog.setBody(intervalLayout);
                        }
                        repeatDialog.show();
                        // Listeners are attached after show; confirm passes the radio group and
                        // the dialog to ActionClickListener type 5.
                        intervalLayout.findViewById(2131296465).setOnClickListener(new ActionClickListener(a, radioGroup4, repeatDialog, 5));
                        // Runs on every dismissal, including cancel and touch outside, since those
                        // end in a dismiss too.
                        repeatDialog.setOnDismissListener(new DetailDismissListener(a, 1));
                        intervalLayout.findViewById(R.id.cancelTextView).setOnClickListener(new DismissDialogClickListener(repeatDialog, 8));
                        return;
                    }
                }
                return;
            }
            case 5: {
                // Runs batch action 2 on a list holding only this note, then closes the
                // ActionDialog passed as extra.
                new NoteBatchAction(
                    2,
                    Collections.singletonList((Note) target),
                    true
                ).execute();
                ((ActionDialog) extra).dismiss();
                return;
            }
            case 6: {
                // Same pattern as type 5, but with action 1, no third argument and an AlertDialog
                // to close.
                new NoteBatchAction(
                    1,
                    Collections.singletonList((Note) target)
                ).execute();
                ((AlertDialog) extra).dismiss();
                return;
            }
            case 7: {
                // 执行提示条上的操作后关闭提示条
                Snackbar consumer = (Snackbar) target;
                // getClass throws NullPointerException at once if target is null, before the
                // wrapped listener runs; the tapped view is passed to that listener unchanged.
                consumer.getClass();
                ((View.OnClickListener) extra).onClick(view);
                // The bar's own action runs first, then the bar dismisses itself.
                consumer.dismiss();
                return;
            }
            case 8: {
                // 关闭弹窗后按当前状态继续或结束
                PasswordActivity passwordActivity = (PasswordActivity) target;
                // State 2 keeps the activity open and runs PasswordRunnable type 1 on its handler
                // 175 ms after the dismissal; any other state finishes the activity and calls
                // skipLock on the shared monitor.
                int i3 = passwordActivity.state;
                AppCompatDialog dialogHandle = (AlertDialog) extra;
                if (i3 == 2) {
                    dialogHandle.dismiss();
                    passwordActivity.handler.postDelayed(new PasswordRunnable(passwordActivity, 1), 175L);
                } else {
                    dialogHandle.dismiss();
                    passwordActivity.finish();
                    AppLifecycleHolder.monitor.skipLock();
                }
                return;
            }
            case 9: {
                // 启动传入的页面并等待结果
                ((PasswordActivity) target).startActivityForResult((Intent) extra, 10086);
                return;
            }
            case 10: {
                // 关闭弹窗并结束密保问题页
                Activity activity2 = (SecureQuestionActivity) target;
                ((AlertDialog) extra).dismiss();
                activity2.finish();
                return;
            }
            default: {
                // 点亮全部五颗星，并延迟执行后续动作
                RateDialog mainActivity = (RateDialog) target;
                // The rating is set to 5 before the images change; the same drawable instance is
                // placed on all five stars.
                mainActivity.rating = 5;
                ImageView imageView = mainActivity.star1;
                VectorDrawableCompat drawable = (VectorDrawableCompat) extra;
                imageView.setImageDrawable(drawable);
                mainActivity.star2.setImageDrawable(drawable);
                mainActivity.star3.setImageDrawable(drawable);
                mainActivity.star4.setImageDrawable(drawable);
                mainActivity.star5.setImageDrawable(drawable);
                // A new Handler binds to the calling thread's looper, which for a click is the
                // main thread; TaskRunnable type 9 runs 375 ms later.
                new Handler().postDelayed(new app.widget3.TaskRunnable(mainActivity, 9), 375L);
                return;
            }
        }
    }
}
