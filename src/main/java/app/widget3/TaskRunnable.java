/*
 * Runs one of many deferred actions, picked by the type fixed at construction and applied to a
 * single target object that each case casts to its own class. The cases cover UI work (soft
 * keyboard, toolbar overflow, sheet settling, edge auto-scrolling, rating dialog, animation and
 * recording timers), billing timeouts and disconnects, reference-queue draining, measurement
 * store, upload and session work, database invalidation notices, task timeouts, wake-lock release
 * and socket session opening. Cases 7, 25 and 26 repost this same runnable to repeat, and any type
 * outside 0 to 26 runs the socket session branch. Case 20 relies on getInvalidatedTableIds to
 * collect the rows it reports.
 */
package app.widget3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlavik.note.R;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import app.media.AppMetadata;
import app.media.BackgroundEvent;
import app.media.ConnectivityChecker;
import app.media.EventConsolidator;
import app.media.EventRecorder;
import app.media.Flag;
import app.media.IdleTimer;
import app.media.LongSetting;
import app.media.MeasurementConfig;
import app.media.MeasurementConnection;
import app.media.MeasurementFlags;
import app.media.MeasurementHost;
import app.media.MeasurementLog;
import app.media.MeasurementPrefs;
import app.media.MeasurementStore;
import app.media.MeasurementUtils;
import app.media.MetadataSource;
import app.media.NetworkListener;
import app.media.PendingTask;
import app.media.ServiceCall;
import app.media.ServiceClient;
import app.media.ServiceTask;
import app.media.SessionTracker;
import app.media.TriggerRegistration;
import app.media.TriggerWatcher;
import app.media.UploadController;
import app.media.UploadPrefs;
import app.media.UploadScheduler;
import app.media.WorkerScheduler;
import async.ResultListener;
import async.ResultTask;
import async.TaskResult;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.BillingService;
import billing.OwnerRef;
import billing.PendingBillingCall;
import builders.IdSetBuilder;
import java.util.Collections;
import connect.BillingConnection;
import drag.DragHelper;
import persistence.ChangeTracker;
import persistence.TableObserver;
import power.TimedWakeLock;
import prefs.Preferences;
import query.RawQuery;
import app.rating.RateDialog;
import refs.TrackedReference;
import scroll.EdgeAutoScroller;
import scroll.ScrollRamp;
import socket.OpenCallback;
import socket.SessionEvent;
import socket.SocketSession;
import sql.UpdateStatement;
import sql.WritableDb;
import startup.HostRef;
import store.UpgradeHelper;
import support.ValueHolder;
import task.Binding;
import tasks.CancelListener;
import tasks.ListenerHolder;
import tasks.TaskSource;
import time.WallClock;
import com.google.firebase.perf.util.Timer;
import ui.ResultDispatcher;
import ui.SideSheetController;
import util.CommonUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Its runtime class must match the class the chosen case casts to, or run throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run; it is final, so it never changes after construction.
     */
    public final int type;

    /**
     * The third argument is not stored.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
    }

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Focus is checked when the runnable runs, so the keyboard is requested only if
                // the field still has focus at that moment.
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    return;
                }
                return;
            case 1:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 2:
                BillingService billingService = (BillingService) this.target;
                zzjs timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome timeoutOutcome = BillingResults.asyncTimeout;
                // Logs the timeout outcome with code 3, then hands the same outcome to the
                // dispatcher.
                billingService.logResult(3, timeoutReason, timeoutOutcome);
                ResultDispatcher.dispatch(timeoutOutcome);
                return;
            case 3:
                BillingConnection billingConnection = (BillingConnection) this.target;
                // Any Throwable from the listener is caught and logged, so it does not escape run.
                try {
                    ((BillingService) billingConnection.client).listener.onDisconnected();
                    return;
                } catch (Throwable th) {
                    zzc.zzo("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
                    return;
                }
            case 4:
                PendingBillingCall pendingCall = (PendingBillingCall) this.target;
                BillingService callService = pendingCall.service;
                // Resets the service state to 0 before logging and delivering the timeout for the
                // pending call's operation.
                callService.setState(0);
                zzjs callTimeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome callTimeoutOutcome = BillingResults.asyncTimeout;
                callService.logResultFor(pendingCall.operation, callTimeoutReason, callTimeoutOutcome);
                pendingCall.deliver(callTimeoutOutcome);
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int splashFlag = SplashActivity.RESERVED;
                splashActivity.getClass();
                splashActivity.proceedToMain();
                return;
            case 6:
                SideSheetController sheetController = (SideSheetController) this.target;
                // Clears the posted flag first, before any settling work in this branch.
                sheetController.isPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetController.behavior;
                DragHelper dragHelper = sheetController.dragHelper;
                // While the drag helper reports it is still settling, settling continues toward
                // the target state; otherwise a behavior still in state 2 is moved straight to the
                // target state.
                if (dragHelper != null && dragHelper.settle()) {
                    sheetController.continueSettling(sheetController.targetState);
                    return;
                } else {
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(sheetController.targetState);
                        return;
                    }
                    return;
                }
            case 7:
                EdgeAutoScroller autoScroller = (EdgeAutoScroller) this.target;
                PopupListView targetView = autoScroller.targetView;
                ScrollRamp ramp = autoScroller.ramp;
                // Nothing happens and nothing is reposted unless the scroller is animating.
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp at the current time with no stop time (-1)
                    // and a stop value of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.lastTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Keeps going while the ramp has no stop time or the ramp-down window after
                    // stopping has not passed; for example, stopTime 1000 and rampDownDuration 500
                    // allow frames up to time 1500, after which animating is cleared.
                    if (ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.rampDownDuration + ramp.stopTime) {
                        if (!autoScroller.shouldAnimate()) {
                            autoScroller.animating = false;
                            return;
                        }
                        // When a cancel is pending, the request is cleared and one synthetic
                        // ACTION_CANCEL (action 3) event is sent to the target view, then
                        // recycled.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A lastTime of 0 means the ramp was never started, so no delta can be
                        // computed.
                        if (ramp.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.valueAt(now);
                        long elapsed = now - ramp.lastTime;
                        ramp.lastTime = now;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // with 16 ms elapsed, v = 0.5 and velocity 2, the list scrolls by 16 × 1 ×
                        // 2 = 32, and the int cast truncates any fraction toward zero.
                        int scrollDelta = (int) (elapsed * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue)) * ramp.velocity);
                        autoScroller.listView.scrollListBy(scrollDelta);
                        WeakHashMap weakHashMap = androidx.core.view.y0_2.a;
                        // Reposts itself for the next animation frame; the loop ends only through
                        // one of the branches that return without reposting.
                        targetView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 8:
                ValueHolder valueHolder = (ValueHolder) this.target;
                valueHolder.getClass();
                // Runs until interrupted: blocks on the reference queue and releases each reference
                // as it is enqueued.
                while (true) {
                    try {
                        valueHolder.release((TrackedReference) ((ReferenceQueue) valueHolder.data).remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag cleared by the InterruptedException before
                        // leaving the loop, so code up the stack can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 9:
                // The flag is written before the store is opened, so it stays set even if opening
                // the store or showing the toast fails.
                Preferences.putBoolean("note_home", "note_home_have_jump_to_google_play", true);
                RateDialog rateDialog = (RateDialog) this.target;
                UpgradeHelper.openPlayStore(rateDialog.getContext());
                Toast.makeText(rateDialog.getContext().getApplicationContext(), R.string.rate_us_google_play_guide, Toast.LENGTH_LONG).show();
                CommonUtils.logEvent("RateAlert", "Rate5StarClicked", "5Star-Clicked");
                rateDialog.dismiss();
                return;
            case 10:
                MeasurementStore measurementStore = (MeasurementStore) this.target;
                try {
                    SQLiteDatabase database = measurementStore.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The null where clause makes the update set elapsed_time to 0 on every row of
                    // raw_events.
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e2) {
                    MeasurementHost failedHost = (MeasurementHost) measurementStore.host;
                    MeasurementLog failureLog = failedHost.log;
                    MeasurementHost.requireInitialized(failureLog);
                    failureLog.errorLog.logValue(e2, "Failed to remove elapsed times from raw events table");
                    return;
                }
            case 11:
                ((UploadController) ((OwnerRef) this.target).owner).processQueue();
                return;
            case 12:
                MeasurementConnection connection = (MeasurementConnection) this.target;
                ServiceClient serviceClient = connection.client;
                // Reports a disconnect for a component built from the host's context and the
                // measurement service class name.
                serviceClient.onServiceDisconnected(new ComponentName(((MeasurementHost) serviceClient.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 13:
                ServiceClient boundClient = ((MeasurementConnection) ((Binding) this.target).target).client;
                WorkerScheduler scheduler = ((MeasurementHost) boundClient.host).scheduler;
                MeasurementHost.requireInitialized(scheduler);
                // The service task is posted to the worker scheduler rather than run on this
                // thread.
                scheduler.post(new ServiceTask(boundClient, 0));
                return;
            case 14:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                SessionTracker sessionTracker = (SessionTracker) backgroundEvent.tracker.target;
                // Asserts that it is on the worker thread before any state is changed.
                sessionTracker.checkWorkerThread();
                MeasurementHost host = (MeasurementHost) sessionTracker.host;
                MeasurementLog log = host.log;
                Context context = host.context;
                MeasurementHost.requireInitialized(log);
                log.infoLog.log("Application going to the background");
                MeasurementPrefs measurementPrefs = host.prefs;
                MeasurementHost.requireNonNull(measurementPrefs);
                // The backgrounded preference and the tracker's inBackground flag are both set
                // before any timer or upload work.
                measurementPrefs.backgrounded.set(true);
                sessionTracker.checkWorkerThread();
                sessionTracker.inBackground = true;
                MeasurementConfig config = host.config;
                // Unless tracking is disabled, the idle timer is finished with the event's elapsed
                // time and its pending task is cancelled.
                if (!config.isTrackingDisabled()) {
                    long elapsedMillis = backgroundEvent.elapsedMillis;
                    IdleTimer idleTimer = sessionTracker.idleTimer;
                    idleTimer.finish(false, false, elapsedMillis);
                    ((PendingTask) idleTimer.pending).cancel();
                }
                long backgroundedAt = backgroundEvent.timestampMillis;
                MeasurementHost.requireInitialized(log);
                log.debugLog.logValue(Long.valueOf(backgroundedAt), "Application backgrounded at: timestamp_millis");
                EventRecorder recorder = host.recorder;
                MeasurementHost.requireActive(recorder);
                recorder.checkWorkerThread();
                MeasurementHost recorderHost = (MeasurementHost) recorder.host;
                recorder.checkInitialized();
                ServiceClient currentClient = recorderHost.getServiceClient();
                currentClient.checkWorkerThread();
                currentClient.checkInitialized();
                // A bound service older than this version gets no app metadata call
                boolean outdatedService = false;
                if (currentClient.isServiceBound()) {
                    MeasurementUtils clientUtils = ((MeasurementHost) currentClient.host).utils;
                    MeasurementHost.requireNonNull(clientUtils);
                    // Example: a bound service reporting 242500 is below 242600, so no metadata
                    // call is made; an unbound service never counts as outdated.
                    outdatedService = clientUtils.getServiceVersion() < 242600;
                }
                if (!outdatedService) {
                    ServiceClient dispatchClient = recorderHost.getServiceClient();
                    dispatchClient.checkWorkerThread();
                    dispatchClient.checkInitialized();
                    AppMetadata appMetadata = dispatchClient.buildAppMetadata(true);
                    // Sends freshly built app metadata to the service, wrapped in a ServiceCall
                    // with type 2.
                    dispatchClient.runOnService(new ServiceCall(dispatchClient, appMetadata, 2));
                }
                if (config.isEnabled(null, MeasurementFlags.batchUploadEnabled)) {
                    // Latency stays at 1000 ms when the package matches the configured settings;
                    // otherwise it is read from the batch upload latency flag for this package.
                    long latency = 1000L;
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.requireNonNull(utils);
                    if (!utils.matchesPackage(context.getPackageName(), config.settings)) {
                        latency = config.getLong(context.getPackageName(), MeasurementFlags.batchUploadLatency);
                    }
                    MeasurementHost.requireInitialized(log);
                    log.traceLog.logValue(Long.valueOf(latency), "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementHost.requireAvailable(host.uploader);
                    host.uploader.scheduleUpload(latency);
                }
                return;
            case 15:
                UploadController controller = (UploadController) this.target;
                controller.worker().checkWorkerThread();
                controller.networkListener = new NetworkListener(controller);
                // Each component from here on is created and initialized before it is stored on
                // the controller, in this fixed order, and all of them come before the initialized
                // flag is set.
                MeasurementStore newStore = new MeasurementStore(controller);
                newStore.initialize();
                controller.store = newStore;
                MetadataSource metadataSource = controller.metadataSource;
                MeasurementConfig controllerConfig = controller.getConfig();
                com.google.android.gms.common.internal.f0_2.g(metadataSource);
                controllerConfig.metadataSource = metadataSource;
                UploadPrefs uploadPrefs = new UploadPrefs(controller);
                uploadPrefs.initialize();
                controller.uploadPrefs = uploadPrefs;
                EventConsolidator consolidator = new EventConsolidator(controller);
                consolidator.initialize();
                controller.consolidator = consolidator;
                ConnectivityChecker connectivityChecker = new ConnectivityChecker(controller, 1);
                connectivityChecker.initialize();
                controller.connectivityChecker = connectivityChecker;
                UploadScheduler uploadScheduler = new UploadScheduler(controller);
                uploadScheduler.initialize();
                controller.uploadScheduler = uploadScheduler;
                controller.trigger = new OwnerRef(controller);
                if (controller.registeredCount != controller.initializedCount) {
                    // A count mismatch is only logged; initialization continues and the controller
                    // is still marked initialized.
                    controller.getLog().errorLog.logValues("Not all upload components initialized", Integer.valueOf(controller.registeredCount), Integer.valueOf(controller.initializedCount));
                }
                controller.initialized.set(true);
                controller.getLog().traceLog.log("UploadController is now fully initialized");
                controller.worker().checkWorkerThread();
                MeasurementStore maintenanceStore = controller.store;
                UploadController.ensureInitialized(maintenanceStore);
                // Store maintenance runs before stale trigger URIs are pruned and before the queue
                // is processed.
                maintenanceStore.runMaintenance();
                MeasurementStore triggerStore = controller.store;
                UploadController.ensureInitialized(triggerStore);
                triggerStore.checkWorkerThread();
                triggerStore.checkInitialized();
                if (triggerStore.isDatabaseAvailable()) {
                    Flag triggerUriMaxAge = MeasurementFlags.triggerUriMaxAge;
                    // A max age of 0 turns off pruning of trigger_uris.
                    if (((Long) triggerUriMaxAge.get(null)).longValue() != 0) {
                        SQLiteDatabase triggerDatabase = triggerStore.getDatabase();
                        MeasurementHost storeHost = (MeasurementHost) triggerStore.host;
                        storeHost.clock.getClass();
                        String[] strArr = {String.valueOf(System.currentTimeMillis()), String.valueOf(triggerUriMaxAge.get(null))};
                        // abs makes the age test two-sided: with now at 10000 and a max age of
                        // 3000, rows stamped 6000 or 14000 are deleted (difference 4000), while a
                        // row stamped 8000 is kept.
                        int delete = triggerDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", strArr);
                        if (delete > 0) {
                            MeasurementLog deleteLog = storeHost.log;
                            MeasurementHost.requireInitialized(deleteLog);
                            deleteLog.traceLog.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // initTime is recorded only when it still holds 0, so later runs keep the first
                // value.
                if (controller.uploadPrefs.initTime.get() == 0) {
                    LongSetting initTime = controller.uploadPrefs.initTime;
                    ((WallClock) controller.getClock()).getClass();
                    initTime.set(System.currentTimeMillis());
                }
                // The queue is processed last, after every component is in place.
                controller.processQueue();
                return;
            case 16:
                MeasurementHost startupHost = (MeasurementHost) ((HostRef) this.target).host;
                MeasurementHost.requireAvailable(startupHost.uploader);
                // Schedules an upload with the latency taken from the default upload latency flag.
                startupHost.uploader.scheduleUpload(((Long) MeasurementFlags.defaultUploadLatency.get(null)).longValue());
                return;
            case 17:
                MeasurementHost triggerHost = (MeasurementHost) this.target;
                MeasurementUtils triggerUtils = triggerHost.utils;
                EventRecorder triggerRecorder = triggerHost.recorder;
                MeasurementHost.requireNonNull(triggerUtils);
                triggerUtils.checkWorkerThread();
                // Only eligibility value 1 registers a trigger; any other value just logs a
                // warning.
                if (triggerUtils.getTriggerEligibility() == 1) {
                    MeasurementHost.requireActive(triggerRecorder);
                    triggerRecorder.checkWorkerThread();
                    TriggerWatcher triggerWatcher = triggerRecorder.triggerWatcher;
                    if (triggerWatcher != null) {
                        // An existing watcher is cancelled before the registration thread starts.
                        triggerWatcher.cancel();
                    }
                    MeasurementHost.requireActive(triggerRecorder);
                    TriggerRegistration registration = new TriggerRegistration(triggerRecorder, 3);
                    // Registration runs on a new thread, not on the current one.
                    new Thread(registration).start();
                    return;
                }
                MeasurementLog triggerLog = triggerHost.log;
                MeasurementHost.requireInitialized(triggerLog);
                triggerLog.warnLog.log("registerTrigger called but app not eligible");
                return;
            case 18:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // A new Timer is stored in j only while i is null; otherwise nothing changes.
                if (appStartTrace.i == null) {
                    appStartTrace.j = new Timer();
                }
                return;
            case 19:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 20:
                // The database read lock covers the whole check and query and is released in
                // finally, even when an exception is caught.
                Lock readLock = ((ChangeTracker) this.target).database.readWriteLock.readLock();
                readLock.lock();
                Set set = Collections.emptySet();
                try {
                    if (((ChangeTracker) this.target).ensureReady()) {
                        // compareAndSet from true to false lets only one run consume a pending
                        // refresh; a second run finds false and reports nothing.
                        if (((ChangeTracker) this.target).refreshPending.compareAndSet(true, false)) {
                            // Skipped when the writable database is already inside a transaction,
                            // which leaves the set empty.
                            if (!((ChangeTracker) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                                WritableDb writableDb = ((ChangeTracker) this.target).database.getOpenHelper().getWritableDatabase();
                                writableDb.beginTransaction();
                                try {
                                    // Reads the invalidated rows inside this branch's own
                                    // transaction, which is marked successful only if reading and
                                    // cleanup both complete.
                                    set = getInvalidatedTableIds();
                                    writableDb.setTransactionSuccessful();
                                } finally {
                                    writableDb.endTransaction();
                                }
                            }
                        }
                    }
                } catch (IllegalStateException unused) {
                    // IllegalStateException and SQLiteException both leave an empty set, so no
                    // observer is notified.
                    set = Collections.emptySet();
                } catch (SQLiteException unused2) {
                    set = Collections.emptySet();
                } finally {
                    readLock.unlock();
                }
                // Observers are notified after the read lock is released, while holding the
                // observers map's monitor; each one receives the same set.
                if (!set.isEmpty()) {
                    ChangeTracker tracker = (ChangeTracker) this.target;
                    synchronized (tracker.observers) {
                        Iterator it = tracker.observers.iterator();
                        while (true) {
                            Iterator mapIterator = it;
                            if (mapIterator.hasNext()) {
                                ((TableObserver) ((Map.Entry) mapIterator.next()).getValue()).onInvalidated(set);
                            } else {
                                return;
                            }
                        }
                    }
                }
                return;
            // Fails the task source with an IOException whose message is TIMEOUT.
            case 21:
                ((TaskSource) this.target).setException(new IOException("TIMEOUT"));
                return;
            case 22:
                TimedWakeLock wakeLock = (TimedWakeLock) this.target;
                synchronized (wakeLock.lock) {
                    // One release is tried first; if the lock is still held, the count is forced
                    // to 1 and releaseNow is called.
                    if (wakeLock.isHeld()) {
                        String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseNow();
                        }
                    }
                }
                return;
            case 23:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // The listener is read and called while holding the holder's lock; a null listener
                // is skipped.
                synchronized (listenerHolder.lock) {
                    CancelListener cancelListener = (CancelListener) listenerHolder.listener;
                    if (cancelListener != null) {
                        cancelListener.onCanceled();
                    }
                }
                return;
            case 24:
                // Nothing is delivered when no result is set or the future was cancelled.
                if (((ResultTask) this.target).result != null && !((ResultTask) this.target).future.isCancelled()) {
                    TaskResult taskResult = ((ResultTask) this.target).result;
                    Object value = taskResult.value;
                    // A non-null value goes to the success listeners; a null value sends the
                    // result's error to the failure listeners, even if that error is null.
                    if (value != null) {
                        // Listeners are copied first, so the loop iterates over a snapshot rather
                        // than the live list.
                        ArrayList arrayList = new ArrayList(((ResultTask) this.target).successListeners);
                        int size = arrayList.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ((ResultListener) arrayList.get(i3)).onResult(value);
                        }
                    } else {
                        Throwable failure = taskResult.error;
                        ArrayList arrayList2 = new ArrayList(((ResultTask) this.target).failureListeners);
                        if (!arrayList2.isEmpty()) {
                            int size2 = arrayList2.size();
                            for (int i4 = 0; i4 < size2; i4++) {
                                ((ResultListener) arrayList2.get(i4)).onResult(failure);
                            }
                        }
                    }
                }
                return;
            case 25:
                HomeActivity homeActivity = (HomeActivity) this.target;
                LottieAnimationView lottieView = homeActivity.lottieView;
                lottieView.cancelAnimation();
                lottieView.playAnimation();
                Handler handler = homeActivity.delayHandler;
                // Removing every pending callback and message first means that, right after the
                // repost, only this runnable is queued on the handler.
                handler.removeCallbacksAndMessages(null);
                // Replays the animation every 5000 ms until something removes the callback.
                handler.postDelayed(this, 5000L);
                return;
            case 26:
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) this.target;
                // Counts one second per run, then formats the total as zero-padded minutes and
                // seconds.
                noteDetailActivity.recordSeconds++;
                StringBuilder sb = new StringBuilder();
                int totalSeconds = noteDetailActivity.recordSeconds;
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                // Examples: 75 seconds shows 01:15, 605 shows 10:05, and 6000 shows 100:00, since
                // minutes are not capped.
                if (minutes < 10) {
                    sb.append("0");
                    sb.append(minutes);
                    sb.append(":");
                } else {
                    sb.append(minutes);
                    sb.append(":");
                }
                if (seconds < 10) {
                    sb.append("0");
                    sb.append(seconds);
                } else {
                    sb.append(seconds);
                }
                noteDetailActivity.recordingTimer.setText(sb.toString());
                // Reposts itself every 1000 ms, so the timer keeps counting until the callback is
                // removed.
                noteDetailActivity.handler.postDelayed(this, 1000L);
                return;
            default:
                SocketSession session = (SocketSession) this.target;
                // The pending connection becomes the active one, and the pending slot is cleared
                // before the open event is submitted.
                session.activeConnection = session.pendingConnection;
                session.pendingConnection = null;
                OpenCallback openCallback = new OpenCallback(session, 1);
                // Queued under the name fireOpenConnection rather than run inline.
                session.submit(new SessionEvent(session, openCallback, 2), "fireOpenConnection");
                return;
        }
    }

    /**
     * Always builds a type 11 runnable; the boolean is not stored.
     */
    public TaskRunnable(OwnerRef ownerRef, boolean z) {
        this.type = 11;
        this.target = ownerRef;
    }

    /**
     * Collects the first column of every row marked invalidated = 1 and runs the cleanup statement
     * only when at least one row is found; case 20 calls it inside its own transaction.
     */
    public IdSetBuilder getInvalidatedTableIds() {
        ChangeTracker tracker = (ChangeTracker) this.target;
        IdSetBuilder ids = new IdSetBuilder();
        Cursor cursor = tracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            // On any failure, the cursor is closed with that throwable, and the throwable is
            // rethrown.
            CommonUtils.closeFinally(cursor, th);
            throw th;
        }
        cursor.close();
        IdSetBuilder invalidated = ids.build();
        // An empty result returns right away without touching the cleanup statement.
        if (invalidated.backing.isEmpty()) {
            return invalidated;
        }
        if (((ChangeTracker) this.target).cleanupStatement != null) {
            UpdateStatement cleanupStatement = ((ChangeTracker) this.target).cleanupStatement;
            if (cleanupStatement != null) {
                cleanupStatement.executeUpdateDelete();
                return invalidated;
            }
            throw new IllegalArgumentException("Required value was null.");
        }
        // A missing cleanup statement throws IllegalStateException, which case 20 turns into an
        // empty set.
        throw new IllegalStateException("Required value was null.");
    }
}
