/*
 * Runs app-wide work when the whole app goes to the background (onStopped) or comes back to the
 * foreground (onStarted). AppLifecycleCallbacks drives these calls when its started-activity count
 * falls to zero or rises to one. The kind field picks one of four behaviours and fixes the type
 * target is cast to: 0 a NoteApplication, 1 an AppOpenAdManager, 2 a NoteDetailActivity, anything
 * else a ScreenLockMonitor. For kind 1 and the default, onStopped stamps a time on the target that
 * the next onStarted compares against, so the two calls are expected to alternate.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.home.notedetail.WidgetNoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.password.PasswordActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ads.appopen.AppOpenAdManager;
import analytics.Analytics;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;
import billing.BillingManager;
import billing.BillingSetupAction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.tasks2.SaveNoteTask;
import app.dispatch.DispatchRunnable;
import app.dispatch.MaintenanceTask;
import app.dispatch.TaskRunnable;
import scheduling.GcmTaskScheduler;
import app.lock.ScreenLockMonitor;
import com.google.android.gms.tasks.Tasks;
import config.FeatureFlags;
import app.base.StartupApplication;
import m3.b0_2;
import app.common.util.AppUtils;

public final class ActivityEventHandler {
    /**
     * Selects the branch in both callbacks; any value other than 0, 1 or 2 falls to the
     * screen-lock branch, so it requires target to be a ScreenLockMonitor.
     */
    public final int kind;
    /**
     * Object each branch acts on; it is cast according to kind, so a mismatched pair throws
     * ClassCastException when a callback reaches the cast.
     */
    public final Object target;

    public ActivityEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset(Activity activity) {}

    public final void onStopped(Activity activity) {
        Object target = this.target;
        switch (kind) {
            // Background work for the application: clears the widget's pending note id, hands a
            // MaintenanceTask to the first executor from GcmTaskScheduler and, for users without
            // purchases, posts a task to mMainHandler when the SECheckAppOpen flag is on.
            case 0:
                {
                    WidgetNoteDetailActivity.pendingNoteId = null;
                    MaintenanceTask maintenanceTask = new MaintenanceTask(6);
                    ((ThreadPoolExecutor) GcmTaskScheduler.getExecutors().first).execute(maintenanceTask);
                    boolean purchased = AppUtils.hasPurchases();
                    Handler handler = ((NoteApplication) target).mMainHandler;
                    if (!purchased && FeatureFlags.getInstance().getBoolean("SECheckAppOpen")) {
                        handler.post(new c0.a_2(activity, 3));
                    }
                    // Queued unconditionally in this branch, 2000 ms after the app leaves the
                    // foreground, whatever the purchase state.
                    handler.postDelayed(new TaskRunnable(this, 10), 2000L);
                    return;
                }
            // Stores the moment the app went to the background in lastShownTime; onStarted kind 1
            // skips the ad when the manager is marked foreground and the app returns within 300000
            // ms of this time.
            case 1:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    ((AppOpenAdManager) target).lastShownTime = currentTimeMillis;
                    Objects.toString(activity);
                    return;
                }
            case 2:
                {
                    NoteDetailActivity detailActivity = (NoteDetailActivity) target;
                    // Autosaves the note being edited when the app leaves the foreground, unless
                    // saving is already set.
                    if (!detailActivity.saving) {
                        Note note = detailActivity.editingNote;
                        if (note != null) {
                            // The current title and body are copied from the screen into
                            // editingNote first, so the emptiness and change tests below see what
                            // the user typed.
                            note.setTitle(detailActivity.getTitleText());
                            detailActivity.editingNote.setContent(detailActivity.getBodyText());
                            // Saves only when the note is non-empty (a title, content or at least
                            // one item) and isContentChanged reports a difference from
                            // baselineNote; for example an empty title, empty body and zero items
                            // are never saved, even if the baseline had text.
                            if ((!TextUtils.isEmpty(detailActivity.editingNote.getTitle()) || !TextUtils.isEmpty(detailActivity.editingNote.getContent())
                                    || detailActivity.editingNote.items.size() != 0) && detailActivity.editingNote.isContentChanged(detailActivity.baselineNote)) {
                                detailActivity.editingNote.tempItems = detailActivity.baselineNote.items;
                                new SaveNoteTask(detailActivity.saveEditedNote()).execute(new Note[]{detailActivity.editingNote});
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Records whether locking is supported and when the app left the foreground;
                    // onStarted measures its 15000 ms and 300000 ms grace windows from this
                    // lastChangeTime.
                    ScreenLockMonitor monitor = (ScreenLockMonitor) target;
                    monitor.getClass();
                    monitor.disabled = !ScreenLockMonitor.isSupported();
                    monitor.lastChangeTime = System.currentTimeMillis();
                    return;
                }
        }
    }

    /**
     * Foreground entry point, called when the first tracked activity starts; kind 2 does nothing
     * here.
     */
    public final void onStarted(Activity activity) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    AtomicBoolean flag = NoteApplication.sInitFlag;
                    NoteApplication application = (NoteApplication) target;
                    // Builds a settings object holding 60 and 3600 and submits it with Tasks.call;
                    // this happens before the defaults are loaded and before config.a() is called
                    // below.
                    af.d_2 config = af.d_2.e();
                    af.i_2 builder = new af.i_2();
                    builder.a = 60L;
                    builder.b = bf.h.i;
                    if (3600L < 0L) {
                        throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
                                .append(3600L).append(" is an invalid argument").toString());
                    }
                    builder.b = 3600L;
                    af.i_2 settings = new af.i_2();
                    settings.a = builder.a;
                    settings.b = builder.b;
                    config.getClass();
                    Tasks.call(config.c, new af.c_2(0, config, settings));
                    Context context = config.a;
                    // Defaults gathered from the XML resource below; the map stays empty when
                    // getResources returns null or the first parser call throws.
                    HashMap defaults = new HashMap<>();
                    // Collect key/value entries from the bundled defaults XML resource
                    try {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            XmlPullParser xml = resources.getXml(2132082695);
                            int eventType = xml.getEventType();
                            String tag = null;
                            String key = null;
                            String value = null;
                            // Walks the parser until END_DOCUMENT (1): START_TAG (2) remembers the
                            // tag name, END_TAG (3) may commit an entry, and TEXT (4) stores the
                            // text under the current tag.
                            for (; eventType != 1; eventType = xml.next()) {
                                if (eventType == 2) {
                                    tag = xml.getName();
                                } else if (eventType == 3) {
                                    // Closing an entry commits its pair only when both key and
                                    // value were seen, then clears them, so an entry missing
                                    // either part is dropped and a key repeated in a later entry
                                    // keeps the last value.
                                    if (xml.getName().equals("entry")) {
                                        if (key != null && value != null) {
                                            defaults.put(key, value);
                                        }
                                        key = null;
                                        value = null;
                                    }
                                    // Clearing tag after every end tag means text between elements
                                    // is ignored rather than overwriting key or value.
                                    tag = null;
                                } else if (eventType == 4 && tag != null) {
                                    // The hash comparison is only a shortcut; each match is
                                    // confirmed with equals, so only tags named key (slot 0) and
                                    // value (slot 1) capture text and every other tag yields -1.
                                    int hashCode = tag.hashCode();
                                    int slot;
                                    if (hashCode != 106079) {
                                        if (hashCode == 111972721 && tag.equals("value")) {
                                            slot = 1;
                                        } else {
                                            slot = -1;
                                        }
                                    } else if (tag.equals("key")) {
                                        slot = 0;
                                    } else {
                                        slot = -1;
                                    }
                                    if (slot != 0) {
                                        if (slot == 1) {
                                            value = xml.getText();
                                        }
                                    } else {
                                        key = xml.getText();
                                    }
                                }
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {}
                    // Parse errors above are swallowed, keeping the entries committed so far. This
                    // labeled block applies the map; if it cannot be turned into JSON, break apply
                    // skips only this step and the fetch below still runs.
                    apply: {
                        bf.e result;
                        try {
                            bf.d_2 containerBuilder = bf.e.d();
                            containerBuilder.a = new JSONObject(defaults);
                            result = containerBuilder.a();
                        } catch (JSONException e) {
                            Tasks.forResult(null);
                            break apply;
                        }
                        ((Task) config.f.d(result)).onSuccessTask(fd.h.INSTANCE, new ac.q_2(2));
                    }
                    Task fetchTask = config.a();
                    BackupCallback backupCallback = new BackupCallback(application, 0);
                    // The success listener, a BackupCallback built with the application, runs on
                    // the main thread through TaskExecutors.MAIN_THREAD.
                    fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, backupCallback);
                    BillingManager billing = BillingManager.getInstance();
                    billing.getClass();
                    billing.runWhenConnected(new BillingSetupAction(billing, 2));
                    try {
                        StartupApplication instance = StartupApplication.instance;
                        try {
                            // Resets the launcher badge count to 0 on each return to the
                            // foreground; badge errors and any other exception are caught, so the
                            // remaining startup steps still run.
                            ShortcutBadger.applyCountOrThrow(instance, 0);
                        } catch (ShortcutBadgeException badgeException) {
                            Log.isLoggable("ShortcutBadger", 3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only users without purchases get this task posted to mMainHandler.
                    if (!AppUtils.hasPurchases()) {
                        application.mMainHandler.post(new c0.a_2(activity, 4));
                    }
                    return;
                }
            case 1:
                {
                    AppOpenAdManager manager = (AppOpenAdManager) target;
                    manager.getClass();
                    // An app-open ad is considered only when more than 10800000 ms (3 hours) have
                    // passed since the time b0_2.k returns for the application; otherwise count
                    // and both flags are left untouched.
                    if (System.currentTimeMillis() - b0_2.k(manager.application) > 10800000L) {
                        Objects.toString(activity);
                        int count = manager.count;
                        boolean foreground = manager.foreground;
                        boolean pending = manager.pending;
                        // Showing needs a prior counted start or a pending request, plus either
                        // foreground unset or over 300000 ms since lastShownTime, and no ad
                        // activity already on top; e.g. on the first qualifying start count is 0
                        // and pending false, so no ad shows but count becomes 1.
                        if ((count >= 1 || pending) && (!foreground || System.currentTimeMillis() - manager.lastShownTime > 300000L)
                                && !manager.isAdActivityOnTop()) {
                            com.bumptech.glide.c_2.x("AOAdsChance");
                            com.bumptech.glide.c_2.x("AppOpenAdsMgrChance");
                            // If tryShowAd reports failure and AOADDelay is on, a retry is posted
                            // after the AOADDelayTime delay read from FeatureFlags.
                            if (!AppOpenAdManager.tryShowAd(manager, activity) && FeatureFlags.getInstance().getBoolean("AOADDelay")) {
                                manager.mainHandler.postDelayed(new DispatchRunnable(17, this, activity), FeatureFlags.getInstance().getLong("AOADDelayTime"));
                            }
                        }
                        // Runs whether or not an ad was shown, so each start that passes the
                        // 3-hour test bumps count and clears both flags.
                        manager.count++;
                        manager.foreground = false;
                        manager.pending = false;
                    }
                    return;
                }
            // The note editor has no foreground work.
            case 2:
                break;
            default:
                {
                    // Decides whether to show the lock screen on return; nothing happens when
                    // ScreenLockMonitor.isSupported() is false.
                    ScreenLockMonitor monitor = (ScreenLockMonitor) target;
                    boolean wasKeyguardShown = monitor.keyguardShown;
                    System.currentTimeMillis();
                    if (!ScreenLockMonitor.isSupported()) {
                        break;
                    }
                    // A home-key exit relocks immediately, without the grace windows, and the flag
                    // is cleared so it applies to one return only.
                    if (monitor.homeKeyPressed) {
                        monitor.homeKeyPressed = false;
                        Intent intent = new Intent(activity, PasswordActivity.class);
                        intent.putExtra("INTENT_EXTRA_STATE", 1);
                        intent.addFlags(604045312);
                        activity.startActivity(intent);
                        break;
                    }
                    // After the keyguard was shown, a return within 300000 ms of lastChangeTime
                    // only resets the lock; the flag is cleared either way, and a later return
                    // falls through to the 15000 ms test.
                    if (monitor.keyguardShown) {
                        monitor.keyguardShown = false;
                        if (System.currentTimeMillis() - monitor.lastChangeTime < 300000L) {
                            monitor.resetLock();
                            break;
                        }
                    }
                    // Short absences are forgiven: leaving at t and returning at t+10000 ms resets
                    // the lock, while returning at t+60000 ms without the keyguard flag opens
                    // PasswordActivity.
                    if (System.currentTimeMillis() - monitor.lastChangeTime < 15000L) {
                        monitor.resetLock();
                        break;
                    }
                    // Same launch as the home-key path, plus the SecurityLockShowed event.
                    Intent intent = new Intent(activity, PasswordActivity.class);
                    intent.putExtra("INTENT_EXTRA_STATE", 1);
                    intent.addFlags(604045312);
                    activity.startActivity(intent);
                    com.bumptech.glide.c_2.x("SecurityLockShowed");
                    break;
                }
        }
    }
}
