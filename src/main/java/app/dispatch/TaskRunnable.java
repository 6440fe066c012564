package app.dispatch;

import ads.init.PendingAdTask;

import android.accounts.Account;
import android.animation.ValueAnimator;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.libraries.CallbackAdapter;

import callbacks.ProductsCallback;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.backup.DismissClickListener;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.toggle.ToggleProvider;
import com.lorlavik.note.widget.NoteWidget;
import com.dalmelin.active.companion.CompanionService;
import com.dalmelin.active.impl.ActiveProvider;
import com.dalmelin.active.impl.ActiveService;
import com.dalmelin.active.job.ActiveJobService;
import com.dalmelin.active.start.ActiveStartProvider;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.service.connection.ServiceConnectionHandler;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import androidx.emoji2.text.MetadataRepo;
import prefs.PrefsUtil;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import app.dialog.BottomDialog;

import drag.DragHelper;

import textinput.ClearableInput;
import textinput.ProgressRunner;

import app.callbacks.ActivityEventHandler;

import executors.InlineExecutor;

import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.utils.futures.SettableFuture;

import app.wrapper.WrapperHolder;

import input.ViewRunnable;

import metrics.MetricsHolder;

import com.google.common.util.concurrent.ListenableFuture;

import loader.DataLoader;
import loader.LoaderTask;

import logging.FutureLogTag;

import androidx.core.graphics.TypefaceCompatUtil;


import metrics.MetricsSnapshot;
import metrics.MetricsSink;

import notelist.NoteListFragment;
import notelist.NoteListHolder;

import queue.TaskQueue;

import app.evvidor.ActiveProcessConfig;
import app.evvidor.BindHelper;

import adrequest.AdRequestHelper;

import app.ads.cache.AdCacheHolder;

import app.notedetail.listener.PageBitmapRenderer;

import kotlin.jvm.internal.Intrinsics;

import app.widget3.MetricsReport;

import sheet.StateSettler;

import app.ads2.AdCacheManager;

import tracing.TraceHelper;

import tracking.ConstraintListening;

import androidx.core.graphics.TypefaceCompat;

import app.imageload.LoadDefaults;

import androidx.work.ListenableWorker;
import work.WorkLogger;

