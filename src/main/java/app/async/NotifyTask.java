package app.async;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import scheduler.ReminderScheduler;

import app.model2.ReloadEvent;
import events.NoteArchivedEvent;
import events.NoteDeletedEvent;
import events.TrashMovedEvent;
import app.imageload.LoadDefaults;
import app.tasks2.NoteBatchTask;
import app.widget.NotificationChannelHelper;
import app.widget2.WidgetUtils;
import reminder.ReminderRunnable;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.DriveBackupHelper;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.job.usertip.UserTipWorker;
import com.lorlavik.note.model.Note;

import alarm.UpgradeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import security.MetadataReader;

import np.NPFog;

import prefs.Preferences;

import executor.ThreadExecutor;

import analytics.Analytics;

import base.AppContextHolder;

import app.notes.db.NoteDatabaseHolder;

import app.ads2.AdCacheManager;

import app.ads.cache.AdCacheHolder;

/**
 * Runs one background job chosen by type. Types 0 and 4 do nothing.
 */
public final class NotifyTask implements Runnable {

	public final int type;

	/**
	 * The first argument is ignored.
	 */
	public NotifyTask(Object o, int type){
		this.type = type;
	}

	public NotifyTask(int type){
		this.type = type;
	}

	@Override
	public final void run() {
		// each type runs a different background job
		switch (type) {
			case 0:
				break;
			case 1: {
				String AUTO_BACKUP_PERMISSION_CHECK_KEY = "auto_backup_auth_exception";
				Preferences.putBoolean("backup_helper", AUTO_BACKUP_PERMISSION_CHECK_KEY, false);
				String AUTO_BACKUP_STORAGE_CHECK_KEY = "auto_backup_storage_exception";
				Preferences.putBoolean("backup_helper", AUTO_BACKUP_STORAGE_CHECK_KEY, false);
				break;
			}
			case 2: {
				List<Note> notes;
				// The count is sent only when notes exist. Every failure here is swallowed, so a
				// broken query leaves the count untouched.
				try {
					notes = NoteDatabaseHolder.noteDatabase.loadNotes(false);
					if (!notes.isEmpty()) {
						int size = notes.size();
						try{
							ShortcutBadger.applyCountOrThrow(AppContextHolder.context, size);
						}catch (ShortcutBadgeException e) {
							Log.isLoggable("ShortcutBadger", Log.DEBUG);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
				}
				break;
			}
			case 3: {
				NotificationManager mNotificationManager = (NotificationManager) AppContextHolder.context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				if (mNotificationManager == null) {
					return;
				}

				Intent intent = new Intent(AppContextHolder.context, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

				int noteCount = 0;
				int categoryCount = 0;
				int todoCount = 0;
				int trashCount = 0;

				ArrayList<Note> notes = null;
				try {
					notes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE archived IS NOT 1 AND trashed IS NOT 1");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (notes != null) {
					noteCount = notes.size();
					for (Note note : notes) {
						if (!TextUtils.isEmpty(note.alarm)&&!note.isReminderFired()) {
							categoryCount += 1;
						}
						if (note.isChecklist()) {
							todoCount += 1;
						}
					}
				}

				List<Note> trash = null;
				try {
					trash = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE trashed = 1");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (trash != null) {
					trashCount = trash.size();
				}

				int module = 0;
				String message = "";
				String button = "";
				// random+1 is in 1..6. When the chosen count is zero, module stays 0 and the
				// default tip is shown.
				int random = new Random().nextInt(6);
				switch (random+1) {
					case 1:
						if (noteCount > 0) {
							module = 1;
						}
						break;
					case 2:
						if (categoryCount > 0) {
							module = 2;
						}
						break;
					case 3:
						if (todoCount > 0) {
							module = 3;
						}
						break;
					case 4:
						if (trashCount > 0) {
							module = 4;
						}
						break;
					case 5:
						// 1296000000 ms is 15 days. The timestamp is updated only when this tip is
						// chosen, which limits it to once per 15 days.
						if (!MetadataReader.isPasswordSet() && System.currentTimeMillis() - Preferences.getLong(
								"UserTip", "PREF_KEY_PASSWORD_TIP_TIME", 0L) > 1296000000L) {
							module = 5;
							Preferences.putLong("UserTip", "PREF_KEY_PASSWORD_TIP_TIME", System.currentTimeMillis());
						} else {
							module = UserTipWorker.pickTipType(noteCount, categoryCount, todoCount,
									trashCount);
						}
						break;
					case 6:
						// 259200000 ms is 3 days, the minimum gap between backup tips.
						if (!DriveBackupHelper.isAutoBackupEnabled(AppContextHolder.context) && System.currentTimeMillis() - Preferences.getLong(
								"UserTip", "PREF_KEY_BACKUP_TIP_TIME", 0L) > 259200000L) {
							module = 6;
							Preferences.putLong("UserTip", "PREF_KEY_BACKUP_TIP_TIME", System.currentTimeMillis());
						} else {
							module = UserTipWorker.pickTipType(noteCount, categoryCount, todoCount,
									trashCount);
						}
						break;
				}
				switch (module) {
					case 1:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_COUNT");
						if (noteCount <= 1) {
							message = AppContextHolder.context
									.getString(NPFog.d(2136725466));
						} else {
							message = AppContextHolder.context.getString(
									NPFog.d(2136725464), noteCount);
						}
						Analytics.logEvent("NoteCountTipShow");
						break;
					case 2:
						// From SDK 31, when the check on the alarm manager fails, notice 10012 is
						// shown instead and this tip is not posted.
						if (Build.VERSION.SDK_INT >= 31) {
							AlarmManager alarmManager = (AlarmManager)AppContextHolder.context.getSystemService(Context.ALARM_SERVICE);
							if(!AlarmManagerCompat.canScheduleExactAlarms(alarmManager)) {
								UpgradeHelper.showExactAlarmNotice(AppContextHolder.context, 10012);
								return;
							}
						}
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_REMINDER_COUNT");
						message = AppContextHolder.context
								.getString(NPFog.d(2136725447), categoryCount);
						Analytics.logEvent("ReminderCountTipShow");
						break;
					case 3:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TODO_LIST");
						message = AppContextHolder.context.getString(NPFog.d(2136725446), todoCount);
						Analytics.logEvent("TodoListTipShow");
						break;
					case 4:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TRASH");
						message = AppContextHolder.context.getString(NPFog.d(2136725445), trashCount);
						button = AppContextHolder.context.getString(R.string.go);
						Analytics.logEvent("TrashTipShow");
						break;
					case 5:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_PASSWORD");
						message = AppContextHolder.context
								.getString(NPFog.d(2136725444));
						button = AppContextHolder.context.getString(R.string.go);
						Analytics.logEvent("PasswordTipShow");
						break;
					case 6:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_BACKUP");
						message = AppContextHolder.context
								.getString(NPFog.d(2136725465));
						button = AppContextHolder.context.getString(R.string.go);
						Analytics.logEvent("BackupTipShow");
						break;
					default:
						intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
								"INTENT_EXTRA_NOTIFICATION_USER_TIP_DEFAULT");
						message = AppContextHolder.context
								.getString(NPFog.d(2136725467));
						Analytics.logEvent("DefTipShow");
						break;
				}
				// Every tip shares request code 0 with FLAG_UPDATE_CURRENT, so the newest tip's
				// extras replace those in any earlier pending intent.
				int requestCode = 0;
				int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
				PendingIntent pendingIntent = PendingIntent.getActivity(AppContextHolder.context, requestCode, intent, flags);

				NotificationCompat.Builder mBuilder;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel defaultChannel = NotificationChannelHelper.createDefaultChannel();
					NotificationChannelHelper.createChannel(mNotificationManager, defaultChannel);
					String channelId = NotificationChannelHelper.getChannelId(defaultChannel);
					mBuilder = new NotificationCompat.Builder(AppContextHolder.context, channelId);
				} else {
					mBuilder = new NotificationCompat.Builder(AppContextHolder.context, (String) null);
				}
				// From Android 12 the message goes through the builder. Older versions use the
				// custom layout, and the button text is set only for tips that define one.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					mBuilder.setContentText(message);
					mBuilder.setStyle(new NotificationCompat.BigTextStyle());
				} else {
					RemoteViews remoteViews = new RemoteViews(AppContextHolder.context.getPackageName(),
							R.layout.user_tip_notification_layout);
					remoteViews.setTextViewText(R.id.description, message);
					if (!TextUtils.isEmpty(button)) {
						remoteViews.setTextViewText(R.id.button, button);
					}
					mBuilder.setCustomContentView(remoteViews);
				}
				mBuilder.setAutoCancel(true);
				mBuilder.setDefaults(Notification.DEFAULT_SOUND);
				mBuilder.setVibrate(new long[]{0});
				mBuilder.setSmallIcon(R.mipmap.icon_water_mark);
				mBuilder.setPriority(0);
				mBuilder.setContentIntent(pendingIntent);
				// Ids 10010..10016 give each tip type its own slot, so a new tip replaces only an
				// older tip of the same type.
				int notificationId = 10010 + module;
				mNotificationManager
						.notify(notificationId, mBuilder.build());
				if (NotificationManagerCompat.from(AppContextHolder.context).areNotificationsEnabled()) {
					Analytics.logEvent("UserTipEnable");
				} else {
					Analytics.logEvent("UserTipDisable");
				}
				Analytics.logEvent("UserTipNoticeShowed");
				AppContextHolder.lastTipTime.set(System.currentTimeMillis());
				break;
			}
			case 4:
				break;
			case 5:
				// Ends the process immediately. The break is never reached.
				System.exit(-1);
				break;
			case 6: {
				boolean autoClean = Preferences.getBoolean("note_settings_preferences",
						"settings_auto_clean_trash", false);
				if (!autoClean) {
					return;
				}
				Analytics.logEvent("AutoCleanInvoke");
				ArrayList<Note> notes = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE trashed = 1");
				int noteCount = notes.size();
				ArrayList<Note> clean = new ArrayList<>();
				for (Note note : notes) {
					// Only trashed notes are considered. Those without a positive trashedTime are
					// always kept.
					if (note.trashed) {
						long milli = 1000;
						long seconds = 60 * milli;
						long minutes = 60 * seconds;
						long hours = 24 * minutes;
						// 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, or 30 days.
						long days = 30 * hours;
						if (note.trashedTime > 0 && System.currentTimeMillis() - note.trashedTime > days) {
							clean.add(note);
						}
					}
				}
				// noteCount becomes the number of notes removed, but it is not read after this.
				if (!clean.isEmpty()) {
					noteCount = clean.size();
					NoteBatchTask noteBatchTask = new NoteBatchTask(1, clean, false);
					noteBatchTask.notifyFlag = false;
					noteBatchTask.runBatch();
				}
				break;
			}
			case 7:
				vf.c_2.b().e(new ReloadEvent());
				break;
			case 8:
				AdCacheManager.getInstance().flushPending();
				LoadDefaults.defaultManager.flushPending();
				AdCacheHolder.instance.flushPending();
				break;
			case 9:
				vf.c_2.b().e(new NoteArchivedEvent());
				break;
			case 10:
				vf.c_2.b().e(new NoteDeletedEvent());
				break;
			case 11:
				vf.c_2.b().e(new TrashMovedEvent());
				break;
			default: {
				// Reschedules pending reminders. The alert time is read from note.alarm as
				// epoch milliseconds.
				ArrayList<Note> reminder = NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE note_alarm IS NOT NULL AND reminder_fired IS NOT 1 AND archived IS NOT 1 AND trashed IS NOT 1 ");
				for (Note note : reminder) {
					if (!TextUtils.isEmpty(note.alarm)) {
						try {
							// A non-numeric value throws here. The catch skips only that note.
							long alertTime = Long.parseLong(note.alarm);
							// Future times are scheduled. Times already passed run the reminder
							// now on the executor.
							if (WidgetUtils.isInFuture(alertTime)) {
								UpgradeHelper.scheduleReminder(AppContextHolder.context, note, alertTime);
							} else {
								ReminderScheduler taskListener = new ReminderScheduler(13);
								long noteId = note.noteId;
								ReminderRunnable reminderRunnable = new ReminderRunnable(
										taskListener, noteId);
								ThreadExecutor.execute(reminderRunnable);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
			}
		}
	}

	private void doNothing(){
	}
}
