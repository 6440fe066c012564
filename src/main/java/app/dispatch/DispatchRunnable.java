/*
 * Packs many small, unrelated jobs into one Runnable so they can be posted to handlers, executors
 * or the UI thread. kind picks the job, and first and second are cast to the types that job needs,
 * so a mismatch fails only when the job runs. The jobs cover settings-screen updates, preference
 * and font callbacks, work and constraint bookkeeping, provider hand-off, crash reporting and
 * reloading a note. Some jobs chain: kind 1 builds a text and posts a kind 2 instance to the main
 * looper to show it. The ControllerHolder constructor fixes kind 20 for reporting a Throwable.
 */
package app.dispatch;

import perfprefs.PerfPrefsHolder;

import app.metrics.TimerEvent;
import perfmodel.TimerSource;
import app.metrics.ProcessState;

import app.work.WorkerStatusHolder;
import app.work.WorkerRegistry;
import app.work.WorkerListener;
import androidx.work.impl.StartStopToken;

import work.WorkGenerationalId;
import androidx.work.impl.WorkLauncher;

import crash.ControllerHolder;
import crash.CrashHandler;
import crash.LogController;

import foreground.ForegroundWorker;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.async.TaskRunner;
import app.callbacks.ActivityEventHandler;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.storage.DiskCacheWrapper;
import billing.BillingResult;
import ads.appopen.AppOpenAdManager;
import ads.init.AdBootstrap;
import app.ads.proxy.AdProxyConfig;
import work.constraints.ConstraintEmitter;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.setting.SettingActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import checks.NullChecks;

import providers.ProvidedValue;
import providers.ListValueHolder;

import app.inject.ValueProvider;
import inject.ProviderCallback;


import network.NetworkMonitor;
import network.NetworkState;

import androidx.work.impl.utils.futures.SettableFuture;



import androidx.core.content.res.ResourcesCompat;

import perftime.TraceLogger;

import concurrent.CompletableResult;

import executor.ThreadTask;
import executor.FutureResultHolder;

import taskcontrol.BackupTaskController;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import delivery.DeliveryTarget;
import delivery.ContextConsumer;

import topic.TopicPair;
import crashdata.TopicStore;
import crashdata.CrashEvent;

import receiver.ContextReceiver;

import report.ExceptionReporter;

