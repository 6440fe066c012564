/*
 * A single Runnable that carries out one of many unrelated small tasks. The constructor stores an
 * integer kind and two untyped arguments. run() switches on kind, casts both arguments to the
 * types that branch expects, and does that branch's work. The fields are final, so an instance can
 * be built on one thread and posted to any executor or handler. Correctness depends on the creator
 * pairing each kind with arguments of the matching runtime types: a mismatch shows up only as a
 * ClassCastException inside run(). Kinds 0 to 28 have their own branches, and every other value
 * goes to the default branch.
 */
package app.async;

import ads_mobile_sdk.ew1;
import ads_mobile_sdk.g43;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.tn3;
import ads_mobile_sdk.vn3;
import ads_mobile_sdk.wt0;
import ads_mobile_sdk.xk2;
import ads_mobile_sdk.xu0;
import ads_mobile_sdk.z6;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;
import androidx.lifecycle.j0;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import ads.internal.w3_2;
import ads.internal.wb_2;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.DeferredActionRunnable;
import com.lorlavik.note.backup.DialogActionClickListener;
import com.lorlavik.note.home.sidebar.SideBarFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.i1_2;
import com.google.common.util.concurrent.x_2;

import app.home.ui.NoteListFragment;
import app.home.ui.TagLongClickListener;

import app.work.WorkerStatusHolder;
import app.work.WorkerRegistry;
import app.work.WorkerListener;
import app.storage.DiskCacheWrapper;
import work.WorkGenerationalId;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import crash.ControllerHolder;
import crash.LogController;
import crash.CrashHandler;
import crashdata.CrashEvent;
import crashdata.TopicStore;
import report.ExceptionReporter;
import providers.ProvidedValue;
import providers.ListValueHolder;
import app.inject.ValueProvider;
import inject.ProviderCallback;
import executor.ThreadTask;
import executor.FutureResultHolder;
import taskcontrol.BackupTaskController;

import topic.TopicPair;

import app.model.NoteEntry;

import np.NPFog;

import theme.ColorPalette;

import w9.p_2;

import app.widget.WidgetViews;

public final class DispatchRunnable implements Runnable {

    // Selects which of the tasks in run() is executed.
    public final int kind;

