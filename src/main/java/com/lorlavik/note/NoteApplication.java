/*
 * Prepares process-wide services before any activity runs. attachBaseContext installs secondary
 * dex files when needed, records the first-open time once and sets the process binding config.
 * onCreate then picks the night mode and starts analytics, and branches on the process name: the
 * main process sets up consent, billing, lifecycle tracking and startup tasks, while the ":active"
 * process sets up consent and a restore listener and delays its startup task. applySettings pushes
 * changed consent to analytics and Firebase Messaging, requestAutoBackup asks for Drive scopes at
 * most every twelve hours, and onLowMemory empties ad and image caches.
 */
package com.lorlavik.note;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import app.ads2.AdCacheManager;

import app.ads.manager.AdsManager;

import analytics.Analytics;

import base.AppContextHolder;

import app.ads.tasks.BillingManager;

import app.evvidor.ActiveProcessConfig;
import app.evvidor.BindHelper;

import app.async.NotifyTask;
import callbacks.PurchasesListener;

import com.bumptech.glide.d_2;
import com.lorlavik.note.backup.DriveBackupHelper;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f0_2;
import com.google.android.gms.internal.auth_api.zbz;
import com.google.firebase.messaging.FirebaseMessaging;

import app.consent.ConsentManager;
import app.consent.PublisherConsent;

import app.splash.ActivityTracker;
import app.splash.AppForegroundListener;
import app.splash.AppInitCallback;
import app.splash.AppRef;
import app.splash.AppTracking;
import app.splash.AutoBackupCallback;
import app.splash.SafeInstrumentation;
import app.splash.VipStatusListener;

import executor.TaskExecutor;

import app.ads.cache.AdCacheHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.security.AppLifecycleHolder;
import app.security.HomeKeyMonitor;

import m3.u_2;

import app.imageload.LoadDefaults;

import prefs.Preferences;

import process.ProcessInfo;

import q8.q_2;

import adrequest.AdRequestHelper;

import restore.RestoreTaskHolder;

import state.AdState;
import state.AdStateHolder;

import restore.RestoreTask;

import app.tasks.AppStartupTask;
import app.tasks.ConsentUpdateTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import work.ActionBarHelper;

import xc.b_2;
import xc.f_2;

/**
 * Note Application for global utility.
 */
public class NoteApplication extends AppContextHolder {

    public static final AtomicBoolean sInitFlag = new AtomicBoolean(false);

    /**
     * Holds the last consent settings that were applied. applySettings compares new settings
     * against it to skip repeated work, and it stays null until the first call.
     */
    public PublisherConsent mSettings;
    /**
     * Main-looper handler that onCreate uses to post the delayed notify task.
     */
    public final Handler mMainHandler =
            new Handler(Looper.getMainLooper());
    /**
     * While this is true, requestAutoBackup does nothing. The field is volatile, so a write from
     * another thread is seen by the next check.
     */
    public volatile boolean mInitDone = false;