import androidx.work.impl.WorkManagerImpl;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code target} is the object it works on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and any other value falls
     * to default, which casts target to TextInputLayout.
     */
    public final int kind;
    /**
     * Must be of the type the selected case casts it to, or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing is checked here, so a mismatched pair
     * only fails when run() executes.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every case returns on its own; none falls through into the next.
        switch (this.kind) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.target;
                settingActivity.getClass();
                String title = "";
                // An empty stored value means no ringtone is set; then nothing is posted and the
                // summary is not updated.
                String ringtone = PrefsUtil.getString("note_settings_preferences", "settings_ringtone", "");
                if (!TextUtils.isEmpty(ringtone)) {
                    try {
                        // If the lookup throws, title stays "" and that empty title is still
                        // posted.
                        title = RingtoneManager.getRingtone(settingActivity, Uri.parse(ringtone)).getTitle(settingActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The title is resolved here and then handed to the UI thread with
                    // runOnUiThread, not applied on this thread.
                    settingActivity.runOnUiThread(new DispatchRunnable(3, settingActivity, title));
                    return;
                }
                return;
            case 1:
                ToggleProvider.refreshToggleNotification((ToggleProvider) this.target);
                return;
            case 2:
                DataLoader dataLoader = (DataLoader) this.target;
                dataLoader.getClass();
                LoaderTask loaderTask = new LoaderTask(dataLoader, 3);
                ((TaskQueue) dataLoader.queue).post(loaderTask);
                return;
            case 3:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Acts only when t already holds the cancelled marker; any other state leaves s
                // untouched.
                if (coroutineWorker.getFuture$work_runtime_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_release().cancel(null);
                    return;
                }
                return;
            case 4:
                CompanionService companionService = (CompanionService) this.target;
                companionService.bindActiveService();
                return;
            case 5:
                ActiveProvider activeProvider = (ActiveProvider) this.target;
                int providerFlags = ActiveProvider.defaultFlags;
                Context context = activeProvider.getContext();
                // Locking the provider keeps two runs from interleaving their unbind and bind
                // steps.
                synchronized (activeProvider) {
                    if (context != null) {
                        Intent intent = new Intent(context, ActiveService.class);
                        intent.setPackage(context.getPackageName());
                        ServiceConnectionHandler activeServiceConnection = activeProvider.connection;
                        // The previous connection is unbound before it is replaced, so the
                        // provider holds at most one binding it knows about; an unbind that throws
                        // is ignored.
                        if (activeServiceConnection != null) {
                            try {
                                context.unbindService(activeServiceConnection);
                            } catch (Exception ignored) {
                            }
                        }
                        activeProvider.connection = new ServiceConnectionHandler(activeProvider, 1);
                        try {
                            // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates
                            // ActiveService if it is not running.
                            context.bindService(intent, activeProvider.connection, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 6:
                int serviceFlags = ActiveService.defaultFlags;
                ActiveService activeService = (ActiveService) this.target;
                activeService.getClass();
                ActiveProcessConfig config = (ActiveProcessConfig) BindHelper.getInstance().primary;
                if (config.bindCompanion) {
                    activeService.lastStartTime = System.currentTimeMillis();
                    Objects.toString(activeService.connection);
                    try {
                        ServiceConnectionHandler currentConnection = activeService.connection;
                        if (currentConnection != null) {
                            activeService.unbindService(currentConnection);
                            activeService.connection = null;
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Intent serviceIntent = new Intent(activeService, CompanionService.class);
                        serviceIntent.setPackage(activeService.getPackageName());
                        ServiceConnectionHandler companionConnection = new ServiceConnectionHandler(activeService, 2);
                        // Assigned before bindService, so the field holds the new connection even
                        // if binding throws.
                        activeService.connection = companionConnection;
                        activeService.bindService(serviceIntent, companionConnection, 1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 7:
                Context appContext = (Context) ((WrapperHolder) this.target).target;
                try {
                    JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                    // The job id is fixed at 1000000, so scheduling again replaces the existing
                    // job with that id instead of adding another.
                    JobInfo.Builder builder = new JobInfo.Builder(1000000, new ComponentName(appContext, ActiveJobService.class));
                    // The period is in milliseconds: 3600000 ms = 60 × 60 × 1000 = one hour.
                    builder.setPeriodic(3600000L);
                    jobScheduler.schedule(builder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (((ActiveProcessConfig) BindHelper.getInstance().primary).account) {
                    ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                    String syncAuthority = appContext.getResources().getString(R.string.account_name);
                    // Sync is registered only when the account_name resource equals the package
                    // name plus ".datasync.provider"; otherwise this returns without doing
                    // anything.
                    if ((appContext.getPackageName() + ".datasync.provider").equals(syncAuthority)) {
                        String accountType = appContext.getResources().getString(R.string.account_type);
                        // An account type equal to "com.dalmelin" returns before any account or sync is
                        // set up.
                        if ("com.dalmelin".equals(accountType)) {
                            ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                            return;
                        }
                        com.bumptech.glide.b_2.b(appContext);
                        try {
                            Account account = new Account(appContext.getString(R.string.app_name), accountType);
                            String authority = appContext.getPackageName() + ".datasync.provider";
                            ContentResolver.setIsSyncable(account, authority, 1);
                            ContentResolver.setSyncAutomatically(account, authority, true);
                            // This period is in seconds: 3600 s is one hour, matching the job
                            // period above. The empty Bundle means the sync carries no extras.
                            ContentResolver.addPeriodicSync(account, authority, new Bundle(), 3600L);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    ((ActiveProcessConfig) BindHelper.getInstance().primary).getClass();
                    return;
                }
                return;
            case 8:
                ActiveStartProvider activeStartProvider = (ActiveStartProvider) this.target;
                Context startContext = activeStartProvider.getContext();
                Objects.toString(startContext);
                if (startContext != null) {
                    activeStartProvider.lastStartTime = System.currentTimeMillis();
                    try {
                        ServiceConnectionHandler previousConnection = activeStartProvider.connection;
                        if (previousConnection != null) {
                            startContext.unbindService(previousConnection);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Intent startIntent = new Intent(startContext, ActiveService.class);
                        startIntent.setPackage(startContext.getPackageName());
                        ServiceConnectionHandler startConnection = new ServiceConnectionHandler(activeStartProvider, 3);
                        // The previous connection is overwritten, not cleared, even when its
                        // unbind failed above.
                        activeStartProvider.connection = startConnection;
                        startContext.bindService(startIntent, startConnection, 1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 9:
                AtomicBoolean firstOpenFlag = NoteApplication.sInitFlag;
                ((SharedPreferences) this.target).edit().remove("first-open-firebase-recorded").apply();
                com.bumptech.glide.c_2.x("AppFirstOpenForFirebase");
                return;
            case 10:
                NoteWidget.refreshWidgets(((NoteApplication) ((ActivityEventHandler) this.target).target).getApplicationContext());
                return;
            case 11:
                PendingAdTask pendingAdTask = (PendingAdTask) this.target;
                int adType = pendingAdTask.type;
                // Types 0, 1 and 2 each have their own starter; every other value, including
                // negative ones, starts ReminderRefresher.
                if (adType == 0) {
                    AdCacheManager.getInstance().refreshCaches(pendingAdTask.context);
                    return;
                } else if (adType == 1) {
                    AdRequestHelper.instance.refreshCaches(pendingAdTask.context);
                    return;
                } else if (adType == 2) {
                    AdCacheHolder.instance.refreshCaches(pendingAdTask.context);
                    return;
                } else {
                    LoadDefaults.defaultManager.refreshCaches(pendingAdTask.context);
                    return;
                }
            case 12:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 13:
                androidx.activity.k activityTask = (androidx.activity.k) this.target;
                Intrinsics.checkNotNullParameter(activityTask, "this$0");
                // The runnable is cleared only after it returns, so it runs once per assignment;
                // if it throws, it stays set.
                Runnable runnable = activityTask.p;
                if (runnable != null) {
                    runnable.run();
                    activityTask.p = null;
                    return;
                }
                return;
            case 14:
                androidx.activity.p_2.b((androidx.activity.p_2) this.target);
                return;
            case 15:
                // Loads the emoji font and hands the metadata, or the failure, to the loader's callback.
                androidx.emoji2.text.m_2 fontLoader = (androidx.emoji2.text.m_2) this.target;
                synchronized (fontLoader.d) {
                    // With no callback registered there is nobody to notify, so the font is not
                    // fetched at all.
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontLoader.d();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    // Any result code other than 0 becomes an exception that the outer catch
                    // passes to onFailed, so the callback hears about every load either way.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceState = TraceHelper.state;
                        // The outer trace section is closed in the finally below and the inner one
                        // on both its success and failure paths, so begin and end calls stay
                        // balanced on this thread even when creating the typeface or metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context fontContext = fontLoader.a;
                        fontLoader.c.getClass();
                        Typeface typeface = TypefaceCompat.createFromFontInfo(fontContext, null, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(fontLoader.a, null, fontInfo.getUri());
                        // A null buffer or typeface is turned into an exception, so it ends in
                        // onFailed rather than in a half-built result.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } catch (Throwable createError) {
                            int failedTraceState = TraceHelper.state;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } finally {
                        int endTraceState = TraceHelper.state;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded; if it is null, the loaded result is dropped.
                    synchronized (fontLoader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // b() runs after the callback on both the success and the failure path.
                    fontLoader.b();
                    return;
                } catch (Throwable loadError) {
                    synchronized (fontLoader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback failedCallback = fontLoader.h;
                        if (failedCallback != null) {
                            failedCallback.onFailed(loadError);
                        }
                    }
                    fontLoader.b();
                    return;
                }
            case 16:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_PAUSE is dispatched before ON_STOP. The counters, flags and registry are private
                // to the real owner: its dispatch methods run this same code.
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 17:
                MetricsHolder keyValueSync = (MetricsHolder) this.target;
                AtomicReference pendingRef = (AtomicReference) keyValueSync.lastSnapshot;
                Map map = null;
                pendingRef.set(null);
                // Reading the mark, taking the snapshot and clearing the mark happen under one
                // lock, so a change that sets the mark either is captured here or stays marked for
                // a later run.
                synchronized (keyValueSync) {
                    if (((AtomicMarkableReference) keyValueSync.markedSnapshot).isMarked()) {
                        map = ((MetricsSnapshot) ((AtomicMarkableReference) keyValueSync.markedSnapshot).getReference()).snapshot();
                        AtomicMarkableReference keysRef = (AtomicMarkableReference) keyValueSync.markedSnapshot;
                        // Only the mark is reset; the same key map stays as the reference.
                        keysRef.set((MetricsSnapshot) keysRef.getReference(), false);
                    }
                }
                // The store write happens outside the lock, and only when the map was marked.
                if (map != null) {
                    MetricsReport topicPair = (MetricsReport) keyValueSync.report;
                    ((MetricsSink) topicPair.sink).report((String) topicPair.name, map, keyValueSync.tag);
                    return;
                }
                return;
            case 18:
                CallbackAdapter backupTask = (CallbackAdapter) this.target;
                backupTask.getClass();
                com.bumptech.glide.c_2.x("LocalBackupSucceed");
                BackupActivity backupActivity = (BackupActivity) backupTask.target;
                backupActivity.localFileBusy = false;
                // 8 is View.GONE, so the progress view is hidden and takes no layout space.
                backupActivity.localBackupProgress.setVisibility(View.GONE);
                // The dialog is shown only while the activity is alive, because a dialog cannot be
                // attached to a finishing or destroyed activity's window.
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    View inflate = backupActivity.getLayoutInflater().inflate(R.layout.dialog_backup_succeed, null);
                    ((TextView) inflate.findViewById(R.id.backupFileName)).setText(backupActivity.getString(R.string.backup_succeed_des, "SmartNote_Backup.zip"));
                    BottomDialog succeedDialog = new BottomDialog(backupActivity);
                    succeedDialog.setContentView(inflate);
                    inflate.findViewById(R.id.confirmButton).setOnClickListener(new DismissClickListener(succeedDialog, 0));
                    succeedDialog.show();
                    return;
                }
                return;
            case 19:
                EditText editText = (EditText) this.target;
                editText.requestFocus();
                // The follow-up is posted to the view's queue, so it runs after the focus request
                // rather than inside this call.
                editText.post(new ViewRunnable(editText, 1));
                return;
            case 20:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // If the future is already cancelled, the worker returns without setting a result
                // or creating the delegate.
                if (constraintTrackingWorker.isStopped()) {
                    return;
                }
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Intrinsics.checkNotNullExpressionValue(WorkLogger.get(), "get()");
                // A missing or empty class name skips everything below and sets a FailureResult at
                // the end of this case.
                if (className != null && className.length() != 0) {
                    // The delegate, its parameters, the lock and the result future are private to the real
                    // worker: its public startWork() runs this same setup from here on and sets the result.
                    if (constraintTrackingWorker.startWork() != null) return;
                    if (constraintTrackingWorker.getDelegate() == null) {
                        int missingTag = FutureLogTag.code;
                        SettableFuture failedFuture = (SettableFuture) constraintTrackingWorker.startWork();
                        Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                        failedFuture.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                    WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();
                    String workId = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                    WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
                    // If no work spec is stored for this worker's id, the result is a failure
                    // rather than a retry.
                    if (workSpec == null) {
                        SettableFuture noSpecFuture = (SettableFuture) constraintTrackingWorker.startWork();
                        Intrinsics.checkNotNullExpressionValue(noSpecFuture, "future");
                        int noSpecTag = FutureLogTag.code;
                        noSpecFuture.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    Trackers trackers = workManager.getTrackers();
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(trackers);
                    CoroutineDispatcher dispatcher = workManager.getWorkTaskExecutor().getTaskCoroutineDispatcher();
                    Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    final Job job = ConstraintListening.listen(constraintsTracker, workSpec, dispatcher, constraintTrackingWorker);
                    // Registered before the constraint check, so the listening job is cancelled
                    // however the future completes: retry, failure or the delegate's result.
                    constraintTrackingWorker.startWork().addListener(new TaskRunnable(job, 21), new InlineExecutor(4));
                    // Constraints that are not met now give a RetryResult rather than a
                    // FailureResult.
                    if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                        int unmetTag = FutureLogTag.code;
                        SettableFuture retryFuture = (SettableFuture) constraintTrackingWorker.startWork();
                        Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                        retryFuture.set(new ListenableWorker.Result.Retry());
                        return;
                    }
                    int startTag = FutureLogTag.code;
                    try {
                        ListenableWorker delegate = constraintTrackingWorker.getDelegate();
                        Intrinsics.checkNotNull(delegate);
                        final ListenableFuture startWork = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        // The delegate's outcome is handled by DispatchRunnable kind 27 on the
                        // background executor, not here.
                        startWork.addListener(new DispatchRunnable(27, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable startError) {
                        int errorTag = FutureLogTag.code;
                        Object lock = constraintTrackingWorker;
                        synchronized (lock) {
                            // u is read under the lock t; when it is set, a start error leads to a
                            // retry instead of a failure.
                            if (constraintTrackingWorker.isStopped()) {
                                SettableFuture unmetFuture = (SettableFuture) constraintTrackingWorker.startWork();
                                Intrinsics.checkNotNullExpressionValue(unmetFuture, "future");
                                unmetFuture.set(new ListenableWorker.Result.Retry());
                            } else {
                                SettableFuture errorFuture = (SettableFuture) constraintTrackingWorker.startWork();
                                Intrinsics.checkNotNullExpressionValue(errorFuture, "future");
                                errorFuture.set(new ListenableWorker.Result.Failure());
                            }
                            return;
                        }
                    }
                }
                int noClassTag = FutureLogTag.code;
                SettableFuture noClassFuture = (SettableFuture) constraintTrackingWorker.startWork();
                Intrinsics.checkNotNullExpressionValue(noClassFuture, "future");
                noClassFuture.set(new ListenableWorker.Result.Failure());
                return;
            case 21:
                ((Job) this.target).cancel(null);
                return;
            case 22:
                ((ValueAnimator) this.target).start();
                return;
            case 23:
                PageBitmapRenderer renderer = (PageBitmapRenderer) this.target;
                renderer.getClass();
                int detailFlags = NoteDetailActivity.defaultMode;
                NoteDetailActivity noteDetailActivity = renderer.activity;
                noteDetailActivity.updateLayoutOrientation();
                noteDetailActivity.scrollView.scrollTo(0, 0);
                return;
            case 24:
                ((NoteListFragment) ((NoteListHolder) this.target).owner).reloadNotes();
                return;
            case 25:
                StateSettler stateSettler = (StateSettler) this.target;
                stateSettler.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) stateSettler.behavior;
                DragHelper dragHelper = stateSettler.dragHelper;
                // Settling continues while settle() reports more motion. Once it stops, the target
                // state is applied only when h_2 is 2; any other value leaves the behavior as it
                // is.
                if (dragHelper != null && dragHelper.settle()) {
                    stateSettler.continueSettling(stateSettler.targetState);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(stateSettler.targetState);
                    return;
                } else {
                    return;
                }
            case 26:
                ArrayList arrayList = new ArrayList();
                ((ProductsCallback) this.target).onDetailsReceived(arrayList);
                return;
            case 27:
                ((ClearableInput) this.target).animateIcon(true);
                return;
            case 28:
                ProgressRunner progressRunner = (ProgressRunner) this.target;
                // The popup state is read once and used for both the checked state and popupShown,
                // so the two cannot disagree.
                boolean isPopupShowing = progressRunner.textView.isPopupShowing();
                progressRunner.setChecked(isPopupShowing);
                progressRunner.popupShown = isPopupShowing;
                return;
            default:
                ((TextInputLayout) this.target).requestLayout();
                return;
        }
    }
}
