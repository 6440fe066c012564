package app.async;

import ads.ViewHost;
import ads.internal.ApiCompat;
import ads_mobile_sdk.e32;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.mk2;
import ads_mobile_sdk.wl3;
import ads_mobile_sdk.xn3;
import ads_mobile_sdk.yn3;

import android.accounts.Account;
import android.app.AppOpsManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.emoji2.text.s_2;
import androidx.webkit.WebViewCompat;
import androidx.work.CoroutineWorker;

import activeservice.ComponentFactory;

import app.evvidor.ActiveProcessConfig;
import app.evvidor.BindHelper;
import app.dialog.BottomDialog;
import app.home.ui.NoteListFragment;
import app.home.ui.SubscriptionCallback;
import app.libraries.CallbackAdapter;
import app.service.connection.ServiceConnectionHandler;
import app.splash.AppForegroundListener;
import app.widget3.MetricsReport;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.backup.DialogDismissClickListener;
import com.lorlavik.note.widget.NoteWidget;
import com.dalmelin.active.companion.CompanionService;
import com.dalmelin.active.impl.ActiveProvider;
import com.dalmelin.active.impl.ActiveService;
import com.dalmelin.active.job.ActiveJobService;
import com.dalmelin.active.start.ActiveStartProvider;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import analytics.Analytics;
import callback.ArrayCallback;
import connectivity.NetworkCallbackImpl;
import consent.ConsentFlowState;
import drag.DragHelper;
import fontcache.FontCache;
import fonts.FontInfo;
import intents.IntentHandler;
import loading.FontLoadListener;
import metadata.MetadataReader;
import metrics.MetricsHolder;
import metrics.MetricsSink;
import metrics.MetricsSnapshot;
import np.NPFog;
import textinput.ClearableInput;
import textinput.ProgressRunner;
import results.FontResult;
import settings.AppSettings;
import sheet.StateSettler;
import taskqueue.ExecutorQueue;
import tasks.ExecutorHolder;
import tracing.TraceConfig;
import typeface.TypefaceFactory;
import app.util.Objects2;
import work.EmojiMetadata;