    /**
     * Starts a Drive authorization when init isn't done, twelve hours have passed since the stored
     * last backup time and auto backup is enabled. Success goes on the main thread to an
     * AutoBackupCallback built with 1, and failure goes to one built with 2.
     */
    public static void requestAutoBackup(final NoteApplication application) {
        if (!application.mInitDone) {
            // A missing key yields 0, so on first run the gap equals the whole current time and
            // the check passes.
            long lastTime =
                    Preferences.getLong("ApplicationAutoBackUp",
                            "lastAutoBackupTime", 0L);
            // 43200000 ms is 12 × 60 × 60 × 1000. For example, a last backup 11 hours ago gives a
            // gap of 39600000, which is below the limit, so nothing happens.
            long currentTime = System.currentTimeMillis();
            // At most one automatic backup every twelve hours
            if (currentTime - lastTime >= 43200000L) {
                final boolean enabled = DriveBackupHelper.isAutoBackupEnabled(application);
                if (enabled) {
                    final String DRIVE_APPDATA
                            = "https://www.googleapis.com/auth/drive.appdata";
                    final String SCOPE_FILE
                            = "https://www.googleapis.com/auth/drive.file";
                    // Both scopes go into one request: appdata for the app's own Drive data
                    // folder, and file for files the app creates.
                    Scope scopeAppData = new Scope(
                            1, DRIVE_APPDATA);
                    Scope scopeUser = new Scope(
                            1, SCOPE_FILE);
                    List scopes = Arrays.asList(new Scope[]{scopeAppData, scopeUser});
                    f0_2.a("requestedScopes cannot be null or empty",
                            scopes != null && !scopes.isEmpty());
                    AuthorizationRequest request =
                            new AuthorizationRequest(scopes, null, false, false, null, null, null,
                                    false, null, false);
                    q_2 options = new q_2();
                    zbz client = new zbz(application,
                            options);
                    // The task completes later, so this method returns before authorization
                    // finishes.
                    Task task =
                            client.authorize(request);
                    final AutoBackupCallback authorizeCallback =
                            new AutoBackupCallback(application, 1);
                    Task taskImpl = task;
                    taskImpl.addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            authorizeCallback);
                    taskImpl.addOnFailureListener(new AutoBackupCallback(application, 2));
                }
            }
        }
    }

    public static void refreshDarkMode() {
        if (d_2.D()) {
            b_2.C(false);
        } else {
            b_2.C(true);
        }
    }

    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files when the VM has no native multidex support
        if (!l1.a_2.b_3) {
            try {
                ApplicationInfo ai;
                // If getApplicationInfo throws, ai is set to null and the install step is skipped
                // rather than aborting attach.
                try {
                    ai = getApplicationInfo();
                } catch (final RuntimeException ignore) {
                    ai = null;
                }
                if (ai != null) {
                    l1.a_2.b(this, new File(ai.sourceDir), new File(ai.dataDir));
                }
            } catch (final Exception e) {
                // Any other failure during install is rethrown unchecked with only the cause's
                // message, so startup stops here.
                throw new RuntimeException(
                        "MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        SharedPreferences appInfoPrefs = base.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        String firstOpenTimeKey = "PREF_KEY_FIRST_OPEN_TIME";
        // The timestamp is written only when the key is absent, so later launches keep the first
        // value. apply writes in the background.
        if (!appInfoPrefs.contains(firstOpenTimeKey)) {
            SharedPreferences.Editor editor = appInfoPrefs.edit();
            editor.putLong(firstOpenTimeKey, System.currentTimeMillis());
            editor.apply();
        }
        final ActiveProcessConfig config
                = new ActiveProcessConfig(true, true);
        // Stored as the primary config on the BindHelper singleton before onCreate runs.
        BindHelper.getInstance().primary = config;
    }

    /**
     * Does nothing when the new settings equal the stored ones by equals, so repeated calls with
     * the same consent do no work.
     */
    public final void applySettings(PublisherConsent settings) {
        Objects.toString(settings);
        final PublisherConsent current = mSettings;
        if (current != null && current.equals(settings)) {
            return;
        }
        // Assigned before the steps below, so the legacy-analytics reads use the new value.
        mSettings = settings;

        // The five consent flags go to ConsentUpdateTask in this order. It is handed to
        // TaskExecutor, so this method doesn't wait for it.
        TaskExecutor.execute(new ConsentUpdateTask(
                settings.enableAnalytics,
                settings.enableAnalyticsStorage,
                settings.enableAdStorage,
                settings.enableAdUserData,
                settings.enableAdPersonalization));

        qe.a_2 sharedState = me.b_2.d;
        ((me.b_2) f_2.c().b(me.b_2.class)).a(mSettings.enableLegacyAnalytics);

        gd.b_2.a().c(mSettings.enableLegacyAnalytics);

        ze.c_2 messagingState = FirebaseMessaging.m;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(f_2.c());
        }
        com.google.android.gms.common.api.internal.q_2 autoInit = firebaseMessaging.f;
        // Under the auto-init object's lock, this detaches any stored listener once, then writes
        // auto_init = true into the com.google.firebase.messaging preferences. Finally it sets the
        // cached flag to TRUE, so the setting persists across restarts.
        synchronized (autoInit) {
            autoInit.c();
            jc.f_2 listener = (jc.f_2) autoInit.c;
            if (listener != null) {
                ((ed.k_2) (be.c_2) autoInit.b).b(listener);
                // Clearing the field means a later call finds no listener and doesn't remove it
                // again.
                autoInit.c = null;
            }
            f_2 app = ((FirebaseMessaging) autoInit.e).a_3;
            app.a();
            Context context = app.a;
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.firebase.messaging", 0).edit();
            edit.putBoolean("auto_init", true);
            edit.apply();
            ((FirebaseMessaging) autoInit.e).g();
            autoInit.d = Boolean.TRUE;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both ActionBarHelper caches are reset to -1 on every configuration change, such as a
        // rotation that alters display width.
        ActionBarHelper.cachedCode = -1;
        ActionBarHelper.cachedDisplayWidth = -1;
    }

    @Override
    public final void onCreate() {
        final boolean consented = ConsentManager.consented;
        final boolean consentedAgain = ConsentManager.consented;
        // The process name chooses the branch below. An empty name, or one that matches neither
        // branch, still runs the shared steps such as StrictMode and the Instrumentation swap.
        final String p = ProcessInfo.getProcessName(this);
        if (!TextUtils.isEmpty(p) && p.equals(getPackageName())) {
            // Maps the stored setting to an AppCompat night mode. 1 forces light, 2 forces dark,
            // and any other value, including the -1 default, follows the system. This mapping is
            // applied only in the main process.
            int nightMode = -1;
            final int darkMode = Preferences.getInt(-1, "note_settings_preferences", "settings_dark_mode");
            if (darkMode != 1) {
                if (darkMode == 2) {
                    nightMode = 2;
                }
            } else {
                nightMode = 1;
            }
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(nightMode);
        }
        f_2.g(this);
        super.onCreate();
        final StrictMode.VmPolicy.Builder sb = new StrictMode.VmPolicy.Builder();
        sb.detectFileUriExposure();
        StrictMode.setVmPolicy(sb.build());
        // The static flag is set before queuing, so startup task 0 is queued at most once per
        // process and never when analytics is debug-disabled.
        if (!Analytics.initialized
                && !Analytics.debugDisabled) {
            Analytics.initialized = true;
            TaskExecutor.execute(new AppStartupTask(this, 0));
        }
        if (!TextUtils.isEmpty(p) && p.equals(getPackageName())) {
            ConsentManager.init(this);
            final BillingManager billingManager = BillingManager.getInstance();
            // The billing client is built only once per BillingManager. initialized is set only
            // after the client is stored.
            if (!billingManager.initialized) {
                billingManager.mContext = this;
                final SharedPreferences sharedPreferences = getSharedPreferences("iab_file", 0);
                billingManager.SP = sharedPreferences;
                final Context context = billingManager.mContext;
                final m3.a_2 builder = new m3.a_2(context);
                builder.c = new PurchasesListener(billingManager, 13);
                builder.a = new qe.b_2(14);
                builder.d = true;
                if (builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if (builder.a == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                m3.b_2 client;
                if (builder.c != null) {
                    qe.b_2 pendingParams = builder.a;
                    PurchasesListener purchasesListener = (PurchasesListener) builder.c;
                    client = builder.a()
                            ? new u_2(pendingParams, context, purchasesListener, builder)
                            : new m3.b_2(pendingParams, context, purchasesListener, builder);
                } else {
                    qe.b_2 pendingParams = builder.a;
                    client = builder.a()
                            ? new u_2(pendingParams, context, builder)
                            : new m3.b_2(pendingParams, context, builder);
                }
                billingManager.mBillingClient = client;
                billingManager.initialized = true;
            }
            final HomeKeyMonitor monitor = AppLifecycleHolder.monitor;
            final int loadCount = AdState.loadCount;
            final AdState adState = AdStateHolder.state;
            final AppInitCallback initCallback = new AppInitCallback(this, 0);
            // The callback runs and registers only when ConsentManager is already initialized. If
            // consent is given, it is called at once with the current consent, and it is then
            // added to ConsentManager.listeners.
            if (ConsentManager.initialized.get()) {
                if (ConsentManager.consented) {
                    initCallback.onConsentReady(ConsentManager.currentConsent);
                }
                ConsentManager.listeners.add(initCallback);
            }
            // Activity tracking, the foreground listener and the VIP observer are registered only
            // in the main process.
            registerActivityLifecycleCallbacks(new ActivityTracker());
            AppTracking.tracker.addListener(new AppForegroundListener(this, 0));
            final BillingManager manager = BillingManager.getInstance();
            final VipStatusListener vipStatusListener = new VipStatusListener();
            manager.observers.add(vipStatusListener);
            TaskExecutor.execute(new AppStartupTask(this, 1));
            TaskExecutor.execute(new NotifyTask(12));
        } else {
            // A process named as the package plus ":active" gets consent handling, a restore
            // listener and a startup task. Other processes get none of these.
            if (!TextUtils.isEmpty(p) && p.equals(getPackageName() + ":active")) {
                ConsentManager.init(this);
                final AppInitCallback initCallback =
                        new AppInitCallback(this, 1);
                if (ConsentManager.initialized.get()) {
                    if (ConsentManager.consented) {
                        initCallback.onConsentReady(ConsentManager.currentConsent);
                    }
                    ConsentManager.listeners.add(initCallback);
                }
                final RestoreTask restoreTask = RestoreTaskHolder.task;
                final AppRef appRef = new AppRef(this);
                // The restore task's listener list is cast to CopyOnWriteArrayList and appended to
                // while holding the task's lock.
                synchronized (restoreTask) {
                    ((CopyOnWriteArrayList) restoreTask.listeners).add(appRef);
                }
                final AppStartupTask startupTask = new AppStartupTask(this, 2);
                // Startup task mode 2 runs 5000 ms later on the TaskExecutor handler.
                TaskExecutor.getInstance().getHandler().postDelayed(
                        startupTask, 5000L);
            }
        }
        // Replaces the Instrumentation of the current ActivityThread
        try {
            SafeInstrumentation safeInstrumentation = new SafeInstrumentation();
            Class activityThreadClz = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClz.getDeclaredMethod("currentActivityThread");
            Objects.toString(currentActivityThreadMethod);
            // invoke takes a null receiver because currentActivityThread is static. A null result
            // leaves the Instrumentation unchanged.
            Object activityThreadInstance = currentActivityThreadMethod.invoke(null);
            Objects.toString(activityThreadInstance);
            if (activityThreadInstance != null) {
                Field instrumentationField = activityThreadInstance.getClass().getDeclaredField("mInstrumentation");
                Objects.toString(instrumentationField);
                instrumentationField.setAccessible(true);
                instrumentationField.set(activityThreadInstance, safeInstrumentation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String packageName = getPackageName();
        // Under any package name other than com.lorlavik.note, a PackageDiff event is logged and
        // notify task 5 is posted to the main thread 2000 ms later.
        if (!TextUtils.isEmpty(packageName)
                && !packageName.equals("com.lorlavik.note")) {
            Analytics.logEvent("PackageDiff");
            mMainHandler.postDelayed(
                    new NotifyTask(5),
                    2000L);
        }
    }

    @Override
    public final void onLowMemory() {
        // Empties the ad request, image loading, ad holder and AdCacheManager caches, in that
        // order.
        super.onLowMemory();
        final ArrayList requests =
                AdsManager.pendingRequests;
        AdRequestHelper.instance.clearCaches();
        LoadDefaults.defaultManager.clearCaches();
        AdCacheHolder.instance.clearCaches();
        final AdCacheManager manager =
                AdCacheManager.getInstance();
        manager.clearCaches();
    }
}