    /**
     * Argument slots whose meaning and runtime type depend on kind; for example, kind 9 expects a
     * NoteListFragment here and an ArrayList of NoteEntry in second.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor with no check that kind has a branch; a value outside 0 to 28 runs the
     * default branch.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Constructor for the crash-report branch: it fixes kind to 23, so run() reports error through
     * the holder's controller.
     */
    public DispatchRunnable(ControllerHolder reportTask, Throwable error) {
        this.kind = 23;
        Map map = Collections.EMPTY_MAP;
        this.first = reportTask;
        this.second = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int ignoredJobField = JobInfoSchedulerService.a;
                // Passes false for wantsReschedule, telling the job scheduler this job is done and
                // should not be retried.
                jobService.jobFinished(jobParameters, false);
                return;
            case 1:
                // Per the lead: the activity's public getter runs the same back-invoker observer set-up.
                ((ComponentActivity) this.first).getOnBackPressedDispatcher();
                return;
            case 2:
                ew1 adHost = (ew1) this.first;
                String content = (String) this.second;
                // Holding the host's monitor makes the flag check and the view insertion one step
                // for any other code that synchronizes on the same host.
                synchronized (adHost) {
                    // Nothing is added once d reads true, nor when there is no container or the
                    // container has no context.
                    if (!adHost.d.get()) {
                        FrameLayout container = adHost.c;
                        if (container != null) {
                            Context context = container.getContext();
                            if (context != null) {
                                FrameLayout frameLayout = new FrameLayout(context);
                                // -1 is MATCH_PARENT for both width and height, so the new frame
                                // fills the container before content is loaded into it.
                                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                w3_2.l(context, frameLayout, content);
                                container.addView(frameLayout);
                            }
                        }
                    }
                }
                return;
            case 3:
                g43 signalSource = (g43) this.first;
                xk2 request = (xk2) this.second;
                vn3 generator = signalSource.a;
                generator.getClass();
                z6 reporter = generator.c;
                // The start time is taken before generation so that both the success path and each
                // failure path report elapsed milliseconds from the same origin.
                long startMillis = System.currentTimeMillis();
                try {
                    generator.a(generator.a(request));
                    ((qm1) reporter.a).a(3000, System.currentTimeMillis() - startMillis, null, null);
                    new p_2().n(Boolean.TRUE);
                } catch (tn3 failure) {
                    reporter.a(failure.a, System.currentTimeMillis() - startMillis, failure);
                    throw new a2.c_2(2);
                } catch (Exception e) {
                    reporter.a(4010, System.currentTimeMillis() - startMillis, e);
                    throw new a2.c_2(2);
                }
                signalSource.f.set("2.945319811." + request.a.r());
                return;
            case 4:
                xu0.a(new j0((Integer) this.first, 12));
                // The priority stays set on the executing thread after the task returns, because
                // nothing restores it.
                android.os.Process.setThreadPriority(((Integer) this.first).intValue());
                ((Runnable) this.second).run();
                return;
            case 5:
                wt0 loader = (wt0) this.first;
                // Hands the work to the loader's executor c instead of running it on the current
                // thread.
                loader.c.execute(new wb_2(loader, (i1_2) this.second, 1, 0L, 0));
                return;
            case 6:
                ((x6.a_2) this.first).b((o6.c_2) this.second);
                return;
            case 7:
                v_2 validator = (v_2) this.first;
                TextInputLayout textInputLayout = validator.o;
                DateFormat dateFormat = validator.q;
                Context inputContext = textInputLayout.getContext();
                String errorTitle = inputContext.getString(NPFog.d(2136725287));
                String inputTemplate = inputContext.getString(NPFog.d(2136725285));
                // Spaces become char 160, the non-breaking space, so the rejected input and the
                // sample date do not wrap in the middle of a value.
                String inputText = ((String) this.second).replace(' ', (char) 160);
                Object[] inputArgs = new Object[1];
                inputArgs[0] = inputText;
                String formattedInput = String.format(inputTemplate, inputArgs);
                String dateTemplate = inputContext.getString(NPFog.d(2136725286));
                Object[] dateArgs = new Object[1];
                dateArgs[0] = dateFormat.format(new Date(com.google.android.material.datepicker.d0_2.d().getTimeInMillis())).replace(' ', (char) 160);
                // The error text has three lines: the title, the formatted rejected input, and the
                // formatted date taken from d0_2.d()'s calendar.
                textInputLayout.setError(errorTitle + "\n" + formattedInput + "\n" + String.format(dateTemplate, dateArgs));
                a0_2 dateCallback = validator.y;
                validator.x.getError();
                dateCallback.getClass();
                // After the error is shown, the validator's w runnable is run.
                validator.w.run();
                return;
            case 8:
                ((x_2) this.first).i((bc.m_2) this.second);
                return;
            case 9:
                NoteListFragment noteListFragment = (NoteListFragment) this.first;
                ArrayList entries = (ArrayList) this.second;
                // Old rows are removed first so that each call rebuilds the sidebar list instead
                // of appending duplicates.
                noteListFragment.navigationItems.removeAllViews();
                int entryCount = entries.size();
                int index = 0;
                while (index < entryCount) {
                    Object item = entries.get(index);
                    index++;
                    NoteEntry noteEntry = (NoteEntry) item;
                    View itemView = LayoutInflater.from(noteListFragment.activity).inflate(R.layout.side_bar_list_item, null, false);
                    Drawable folderIcon = androidx.core.content.res.ResourcesCompat.getDrawable(noteListFragment.activity.getResources(), R.drawable.side_bar_folder_special, null);
                    // A multiply colour of black zeroes the source RGB, and the add colour is the
                    // entry's colour parsed as a decimal integer, so the icon takes that colour. A
                    // non-numeric value throws NumberFormatException.
                    LightingColorFilter colorFilter = new LightingColorFilter(Color.parseColor("#000000"), Integer.parseInt(noteEntry.getColor3()));
                    // mutate() gives this row its own drawable state, so the filter does not tint
                    // the icon shared with other rows; the background below is treated the same
                    // way.
                    folderIcon.mutate();
                    folderIcon.setColorFilter(colorFilter);
                    ((ImageView) itemView.findViewById(NPFog.d(2134955953))).setImageDrawable(folderIcon);
                    TextView countView = (TextView) itemView.findViewById(NPFog.d(2134955752));
                    countView.setText(String.valueOf(noteEntry.rank));
                    Drawable background = countView.getBackground();
                    if (background != null) {
                        Drawable tinted = background.mutate();
                        tinted.setTint(ColorPalette.getTintColor(noteListFragment.activity));
                        countView.setBackground(tinted);
                    }
                    itemView.findViewById(NPFog.d(2134955752)).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(NPFog.d(2134955289))).setText(noteEntry.getTitle());
                    // The entry is kept as the view's tag so listeners and later code can get it
                    // back from the row.
                    itemView.setTag(noteEntry);
                    itemView.setOnClickListener(new DialogActionClickListener(noteListFragment, itemView, noteEntry, 4));
                    itemView.setOnLongClickListener(new TagLongClickListener(noteListFragment, itemView));
                    noteListFragment.navigationItems.addView(itemView);
                }
                return;
            case 10:
                ProvidedValue holder = (ProvidedValue) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // A second call throws, because the delegate no longer equals EMPTY after the
                // first call installs a provider.
                if (holder.delegate != ProvidedValue.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderCallback pendingHandler;
                // Under the lock, the pending callback is taken and cleared and the provider is
                // installed. The callback then runs outside the lock, so its code never runs while
                // the holder's monitor is held.
                synchronized (holder) {
                    pendingHandler = holder.callback;
                    holder.callback = null;
                    holder.delegate = provider;
                }
                pendingHandler.onProvided(provider);
                return;
            case 11:
                ListValueHolder collector = (ListValueHolder) this.first;
                ValueProvider newProvider = (ValueProvider) this.second;
                synchronized (collector) {
                    // While values is null, providers are queued for later. Once values exists,
                    // the provider is resolved at once with get() and its value is appended.
                    if (collector.values == null) {
                        collector.providers.add(newProvider);
                    } else {
                        collector.values.add(newProvider.get());
                    }
                }
                return;
            case 12:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 13:
                ThreadTask threadConfig = (ThreadTask) this.first;
                Runnable delegate = (Runnable) this.second;
                // The priority and, if present, the StrictMode policy are applied before the
                // delegate runs. A null policy leaves the thread's current policy unchanged.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                delegate.run();
                return;
            case 14:
                Callable callable = (Callable) this.first;
                FutureResultHolder future = ((BackupTaskController) this.second).result;
                try {
                    // The holder is completed exactly once, with either the callable's result or
                    // the exception it threw.
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 15:
                g.o_2 queue = (g.o_2) this.first;
                Runnable queuedTask = (Runnable) this.second;
                queue.getClass();
                try {
                    queuedTask.run();
                } finally {
                    // queue.a() runs whether or not the task throws; any exception still
                    // propagates after it.
                    queue.a();
                }
                return;
            case 16:
                WebViewCompat.WebViewStartUpCallback startUpCallback = (WebViewCompat.WebViewStartUpCallback) this.first;
                WebViewStartUpResult startUpResult = (WebViewStartUpResult) this.second;
                Uri ignoredWebViewField = Uri.parse("*");
                startUpCallback.onSuccess(startUpResult);
                return;
            case 17:
                SideBarFragment sideBar = (SideBarFragment) this.first;
                View anchor = (View) this.second;
                boolean canPin = WidgetViews.canPinWidget();
                // canPin is computed on the current thread, then a kind-1 DeferredActionRunnable
                // carrying it is posted to the sidebar's uiHandler, so that work runs on the
                // handler's thread.
                sideBar.uiHandler.post(new DeferredActionRunnable(1, anchor, canPin));
                return;
            case 18:
                ((fh.m_2) this.first).C((gh.e) this.second);
                return;
            case 19:
                WorkerRegistry processor = (WorkerRegistry) this.first;
                WorkGenerationalId workId = (WorkGenerationalId) this.second;
                // Listeners are notified while processor.lock is held, so the list cannot change
                // mid-loop; each one receives the work id with false.
                synchronized (processor.lock) {
                    List listeners = processor.listeners;
                    int listenerCount = listeners.size();
                    for (int position = 0; position < listenerCount; position++) {
                        ((WorkerListener) listeners.get(position)).onWorkUpdated(workId, false);
                    }
                }
                return;
            case 20:
                WorkerStatusHolder workWrapper = (WorkerStatusHolder) this.first;
                Future pendingFuture = (ListenableFuture) this.second;
                // Only cancellation is propagated: if the wrapper's future was cancelled, the
                // pending future is cancelled with interruption allowed. Otherwise nothing
                // happens.
                boolean cancelled = workWrapper.future.isCancelled();
                if (cancelled) {
                    pendingFuture.cancel(true);
                    return;
                }
                return;
            case 21:
                Context senderContext = (Context) this.first;
                k7.a_2 consent = (k7.a_2) this.second;
                Intent intent = new Intent("action_consent_status_changed");
                // setPackage limits delivery to receivers in this app's own package.
                intent.setPackage(senderContext.getPackageName());
                intent.putExtra("extra_publisher_consent", consent.a);
                intent.putExtra("extra_ump_consent_mode_values", consent.b);
                senderContext.getApplicationContext().sendBroadcast(intent);
                return;
            case 22:
                ((LogController) this.first).setValue((String) this.second, Boolean.FALSE);
                return;
            case 23:
                final ControllerHolder reportTask = (ControllerHolder) this.first;
                final Throwable error = (Throwable) this.second;
                final Map map = Collections.EMPTY_MAP;
                final LogController controller = reportTask.controller;
                final Thread currentThread = Thread.currentThread();
                controller.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final CrashHandler handlerState = controller.crashHandler;
                // Reporting is skipped while the crash handler's handling flag is set; a null
                // handler counts as not handling.
                if (handlerState == null || !handlerState.handling.get()) {
                    // Milliseconds are truncated to whole seconds; for example, 12345678 ms gives
                    // 12345 s.
                    long timestampSeconds = currentTimeMillis / 1000;
                    final String identifier = controller.getSessionId();
                    // Without a session id, nothing is reported.
                    if (identifier != null) {
                        final CrashEvent entry = new CrashEvent(identifier, timestampSeconds, map);
                        final ExceptionReporter recorder = controller.reporter;
                        recorder.getClass();
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // The error is recorded with type "error", the calling thread and the
                        // event built above.
                        recorder.report(error, currentThread, "error", entry, false);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ((ke.j_2) this.first).a((Intent) this.second);
                return;
            case 25:
                ke.p_2 source = (ke.p_2) this.first;
                w9.j_2 completion = (w9.j_2) this.second;
                try {
                    // Either the value returned by source.b() goes to completion.b, or the
                    // exception it throws goes to completion.a.
                    completion.b(source.b());
                    return;
                } catch (Exception e) {
                    completion.a(e);
                    return;
                }
            case 26:
                DiskCacheWrapper limiter = (DiskCacheWrapper) this.first;
                StartStopToken token = (StartStopToken) this.second;
                ug.h.e(limiter, "this$0");
                ug.h.e(token, "$token");
                ((WorkLauncher) limiter.processor).stopWork(token, 3);
                return;
            case 27:
                ((u6.d_2) this.first).b((m6.c_2) this.second);
                return;
            case 28:
                TopicPair pair = (TopicPair) this.first;
                ((TopicStore) pair.store).saveEntries((String) pair.key, (List) this.second);
                return;
            default:
                ((w6.b_2) this.first).a(((aa.s_2) this.second).D().a);
                return;
        }
    }
}
