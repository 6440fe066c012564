/*
 * Routes app-foreground and app-background events to one target, chosen by kind. Kind 0 casts
 * target to NoteApplication, 1 to AppOpenAdManager and 2 to HomeKeyMonitor. Any other kind casts
 * it to NoteDetailActivity, but only in onAppClosed; onAppOpened does nothing for other kinds.
 * ActivityTracker calls onAppOpened when the first counted activity starts and onAppClosed when
 * the last one stops. The target's type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.home.notedetail.WidgetNoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.password.PasswordActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import m3.b0_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.async.NotifyTask;
import app.async.RunnableDispatcher;
import app.security.HomeKeyMonitor;
import app.ads.AppOpenAdManager;
import app.tasks2.SaveNoteTask;
import app.ads.tasks.BillingManager;
import app.ads.tasks.PurchaseEventTask;
import executor.ThreadExecutor;
import analytics.Analytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public final class AppForegroundListener
{
    /**
     * Picks the branch in both onAppOpened and onAppClosed and so decides how target is cast.
     */
    public final int kind;
    public final Object target;

    public AppForegroundListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void onAppOpened(Activity activity)
    {
        switch (kind) {
            // Kind 0 does start-up work on every return to the foreground, in this order: submit
            // settings, load the bundled defaults, start featureFlags.a(), queue the billing task,
            // reset the badge.
            case 0 -> {
                Object target = this.target;
                NoteApplication application = (NoteApplication) target;

                af.d_2 featureFlags = af.d_2.e();

                af.i_2 settings = new af.i_2();
                settings.a = 60L;
                settings.b = bf.h.i;
                if (3600L < 0L) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument");
                settings.b = 3600L;

                // A fresh af.i_2 gets the final values (a = 60, b = 3600). This copy, not settings
                // itself, is what af.c_2 carries to featureFlags.c.
                af.i_2 nS = new af.i_2();
                nS.a = settings.a;
                nS.b = settings.b;

                Executor executor = featureFlags.c;
                Tasks.call(executor, new af.c_2(0, featureFlags, nS));

                Context context = featureFlags.a;

                // default values from the bundled remote config XML
                HashMap<String, String> values = new HashMap<>();

                // Builds a key-to-value map from R.xml.remote_config_defaults. Key and value text
                // are held until the entry end tag, then stored as a pair; e.g.
                // <entry><key>A</key><value>1</value></entry> stores A=1. An entry missing either
                // part is dropped, and a parse or read error keeps the pairs collected so far.
                try {
                    Resources res = context.getResources();
                    if (res != null) {
                        XmlPullParser parser = res.getXml(R.xml.remote_config_defaults);
                        int eventType = parser.getEventType();

                        String rootName = null;
                        String key = null;
                        String value = null;

                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                rootName = parser.getName();
                            } else if (eventType == XmlPullParser.END_TAG) {
                                if (parser.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        values.put(key, value);
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Reset on every end tag, so whitespace text after </key> or
                                // </value> is not mistaken for a key or value.
                                rootName = null;
                            } else if (eventType == XmlPullParser.TEXT && rootName != null) {
                                switch (rootName) {
                                    case "key":
                                        key = parser.getText();
                                        break;
                                    case "value":
                                        value = parser.getText();
                                        break;
                                }
                            }
                            eventType = parser.next();
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                }

                // The map, even if empty, goes in as a JSONObject through featureFlags.f.d. A
                // JSONException just yields an already-completed null task.
                try {
                    bf.d_2 builder = bf.e.d();
                    builder.a = new JSONObject(values);
                    Task putTask = featureFlags.f.d(builder.a());
                    ac.q_2 pdm = new ac.q_2(2);
                    putTask.onSuccessTask(fd.h.INSTANCE, pdm);
                } catch (JSONException e) {
                    Tasks.forResult(null);
                }

                // When this task succeeds, AutoBackupCallback mode 0 runs on the main thread.
                Task fetchTask = featureFlags.a();
                AutoBackupCallback callback = new AutoBackupCallback(application, 0);
                fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);

                BillingManager manager = BillingManager.getInstance();
                manager.runWhenConnected(new PurchaseEventTask(manager, 2));

                // Sets the launcher badge count to 0. A ShortcutBadgeException is swallowed and
                // any other exception is printed, so badge failures never stop the remaining
                // steps.
                try {
                    app.base.StartupApplication appContext = app.base.StartupApplication.instance;
                    try {
                        me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(appContext, 0);
                    } catch (me.leolin.shortcutbadger.ShortcutBadgeException e) {
                        Log.isLoggable("ShortcutBadger", 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!com.bumptech.glide.d_2.D()) {
                    application.mMainHandler.post(new c0.a_2(activity, 4));
                }
            }
            // Kind 1 decides on an app-open ad. Nothing runs unless more than 10800000 ms have
            // passed since b0_2.k(application). An ad is then tried only if all three hold:
            // adCount is at least 1 or an ad is showing; no event was received, or the last close
            // was over 300000 ms (five minutes) ago; and no ad activity is on top.
            case 1 -> {
                AppOpenAdManager managers = (AppOpenAdManager) target;
                // only after three hours have passed
                if (System.currentTimeMillis() - b0_2.k(managers.application) > 10800000L) {
                    Objects.toString(activity);
                    if ((managers.adCount >= 1 || managers.isShowing)
                            && (!managers.eventReceived || System.currentTimeMillis() - managers.lastShownTime > 300000L)
                            && !managers.isAdActivityOnTop()) {
                        Analytics.logEvent("AOAdsChance");
                        Analytics.logEvent("AppOpenAdsMgrChance");

                        // If showCachedAd returns false and the AOADDelay flag is on, an nh.a_2
                        // task is posted after the AOADDelayTime value.
                        boolean ok = AppOpenAdManager.showCachedAd(managers, activity);
                        if (!ok && af.d_2.e().c("AOADDelay")) {
                            managers.mainHandler.postDelayed(new nh.a_2(2, this, activity),
                                    af.d_2.e().f("AOADDelayTime"));
                        }
                    }

                    // Runs on every open past the three-hour gate, shown or not. The open counts
                    // toward later checks, and eventReceived and isShowing start false for the
                    // next one.
                    ++managers.adCount;
                    managers.eventReceived = false;
                    managers.isShowing = false;
                }
            }
            // Kind 2 decides whether to show PasswordActivity, and only when
            // HomeKeyMonitor.isSupported(). lockRequired forces the lock once. Otherwise, a return
            // within 15000 ms of lastTime skips the lock; e.g. closed 10 s ago gives a skip,
            // closed 20 s ago shows the lock and logs SecurityLockShowed.
            case 2 -> {
                HomeKeyMonitor hkm = (HomeKeyMonitor) target;
                System.currentTimeMillis();

                if (HomeKeyMonitor.isSupported()) {
                    if (hkm.lockRequired) {
                        hkm.lockRequired = false;
                        Intent intent = new Intent(activity, PasswordActivity.class);
                        intent.putExtra("INTENT_EXTRA_STATE", 1);
                        intent.addFlags(604045312);
                        activity.startActivity(intent);
                    } else {
                        if (hkm.gracePending) {
                            hkm.gracePending = false;
                            // gracePending is cleared before the time test, so the five-minute
                            // allowance covers a single return. Past five minutes the 15-second
                            // test also fails and the lock is shown.
                            if (System.currentTimeMillis() - hkm.lastTime < 300000L) {
                                hkm.skipLock();
                                return;
                            }
                        }
                        if (System.currentTimeMillis() - hkm.lastTime < 15000L) {
                            hkm.skipLock();
                        } else {
                            Intent intent = new Intent(activity, PasswordActivity.class);
                            intent.putExtra("INTENT_EXTRA_STATE", 1);
                            intent.addFlags(604045312);
                            activity.startActivity(intent);
                            Analytics.logEvent("SecurityLockShowed");
                        }
                    }
                }
            }
            default -> {
            }
        }
    }

    public final void onAppClosed(Activity activity)
    {
        switch (kind) {
            case 0 -> {
                Object target = this.target;
                Handler mainHandler = ((NoteApplication) target).mMainHandler;
                WidgetNoteDetailActivity.pendingNoteId = null;
                NotifyTask notifyTask = new NotifyTask(6);
                ((ThreadPoolExecutor) ThreadExecutor.getInstance().executor).execute(notifyTask);
                if (!com.bumptech.glide.d_2.D()) {
                    // Adds the SECheckAppOpen flag to the onAppOpened condition and posts c0.a_2
                    // with 3 instead of 4.
                    if (af.d_2.e().c("SECheckAppOpen")) {
                        mainHandler.post(new c0.a_2(activity, 3));
                    }
                }
                // Posted 2000 ms later regardless of whether the app comes back in the meantime.
                mainHandler.postDelayed(new RunnableDispatcher(this, 29), 2000L);
            }
            case 1 -> {
                AppOpenAdManager managers = (AppOpenAdManager)target;
                // This close time is what onAppOpened compares against the five-minute window.
                managers.lastShownTime = System.currentTimeMillis();
                Objects.toString(activity);
            }
            case 2 -> {
                Object target = this.target;

                HomeKeyMonitor hkm = (HomeKeyMonitor) target;
                long current = System.currentTimeMillis();

                // lastTime set here anchors both the 15-second and the five-minute windows in
                // onAppOpened.
                hkm.unsupported = !HomeKeyMonitor.isSupported();
                hkm.lastTime = current;
            }
            // Other kinds auto-save the open note on backgrounding. Nothing happens while saving
            // is true or no note is open. Title and body are copied from the screen first. A note
            // with empty title, empty content and no items is skipped; otherwise it is saved only
            // if isContentChanged against baselineNote is true.
            default -> {
                Object target = this.target;
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) target;

                if (noteDetailActivity.saving) {
                } else {
                    Note editingNote = noteDetailActivity.editingNote;
                    if (editingNote == null) {
                    } else {
                        editingNote.setTitle(noteDetailActivity.getTitleText());
                        noteDetailActivity.editingNote.setContent(noteDetailActivity.getBodyText());

                        if (TextUtils.isEmpty(noteDetailActivity.editingNote.getTitle()) &&
                                TextUtils.isEmpty(noteDetailActivity.editingNote.getContent()) &&
                                noteDetailActivity.editingNote.items.size() == 0);
                        else
                        if (noteDetailActivity.editingNote.isContentChanged(noteDetailActivity.baselineNote)) {
                            // tempItems receives a reference to the baseline's item list before
                            // SaveNoteTask runs with the saveEditedNote callback.
                            noteDetailActivity.editingNote.tempItems = noteDetailActivity.baselineNote.items;
                            SaveNoteTask task = new SaveNoteTask(noteDetailActivity.saveEditedNote());
                            task.execute(noteDetailActivity.editingNote);
                        }
                    }
                }
            }
        }
    }

    private void doNothing(Activity activity) {
    }
}