import app.attachment.NoteAttachmentItem;
import app.model.NoteEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runnable whose work is chosen by {@link #kind}; {@link #first} and {@link #second} hold its arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 have their own cases; any other value runs the default branch, which reloads
     * a note for NoteDetailActivity.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 20, so run() reports the throwable through the holder's controller.
     */
    public DispatchRunnable(ControllerHolder crashHandler, Throwable throwable) {
        this.kind = 20;
        Map map = Collections.EMPTY_MAP;
        this.first = crashHandler;
        this.second = throwable;
    }

    /**
     * Hands a provider to a ProvidedValue only once. While its delegate is still the EMPTY
     * sentinel, the pending callback is taken and cleared and the delegate is set, all under the
     * value's lock. A second call throws IllegalStateException.
     */
    private void provideValue() {
        ProvidedValue providedValue = (ProvidedValue) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        if (providedValue.delegate == ProvidedValue.EMPTY) {
            ProviderCallback callback;
            synchronized (providedValue) {
                callback = providedValue.callback;
                providedValue.callback = null;
                providedValue.delegate = provider;
            }
            // The callback runs after the lock is released, so its code does not run while the
            // ProvidedValue monitor is held.
            callback.onProvided(provider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    /**
     * Before holder.values exists, providers are queued in holder.providers. After that, each new
     * provider is resolved at once with get() and its value is added. The null check and the add
     * happen together under the holder's monitor.
     */
    private void addProvider() {
        ListValueHolder holder = (ListValueHolder) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        synchronized (holder) {
            if (holder.values == null) {
                holder.providers.add(provider);
            } else {
                holder.values.add(provider.get());
            }
        }
    }

    private void completeConstraintFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
        // checkParameter rejects a null worker before startWork() is called.
        NullChecks.checkParameter(constraintTrackingWorker, "this$0");
        constraintTrackingWorker.startWork();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                View view = (View) this.second;
                SettingActivity activity = (SettingActivity) this.first;
                // A non-null view is brought into place by scrolling to its top offset; a null
                // view leaves the scroll position as it is.
                if (view != null) {
                    activity.scrollView.scrollTo(0, view.getTop());
                } else {
                    int requestCode = SettingActivity.INITIAL_VALUE;
                    activity.getClass();
                }
                return;
            }
            case 1: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                SettingActivity activity = (SettingActivity) this.first;
                activity.getClass();
                // Each id is looked up in the note database in list order, and null results are
                // skipped when the titles are joined below.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = ((ArrayList) this.second).iterator();
                while (iterator.hasNext()) {
                    Long categoryId = (Long) iterator.next();
                    int version = NoteDatabaseHelper.defaultFlags;
                    arrayList.add(NoteDatabaseHolder.noteDatabase.getCategory(categoryId));
                }
                // Titles are joined with commas and no spaces; for example, three ids whose
                // lookups give "A", null and "C" produce "A,C".
                StringBuilder stringBuilder = new StringBuilder();
                Iterator categoryIterator = arrayList.iterator();
                while (categoryIterator.hasNext()) {
                    NoteEntry noteItemBase = (NoteAttachmentItem) categoryIterator.next();
                    if (noteItemBase == null) continue;
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(noteItemBase.getTitle());
                }
                // The text is shown by a kind 2 runnable posted to the main looper, because views
                // must be updated on the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(2, activity, stringBuilder));
                return;
            }
            case 2: {
                StringBuilder stringBuilder = (StringBuilder) this.second;
                ((SettingActivity) this.first).categoryText.setText(stringBuilder.toString());
                return;
            }
            case 3: {
                ((SettingActivity) this.first).infoText.setText((String) this.second);
                return;
            }
            case 4: {
                PerfPrefsHolder prefsHolder = (PerfPrefsHolder) this.first;
                Context context = (Context) this.second;
                // The preferences are opened lazily, once: if the field is already set or the
                // context is null, nothing changes. Mode 0 opens them as private to the app.
                if (prefsHolder.preferences == null && context != null) {
                    prefsHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 5: {
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            }
            case 6: {
                TraceLogger traceLogger = AppStartTrace.J;
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                appStartTrace.getClass();
                // The event is built from the TimerSource and logged with the
                // FOREGROUND_BACKGROUND process state.
                TimerEvent timerEvent = (TimerEvent) ((TimerSource) this.second).build();
                ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.p.log(timerEvent, processState);
                return;
            }
            case 7: {
                int jobState = JobInfoSchedulerService.o;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 8: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
                networkMonitor.getClass();
                NetworkState networkState = (NetworkState) this.second;
                // Forwards the state's key and value to the monitor.
                networkMonitor.onChanged(networkState.key, networkState.value);
                return;
            }
            case 9: {
                WorkerRegistry registry = (WorkerRegistry) this.first;
                WorkGenerationalId snapshot = (WorkGenerationalId) this.second;
                // Listeners are called while registry.lock is held, each with this id and false.
                synchronized (registry.lock) {
                    for (WorkerListener listener : (ArrayList<WorkerListener>) registry.listeners) {
                        listener.onWorkUpdated(snapshot, false);
                    }
                }
                return;
            }
            case 10: {
                WorkerStatusHolder statusHolder = (WorkerStatusHolder) this.first;
                SettableFuture future = (SettableFuture) this.second;
                // Cancellation flows one way: if the holder's future was cancelled, the given
                // future is cancelled with interruption allowed; otherwise nothing happens.
                if (statusHolder.future.isCancelled()) {
                    future.cancel(true);
                }
                return;
            }
            case 11: {
                DiskCacheWrapper cacheWrapper = (DiskCacheWrapper) this.first;
                // Both captured values are null-checked before the processor is asked to stop the
                // work for this token.
                NullChecks.checkParameter(cacheWrapper, "this$0");
                StartStopToken token = (StartStopToken) this.second;
                NullChecks.checkParameter(token, "$token");
                ((WorkLauncher) cacheWrapper.processor).stopWork(token, 3);
                return;
            }
            case 12: {
                DeliveryTarget deliveryTarget = (DeliveryTarget) this.first;
                BillingResult result = (BillingResult) this.second;
                // Passes the billing result to its target unchanged.
                deliveryTarget.deliver(result);
                return;
            }
            case 13: {
                provideValue();
                return;
            }
            case 14: {
                addProvider();
                return;
            }
            case 15: {
                ThreadTask threadTask = (ThreadTask) this.first;
                // The thread's priority and, when one is set, its StrictMode policy are applied
                // before the wrapped runnable runs on this same thread; a null policy keeps the
                // thread's current one.
                android.os.Process.setThreadPriority(threadTask.priority);
                StrictMode.ThreadPolicy threadPolicy = threadTask.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            case 16: {
                Callable callable = (Callable) this.first;
                CompletableResult result = (FutureResultHolder) ((BackupTaskController) this.second).result;
                // The callable's value, or any Exception it throws, is stored in the result
                // holder; Errors are not caught and propagate out of run().
                try {
                    result.set(callable.call());
                } catch (Exception exception) {
                    result.setException(exception);
                }
                return;
            }
            case 17: {
                // The handler's target must be the AppOpenAdManager, which is asked to show its ad
                // over the given activity.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) ((ActivityEventHandler) this.first).target;
                Activity activity = (Activity) this.second;
                AppOpenAdManager.tryShowAd(appOpenAdManager, activity);
                return;
            }
            case 18: {
                Iterable listeners = (List) this.first;
                NullChecks.checkParameter(listeners, "$listenersList");
                ConstraintTracker dispatcher = (ConstraintTracker) this.second;
                NullChecks.checkParameter(dispatcher, "this$0");
                // Each emitter receives the tracker's state, read again for each emitter.
                for (ConstraintEmitter emitter : (Iterable<ConstraintEmitter>) listeners) {
                    emitter.publish(dispatcher.getState());
                }
                return;
            }
            case 19: {
                ((LogController) this.first).setValue((String) this.second, Boolean.FALSE);
                return;
            }
            case 20: {
                LogController controller = ((ControllerHolder) this.first).controller;
                Throwable th = (Throwable) this.second;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler session = controller.crashHandler;
                // Reports only when no crash is being handled right now and a session id exists;
                // otherwise the throwable is dropped.
                if (session == null || !session.handling.get()) {
                    // Milliseconds become whole seconds by integer division; for example, 5999 ms
                    // gives 5.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.getSessionId();
                    if (sessionId != null) {
                        CrashEvent crashEvent = new CrashEvent(sessionId, timestampSeconds, Collections.EMPTY_MAP);
                        ExceptionReporter reporter = controller.reporter;
                        reporter.getClass();
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // Passed on with the current thread, the "error" type and the session's
                        // event, whose attribute map is empty.
                        reporter.report(th, thread, "error", crashEvent, false);
                    }
                }
                return;
            }
            case 21: {
                ForegroundWorker foregroundWorker = (ForegroundWorker) this.first;
                SettableFuture resultFuture = (SettableFuture) this.second;
                // Follows the worker's cancellation: a cancelled worker cancels the result, and
                // otherwise the result tracks the worker's foreground-info future.
                if (!foregroundWorker.future.isCancelled()) {
                    resultFuture.setFuture(foregroundWorker.worker.getForegroundInfoAsync());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            }
            case 22: {
                Application application = (Application) this.first;
                AdProxyConfig listener = (AdProxyConfig) this.second;
                // Starts ad set-up for the application, with the given listener.
                AdBootstrap.configureMobileAds(application, listener);
                return;
            }
            case 23: {
                // Per the lead: the activity's public getter runs the same back-invoker observer set-up.
                ((androidx.activity.ComponentActivity) this.first).getOnBackPressedDispatcher();
                return;
            }
            case 24: {
                ContextConsumer contextConsumer = (ContextConsumer) this.first;
                Context context = (Context) this.second;
                // Hands the context on to the consumer.
                contextConsumer.onContext(context);
                return;
            }
            case 25: {
                TopicPair topicPair = (TopicPair) this.first;
                ((TopicStore) topicPair.store).saveEntries((String) topicPair.key, (List) this.second);
                return;
            }
            case 26: {
                v_2 validator = (v_2) this.first;
                // Builds a three-line error from string resources: a title, the rejected text and
                // an example. Spaces in the text and in the example become non-breaking spaces, so
                // neither is split when the error wraps.
                TextInputLayout textInputLayout = validator.o;
                Context context = textInputLayout.getContext();
                String errorTitle = context.getString(2131886342);
                String invalidText = String.format(context.getString(2131886344), ((String) this.second).replace(' ', '\u00a0'));
                String exampleTemplate = context.getString(2131886343);
                Date date = new Date(com.google.android.material.datepicker.d0_2.d().getTimeInMillis());
                textInputLayout.setError(errorTitle + "\n" + invalidText + "\n"
                        + String.format(exampleTemplate, validator.q.format(date).replace(' ', '\u00a0')));
                validator.x.getError();
                validator.y.getClass();
                validator.w.run();
                return;
            }
            case 27: {
                completeConstraintFuture();
                return;
            }
            case 28: {
                ContextReceiver contextReceiver = (ContextReceiver) this.first;
                Context context = (Context) this.second;
                // Hands the context on to the receiver.
                contextReceiver.receive(context);
                return;
            }
            default: {
                Activity noteDetailActivity = (NoteDetailActivity) this.first;
                Note original = (Note) this.second;
                int attrDefaultValue = NoteDetailActivity.defaultMode;
                int version = NoteDatabaseHelper.defaultFlags;
                // The note is read again from the database by the original's id, and both the
                // fresh copy and the original go to a TaskRunner run on the activity's UI thread.
                Note note = NoteDatabaseHolder.noteDatabase.getNote(original.noteId);
                noteDetailActivity.runOnUiThread(new TaskRunner(noteDetailActivity, note, original, 10));
                return;
            }
        }
    }
}
