/*
 * Runs one of several small jobs chosen by taskId, casting payload to the type that job expects.
 * Id 0 posts a user-tip notification: it counts active notes, reminders, checklists and trashed
 * notes, picks a random tip that fits those counts and the stored tip times, and builds a
 * notification that opens HomeActivity. Ids 1 and 2 reset parts of a PasswordActivity screen, 3
 * staggers five animations, 4 joins a deque of strings into a shared preference, and any other id
 * completes an action request's callback.
 */
package app.tasks;

import app.common.RequestContext;

import C.L_2;
import C.x_2;
import C.z_2;

import D.h;

import app.privacy.PrivacyManager;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import prefs.PrefsUtil;

import app.ui.PasswordHolder;

import app.notification.NotificationChannelFactory;

import K0.q_2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.job.usertip.UserTipWorker;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.password.PasswordActivity;

import app.query.QueryBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.base.StartupApplication;

import app.alarm.AlarmDispatcher;

import app.animation.AnimationHelper;

import app.actions.ActionRequest;

/**
 * Callers must pair each taskId with the matching payload type; a mismatch throws
 * ClassCastException only when run is called.
 */
public final class BackgroundTask implements Runnable {

    public final int taskId;
    public final Object payload;

    public BackgroundTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0 -> {
                NotificationManager notificationManager =
                        (NotificationManager) StartupApplication.instance.getSystemService("notification");
                // A null notification manager makes task 0 do nothing at all.
                if (notificationManager != null) {
                    Intent intent = new Intent(StartupApplication.instance, HomeActivity.class);
                    intent.addFlags(603979776);
                    List notes;
                    // A failed query is logged and treated as null, which leaves the note,
                    // reminder and checklist counts at zero.
                    try {
                        int schemaVersion = NoteDatabaseHelper.defaultFlags;
                        notes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE archived IS NOT 1 AND trashed IS NOT 1");
                    } catch (Exception e) {
                        e.printStackTrace();
                        notes = null;
                    }
                    int noteCount;
                    int reminderCount;
                    int checklistCount;
                    if (notes != null) {
                        noteCount = notes.size();
                        reminderCount = 0;
                        checklistCount = 0;
                        // A reminder counts only when its alarm text is non-empty and not expired;
                        // checklists are counted separately, so one note can add to both counts.
                        for (Note note : (List<Note>) notes) {
                            if (!TextUtils.isEmpty(note.alarm) && !note.isAlarmExpired()) {
                                reminderCount++;
                            }
                            if (note.isChecklist()) {
                                checklistCount++;
                            }
                        }
                    } else {
                        noteCount = 0;
                        reminderCount = 0;
                        checklistCount = 0;
                    }
                    List trashedNotes;
                    // Trashed notes need their own query because the first one excludes them; a
                    // failure again yields a count of zero.
                    try {
                        int schemaVersion = NoteDatabaseHelper.defaultFlags;
                        trashedNotes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE trashed = 1");
                    } catch (Exception e) {
                        e.printStackTrace();
                        trashedNotes = null;
                    }
                    int trashCount;
                    if (trashedNotes != null) {
                        trashCount = trashedNotes.size();
                    } else {
                        trashCount = 0;
                    }
                    // Pick a random tip; fall back when the chosen one does not apply
                    Random random = new Random();
                    // The starting value 6 survives only when draw 6 finds the backup condition
                    // true, which is how the backup tip is selected.
                    int tipType = 6;
                    // nextInt(6) + 1 gives 1 to 6 with equal odds, so the default branch never
                    // runs. Example: a draw of 3 with checklistCount 0 falls to tip 0, the default
                    // tip.
                    switch (random.nextInt(6) + 1) {
                        case 1:
                            if (noteCount > 0) {
                                tipType = 1;
                                break;
                            }
                            tipType = 0;
                            break;
                        case 2:
                            if (reminderCount > 0) {
                                tipType = 2;
                                break;
                            }
                            tipType = 0;
                            break;
                        case 3:
                            if (checklistCount > 0) {
                                tipType = 3;
                                break;
                            }
                            tipType = 0;
                            break;
                        case 4:
                            if (trashCount > 0) {
                                tipType = 4;
                                break;
                            }
                            tipType = 0;
                            break;
                        case 5:
                            // 1296000000 ms is 15 days. The password tip needs no password set and
                            // at least 15 days since it last showed, and the new time is stored at
                            // once so the next run measures from it.
                            if (!PrivacyManager.hasPassword() && System.currentTimeMillis()
                                    - PrefsUtil.getLong("UserTip", "PREF_KEY_PASSWORD_TIP_TIME", 0L) > 1296000000L) {
                                PrefsUtil.putLong("UserTip", "PREF_KEY_PASSWORD_TIP_TIME", System.currentTimeMillis());
                                tipType = 5;
                                break;
                            }
                            // When tip 5 does not apply, the choice is left to pickFallbackTip
                            // with all four counts instead of going straight to the default.
                            tipType = UserTipWorker.pickFallbackTip(noteCount, reminderCount, checklistCount, trashCount);
                            break;
                        case 6:
                            if (!BackupManager.isBackupEnabled(StartupApplication.instance) && System.currentTimeMillis()
                                    - PrefsUtil.getLong("UserTip", "PREF_KEY_BACKUP_TIP_TIME", 0L) > 259200000L) {
                                PrefsUtil.putLong("UserTip", "PREF_KEY_BACKUP_TIP_TIME", System.currentTimeMillis());
                                break;
                            }
                            tipType = UserTipWorker.pickFallbackTip(noteCount, reminderCount, checklistCount, trashCount);
                            break;
                        default:
                            tipType = 0;
                            break;
                    }
                    String actionText = "";
                    String message;
                    // Each tip tags the intent with an extra naming its source, sets the message
                    // and, for the trash, password and backup tips, an action label; tip 0 takes
                    // the default branch.
                    switch (tipType) {
                        case 1: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_COUNT");
                            // A count of 0 or 1 uses a message without a number; larger counts are
                            // formatted into the string.
                            if (noteCount <= 1) {
                                message = StartupApplication.instance.getString(2131886580);
                            } else {
                                message = StartupApplication.instance.getString(2131886582, Integer.valueOf(noteCount));
                            }
                            com.bumptech.glide.c_2.x("NoteCountTipShow");
                            break;
                        }
                        case 2: {
                            // On API 31 and up without exact-alarm permission,
                            // notifyExactAlarmDenied is called with id 10012, the same id the
                            // reminder tip would use (10010 + 2), and the method returns without
                            // posting a tip.
                            if (Build.VERSION.SDK_INT >= 31 && !((AlarmManager) StartupApplication.instance
                                    .getSystemService("alarm")).canScheduleExactAlarms()) {
                                AlarmDispatcher.notifyExactAlarmDenied(StartupApplication.instance, 10012);
                                return;
                            }
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_REMINDER_COUNT");
                            message = StartupApplication.instance.getString(2131886583, Integer.valueOf(reminderCount));
                            com.bumptech.glide.c_2.x("ReminderCountTipShow");
                            break;
                        }
                        case 3: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TODO_LIST");
                            message = StartupApplication.instance.getString(2131886584, Integer.valueOf(checklistCount));
                            com.bumptech.glide.c_2.x("TodoListTipShow");
                            break;
                        }
                        case 4: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TRASH");
                            message = StartupApplication.instance.getString(2131886585, Integer.valueOf(trashCount));
                            actionText = StartupApplication.instance.getString(2131886243);
                            com.bumptech.glide.c_2.x("TrashTipShow");
                            break;
                        }
                        case 5: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_PASSWORD");
                            message = StartupApplication.instance.getString(2131886586);
                            actionText = StartupApplication.instance.getString(2131886243);
                            com.bumptech.glide.c_2.x("PasswordTipShow");
                            break;
                        }
                        case 6: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_BACKUP");
                            message = StartupApplication.instance.getString(2131886581);
                            actionText = StartupApplication.instance.getString(2131886243);
                            com.bumptech.glide.c_2.x("BackupTipShow");
                            break;
                        }
                        default: {
                            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                                    "INTENT_EXTRA_NOTIFICATION_USER_TIP_DEFAULT");
                            message = StartupApplication.instance.getString(2131886579);
                            com.bumptech.glide.c_2.x("DefTipShow");
                            break;
                        }
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(StartupApplication.instance, 0, intent, 201326592);
                    x_2 builder;
                    // From API 26 a notification channel is needed, so one is created before the
                    // builder takes its id; creating an existing channel again is allowed.
                    if (sdkInt >= 26) {
                        NotificationChannel channel = NotificationChannelFactory.createChannel();
                        notificationManager.createNotificationChannel(channel);
                        builder = new x_2(StartupApplication.instance, channel.getId());
                    } else {
                        builder = new x_2(StartupApplication.instance, null);
                    }
                    // From API 31 the message goes to the builder through its own calls; below
                    // that, a RemoteViews layout carries the message and, when present, the action
                    // label.
                    if (sdkInt >= 31) {
                        builder.c(message);
                        builder.i(new z_2(0));
                    } else {
                        RemoteViews remoteViews =
                                new RemoteViews(StartupApplication.instance.getPackageName(), 2131493048);
                        remoteViews.setTextViewText(2131296521, message);
                        // An empty actionText leaves that text view as the layout defines it.
                        if (!TextUtils.isEmpty(actionText)) {
                            remoteViews.setTextViewText(2131296414, actionText);
                        }
                        builder.q = remoteViews;
                    }
                    builder.e(16, true);
                    builder.d(1);
                    // The vibration pattern and icon are written onto the notification object held
                    // by the builder before the final notification is built.
                    long[] vibratePattern = {0L};
                    Notification notification = builder.v;
                    notification.vibrate = vibratePattern;
                    notification.icon = 2131689474;
                    builder.j = 0;
                    builder.g = pendingIntent;
                    // The id is 10010 plus the tip type, giving ids 10010 to 10016, so a new tip
                    // of the same kind replaces the one already shown. Example: the trash tip
                    // posts as 10014.
                    tipType += 10010;
                    notificationManager.notify(tipType, builder.a());
                    StartupApplication app = StartupApplication.instance;
                    if (new L_2(app).a()) {
                        com.bumptech.glide.c_2.x("UserTipEnable");
                    } else {
                        com.bumptech.glide.c_2.x("UserTipDisable");
                    }
                    com.bumptech.glide.c_2.x("UserTipNoticeShowed");
                }
            }
            case 1 -> {
                // Clears the entered digits, resets the hint text and redraws every dot with one
                // drawable, returning the PIN entry to its empty state.
                PasswordActivity activity = (PasswordActivity) ((PasswordHolder) payload).owner;
                activity.pinPad.digits.clear();
                activity.hintView.setText(2131886181);
                for (ImageView view : (ArrayList<ImageView>) activity.dotViews) {
                    view.setImageDrawable(h.getDrawable(activity, 2131231079));
                }
            }
            case 2 -> {
                // Only the lock icon's drawable changes here; the payload's owner must be a
                // PasswordActivity.
                PasswordActivity activity = (PasswordActivity) ((QueryBuilder) payload).owner;
                activity.lockIcon.setImageDrawable(q_2.a(activity.getResources(), 2131230951, null));
            }
            case 3 -> {
                // The five views start 135 ms apart, at 0, 135, 270, 405 and 540 ms, giving a
                // staggered sequence.
                AnimationHelper helper = (AnimationHelper) payload;
                AnimationHelper.animateWithDelay(helper.firstView, 0L);
                AnimationHelper.animateWithDelay(helper.secondView, 135L);
                AnimationHelper.animateWithDelay(helper.thirdView, 270L);
                AnimationHelper.animateWithDelay(helper.fourthView, 405L);
                AnimationHelper.animateWithDelay(helper.fifthView, 540L);
            }
            case 4 -> {
                RequestContext h = (RequestContext) payload;
                // Locking the deque keeps other code that locks it from changing it while it is
                // joined and saved.
                synchronized ((ArrayDeque) h.source) {
                    StringBuilder builder = new StringBuilder();
                    // Each value is followed by the separator, so values a and b with separator
                    // "," are stored as "a,b," with a trailing separator.
                    for (String value : (ArrayDeque<String>) h.source) {
                        builder.append(value).append((String) h.extra);
                    }
                    ((SharedPreferences) h.primary).edit().putString((String) h.key, builder.toString()).commit();
                }
            }
            default -> {
                // Any other taskId treats payload as an ActionRequest and completes its callback
                // with null.
                ActionRequest h = (ActionRequest) payload;
                h.intent.getAction();
                h.callback.complete(null);
            }
        }
    }
}