/** Runs one of several small tasks on the given target, selected by taskId. */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and anything else runs the
     * default. target must be the type that branch casts to, or a ClassCastException is thrown.
     */
    public final int taskId;
    public final Object target;

    public RunnableDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    private final void addSpacerView() {
        ew1 spacerHost = (ew1) this.target;
        synchronized (spacerHost) {
            // Does nothing once d is set. The whole check-and-add runs under the host's lock.
            if (!spacerHost.d.get()) {
                View hostView = spacerHost.b;
                if (hostView == null) {
                    return;
                }
                Context context = hostView.getContext();
                if (context == null) {
                    return;
                }
                // The spacer is created once and reused. It fills the width and has zero height.
                if (spacerHost.e == null) {
                    View view = new View(context);
                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                    spacerHost.e = view;
                }
                ViewHost viewHost = spacerHost.b;
                View spacerView = spacerHost.e;
                // Added only when its parent is not already b, so repeated runs do not add it
                // twice.
                if (!Objects2.equal(viewHost, spacerView != null ? spacerView.getParent() : null)) {
                    ViewGroup viewGroup = spacerHost.b;
                    if (viewGroup != null) {
                        viewGroup.addView(spacerHost.e);
                    }
                }
            }
        }
    }

    private final void rebindService() {
        ActiveProvider activeProvider = (ActiveProvider) this.target;
        int flags = ActiveProvider.defaultFlags;
        Context context = activeProvider.getContext();
        synchronized (activeProvider) {
            // The null check is made inside the lock, after the provider's context has already
            // been read outside it.
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, ActiveService.class);
            intent.setPackage(context.getPackageName());
            ServiceConnectionHandler serviceConnectionHandler = activeProvider.connection;
            if (serviceConnectionHandler != null) {
                try {
                    // A failed unbind is ignored so that a fresh connection can still be bound.
                    context.unbindService(serviceConnectionHandler);
                } catch (Exception unused) {
                }
            }
            activeProvider.connection = new ServiceConnectionHandler(activeProvider, 1);
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE. A bind failure is printed, and the new
                // handler stays in connection.
                context.bindService(intent, activeProvider.connection, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final void flushPreferences() {
        ConsentFlowState consentFlowState = (ConsentFlowState) this.target;
        // The queue lock is held while joining, so entries cannot change partway through the
        // string.
        synchronized (consentFlowState.queue) {
            final SharedPreferences.Editor editor = ((SharedPreferences) consentFlowState.prefs).edit();
            String key = (String) consentFlowState.key;
            final StringBuilder builder = new StringBuilder();
            // Every entry is followed by the separator, including the last. For example, entries
            // "a" and "b" with separator "," are stored as "a,b,". An empty queue stores "".
            for (String entry : (ArrayDeque<String>) consentFlowState.queue) {
                builder.append(entry);
                builder.append((String) consentFlowState.separator);
            }
            editor.putString(key, builder.toString()).apply();
        }
    }

    private final void reportSnapshot() {
        MetricsHolder metricsHolder = (MetricsHolder) this.target;
        ((AtomicReference) metricsHolder.lastSnapshot).set(null);
        Map map = null;
        synchronized (metricsHolder) {
            // Only a marked snapshot is reported. The mark is cleared with the same reference
            // kept, so a second run reports nothing until something marks it again.
            if (((AtomicMarkableReference) metricsHolder.markedSnapshot).isMarked()) {
                MetricsSnapshot metricsSnapshot = (MetricsSnapshot) ((AtomicMarkableReference) metricsHolder.markedSnapshot).getReference();
                synchronized (metricsSnapshot) {
                    // Copied under the snapshot's own lock, so later changes to values do not
                    // appear in the map handed to the sink.
                    map = Collections.unmodifiableMap(new HashMap(metricsSnapshot.values));
                }
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) metricsHolder.markedSnapshot;
                atomicMarkableReference.set((MetricsSnapshot) atomicMarkableReference.getReference(), false);
            }
        }
        // The sink is called outside both locks. A null map means nothing was marked.
        if (map != null) {
            MetricsReport metricsReport = (MetricsReport) metricsHolder.report;
            ((MetricsSink) metricsReport.sink).report((String) metricsReport.name, map, metricsHolder.tag);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                EmojiMetadata emojiMetadata = (EmojiMetadata) this.target;
                ExecutorHolder executorHolder = (ExecutorHolder) emojiMetadata.executor;
                CategoryViewHolder categoryViewHolder = new CategoryViewHolder(emojiMetadata, 3);
                ((ExecutorQueue) executorHolder).enqueue(categoryViewHolder);
                return;
            case 1:
                androidx.activity.k_2 callbackHolder = (androidx.activity.k_2) this.target;
                Objects2.requireNonNull(callbackHolder, "this$0");
                // The runnable runs at most once and is then cleared. If it throws, b is left set.
                Runnable runnable = callbackHolder.b;
                if (runnable != null) {
                    runnable.run();
                    callbackHolder.b = null;
                    return;
                }
                return;
            case 2:
                q_2.a((q_2) this.target);
                return;
            case 3:
                s_2 loader = (s_2) this.target;
                // A null listener means no one is waiting, so the fetch is skipped entirely.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.c();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code fails here, and the catch below reports it through
                    // onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata loadedMetadata;
                    try {
                        int traceLevel = TraceConfig.traceLevel;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontResult config = loader.c;
                        Context fontContext = loader.a;
                        config.getClass();
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        FontCache fontCache = TypefaceFactory.impl;
                        AppSettings.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(fontContext, fonts, 0);
                        } catch (Throwable th) {
                            // Ends the section on the throwing path as well, so begin and end
                            // calls stay paired.
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                        MappedByteBuffer mappedByteBuffer = com.bumptech.glide.b_2.q(loader.a, fontInfo.filePath);
                        // Both the mapped file and the typeface are required. If either is null,
                        // the load is treated as a failure.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            loadedMetadata = new EmojiMetadata(typeface, MetadataReader.read(mappedByteBuffer));
                        } catch (Throwable th2) {
                            int traceLevel2 = TraceConfig.traceLevel;
                            Trace.endSection();
                            throw th2;
                        }
                        Trace.endSection();
                    } catch (Throwable th3) {
                        int traceLevel3 = TraceConfig.traceLevel;
                        Trace.endSection();
                        throw th3;
                    }
                    Trace.endSection();
                    // The listener is read again under the lock because it may have been cleared
                    // while loading. The callback runs while holding loader.d.
                    synchronized (loader.d) {
                        FontLoadListener fontLoadListener = loader.h;
                        if (fontLoadListener != null) {
                            fontLoadListener.onLoaded(loadedMetadata);
                        }
                    }
                    // Runs after both success and failure, each time after the listener has been
                    // notified.
                    loader.b();
                    return;
                } catch (Throwable th4) {
                    synchronized (loader.d) {
                        FontLoadListener fontLoadListener2 = loader.h;
                        if (fontLoadListener2 != null) {
                            fontLoadListener2.onFailed(th4);
                        }
                    }
                    loader.b();
                    return;
                }
            case 4:
                // Per the lead: the real owner's public (internal) methods run this same pause/stop code.
                androidx.lifecycle.ProcessLifecycleOwner lifecycleOwner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 5:
                e32 connectivityWatcher = (e32) this.target;
                NetworkCallbackImpl networkCallbackImpl = new NetworkCallbackImpl(connectivityWatcher, 1);
                try {
                    Object systemService = connectivityWatcher.a.getSystemService("connectivity");
                    // getClass() throws on a null service. That, and any failure to register, is
                    // swallowed, and no callback is registered.
                    systemService.getClass();
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallbackImpl);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 6:
                addSpacerView();
                return;
            case 7:
                mk2 delayedTask = (mk2) this.target;
                wl3 timeoutHandler = (wl3) delayedTask.a.get();
                long delayMillis = delayedTask.e;
                // A positive delay schedules task 9 on the same handler, which calls a() later.
                // Zero or a negative delay calls it right away.
                if (delayMillis > 0) {
                    timeoutHandler.e.a(new RunnableDispatcher(timeoutHandler, 9), delayMillis);
                    return;
                } else {
                    timeoutHandler.a();
                    return;
                }
            case 8:
                ((HttpURLConnection) this.target).disconnect();
                return;
            case 9:
                ((wl3) this.target).a();
                return;
            case 10:
                yn3 appOpsWatcher = (yn3) this.target;
                xn3 appOpsListener = new xn3(appOpsWatcher);
                try {
                    Object systemService2 = appOpsWatcher.b.getSystemService("appops");
                    // As above, a missing service or a failed watch registration is swallowed
                    // silently.
                    systemService2.getClass();
                    ApiCompat.startWatchingActive((AppOpsManager) systemService2, yn3.h, appOpsWatcher.c, appOpsListener);
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            case 11:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                callbackAdapter.getClass();
                Analytics.logEvent("LocalBackupSucceed");
                final BackupActivity backupActivity = (BackupActivity) callbackAdapter.target;
                // The busy flag and progress bar are reset even if the activity is going away.
                // Only the dialog is skipped then.
                backupActivity.localFileBusy = false;
                backupActivity.localBackupProgress.setVisibility(View.GONE);
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    View viewInflate = backupActivity.getLayoutInflater().inflate(R.layout.back_up_tip_dialog, (ViewGroup) null);
                    ((TextView) viewInflate.findViewById(NPFog.d(2134955745))).setText(backupActivity.getString(NPFog.d(2136725006), "SmartNote_Backup.zip"));
                    final BottomDialog bottomDialog = new BottomDialog(backupActivity);
                    bottomDialog.setContentView(viewInflate);
                    viewInflate.findViewById(NPFog.d(2134955012)).setOnClickListener(new DialogDismissClickListener(bottomDialog, 0));
                    bottomDialog.show();
                    return;
                }
                return;
            case 12:
                ((NoteListFragment) ((SubscriptionCallback) this.target).target).reloadNotes();
                return;
            case 13:
                StateSettler sideSheetController = (StateSettler) this.target;
                // The pending flag is cleared first, whichever branch runs below.
                sideSheetController.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetController.behavior;
                DragHelper dragHelper = sideSheetController.dragHelper;
                // While the drag helper is still settling, settling continues. Otherwise the
                // target state is applied only while the sheet is settling (state 2).
                if (dragHelper == null || !dragHelper.settle()) {
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(sideSheetController.targetState);
                        return;
                    }
                    return;
                }
                sideSheetController.continueSettling(sideSheetController.targetState);
                return;
            case 14:
                WebViewCompat.WebViewStartUpCallback startUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
                Uri uri = Uri.parse("*");
                startUpCallback.onSuccess(new FontResult(10));
                return;
            case 15:
                ((ClearableInput) this.target).animateIcon(true);
                return;
            case 16:
                ProgressRunner popupSpinner = (ProgressRunner) this.target;
                boolean popupShowing = popupSpinner.textView.isPopupShowing();
                popupSpinner.setChecked(popupShowing);
                // Records the visibility that was just applied.
                popupSpinner.popupShown = popupShowing;
                return;
            case 17:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 18:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // e is completed only when the future holds a Cancellation. Any other value leaves
                // it untouched.
                if (coroutineWorker.getFuture$work_runtime_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_release().cancel(null);
                    return;
                }
                return;
            case 19:
                ((CompanionService) this.target).bindActiveService();
                return;
            case 20:
                ((ArrayCallback) this.target).onResult(new ArrayList<>());
                return;
            case 21:
                rebindService();
                return;
            case 22:
                ActiveService activeService = (ActiveService) this.target;
                int serviceFlags = ActiveService.defaultFlags;
                // Nothing happens unless bindCompanion is set in the primary config.
                if (((ActiveProcessConfig) BindHelper.getInstance().primary).bindCompanion) {
                    activeService.lastStartTime = System.currentTimeMillis();
                    Objects.toString(activeService.connection);
                    try {
                        // Unbind failures are ignored, so the new bind is still attempted. The
                        // field is nulled only after a successful unbind.
                        ServiceConnectionHandler serviceConnectionHandler = activeService.connection;
                        if (serviceConnectionHandler != null) {
                            activeService.unbindService(serviceConnectionHandler);
                            activeService.connection = null;
                        }
                    } catch (Exception unused3) {
                    }
                    try {
                        Intent intent = new Intent(activeService, (Class<?>) CompanionService.class);
                        intent.setPackage(activeService.getPackageName());
                        activeService.connection = new ServiceConnectionHandler(activeService, 2);
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        activeService.bindService(intent, activeService.connection, 1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 23:
                ComponentFactory componentFactory = (ComponentFactory) this.target;
                Context context = componentFactory.context;
                try {
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    // The job uses a fixed id of 1000000 and a 3600000 ms (one hour) period. A
                    // scheduling failure is only printed and does not stop the sync setup below.
                    JobInfo.Builder builder = new JobInfo.Builder(1000000, new ComponentName(context, (Class<?>) ActiveJobService.class));
                    builder.setPeriodic(3600000L);
                    jobScheduler.schedule(builder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (((ActiveProcessConfig) BindHelper.getInstance().primary).account) {
                    ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                    // Sync is configured only when this resource equals the package name plus
                    // ".datasync.provider".
                    if (!(context.getPackageName() + ".datasync.provider").equals(context.getResources().getString(NPFog.d(2136725014)))) {
                        ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                        return;
                    }
                    String string = context.getResources().getString(NPFog.d(2136725012));
                    // An account type of "com.dalmelin" skips the sync setup.
                    if ("com.dalmelin".equals(string)) {
                        ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                        return;
                    }
                    FontLoadListener.prepareSync(context);
                    try {
                        Account account = new Account(context.getString(NPFog.d(2136725021)), string);
                        String authority = context.getPackageName() + ".datasync.provider";
                        ContentResolver.setIsSyncable(account, authority, 1);
                        ContentResolver.setSyncAutomatically(account, authority, true);
                        // The period here is in seconds: 3600 s is one hour, matching the job
                        // period above.
                        ContentResolver.addPeriodicSync(account, authority, new Bundle(), 3600L);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 24:
                ActiveStartProvider activeStartProvider = (ActiveStartProvider) this.target;
                Context context2 = activeStartProvider.getContext();
                Objects.toString(context2);
                // A null context returns before the start time is recorded.
                if (context2 == null) {
                    return;
                }
                activeStartProvider.lastStartTime = System.currentTimeMillis();
                try {
                    // An unbind failure is ignored, so the rebind below still runs.
                    ServiceConnectionHandler serviceConnectionHandler2 = activeStartProvider.connection;
                    if (serviceConnectionHandler2 != null) {
                        context2.unbindService(serviceConnectionHandler2);
                    }
                } catch (Exception unused4) {
                }
                try {
                    Intent intent2 = new Intent(context2, (Class<?>) ActiveService.class);
                    intent2.setPackage(context2.getPackageName());
                    activeStartProvider.connection = new ServiceConnectionHandler(activeStartProvider, 3);
                    context2.bindService(intent2, activeStartProvider.connection, 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 25:
                flushPreferences();
                return;
            case 26:
                IntentHandler intentHandler = (IntentHandler) this.target;
                intentHandler.intent.getAction();
                intentHandler.callback.deliver(null);
                return;
            case 27:
                reportSnapshot();
                return;
            case 28:
                SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                AtomicBoolean initFlag = NoteApplication.sInitFlag;
                // The key is removed before the event is logged, and apply() writes it
                // asynchronously.
                sharedPreferences.edit().remove("first-open-firebase-recorded").apply();
                Analytics.logEvent("AppFirstOpenForFirebase");
                return;
            default:
                NoteWidget.refreshWidgets(((NoteApplication) ((AppForegroundListener) this.target).target).getApplicationContext());
                return;
        }
    }
}
