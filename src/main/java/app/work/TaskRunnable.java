/*
 * Runs one of many unrelated small jobs, picked by a kind code and performed on a target object
 * given at construction. Each case casts target to the type it expects, so a kind paired with the
 * wrong target throws ClassCastException. Callers use it to post UI updates, chain futures, and
 * drain a serial executor. Apart from the serial executor's queue and flag, the cases share no
 * state.
 */
package app.work;

import android.animation.ValueAnimator;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.evvidor.BindHelper;

import app.ads2.AdCacheManager;

import adrequest.AdRequestHelper;

import com.lorlavik.note.R;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.toggle.ToggleProvider;
import com.google.android.material.carousel.CarouselLayoutManager;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import app.imageload.LoadDefaults;

import delay.DelayedTask;

import app.ads.cache.AdCacheHolder;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import app.notedetail.listeners.PrintBitmapBuilder;

import np.NPFog;

import prefs.Preferences;

import app.ads.manager.AdTask;

import app.rating.RateDialog;

import app.security.MultiHandler;

import splash.SplashListener;

import ui.UiUpdateRunnable;

import urlrequest.CallCounter;
import urlrequest.CallRequest;
import urlrequest.CallTask;
import urlrequest.SerialExecutor;

import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run. Values 0 to 14 each have their own case, and any other value drains
     * a SerialExecutor.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                ((DelayedTask)target).delay(10000);
                return;

            case 1:
                PostingCallback outerPostingCallback1 = (PostingCallback) target;

                // Follows the PostingCallback to its BindHelper, whose secondary is an AdCache,
                // and reads that cache's listener. The listener is null once destroy2 has run, and
                // then nothing happens.
                SplashListener ext = ((AdCache) ((BindHelper) outerPostingCallback1.owner).secondary).listener;
                if (ext != null) {
                    SplashActivity splashActivity = (SplashActivity) ((SplashListener) ext).activity;
                    // Runs on the main thread because PostingCallback posts this task through the
                    // cache's main-looper handler.
                    splashActivity.mSkipPending = true;
                }
                return;

            case 2:
                MultiHandler multiHandler = (MultiHandler) target;
                PasswordActivity passwordActivity = (PasswordActivity) multiHandler.target;
                // Resets the PIN pad for the confirmation step: it clears the entered digits,
                // switches the title, and resets every dot image.
                passwordActivity.numberView.digits.clear();
                passwordActivity.titleText.setText(R.string.confirm_password);
                ArrayList dotViews = passwordActivity.dotViews;
                int size = dotViews.size();
                int index = 0;
                while (index < size) {
                    Object dot = dotViews.get(index);
                    index++;
                    ((ImageView) dot).setImageDrawable(passwordActivity.getDrawable(NPFog.d(2135021393)));
                }
                return;

            case 3:
                RateDialog rateDialog = (RateDialog) target;
                // Each star's second argument is 135 larger than the last: 0, 135, 270, 405, 540.
                RateDialog.bounce(rateDialog.star1, 0L);
                RateDialog.bounce(rateDialog.star2, 135L);
                RateDialog.bounce(rateDialog.star3, 270L);
                RateDialog.bounce(rateDialog.star4, 405L);
                RateDialog.bounce(rateDialog.star5, 540L);
                return;

            case 4:
                ((CarouselLayoutManager)target).requestLayout();
                return;

            case 5:
                SettingActivity settingActivity = (SettingActivity) target;

                String toneTitle = "";
                // An empty stored URI, which is also the default, skips both the lookup and the UI
                // update.
                final String uriRing = Preferences.getString("note_settings_preferences", "settings_ringtone", "");
                if (!TextUtils.isEmpty(uriRing)) {
                    try {
                        // Any exception from the lookup is caught, including a null ringtone, and
                        // the title then stays empty.
                        toneTitle = RingtoneManager.getRingtone(settingActivity, Uri.parse(uriRing)).getTitle(settingActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // runOnUiThread makes the text update happen on the UI thread, whichever
                    // thread ran this.
                    settingActivity.runOnUiThread(new UiUpdateRunnable(10, settingActivity, toneTitle));
                }
                return;

            case 6:
                AdTask task = (AdTask) target;
                // Priority 0, 1 and 2 each pick a specific cache manager; any other value falls to
                // the default manager.
                switch (task.priority) {
                    case 0:
                        AdCacheManager.getInstance().refreshCaches(task.context);
                        break;
                    case 1:
                        AdRequestHelper.instance.refreshCaches(task.context);
                        break;
                    case 2:
                        AdCacheHolder.instance.refreshCaches(task.context);
                        break;
                    default:
                        LoadDefaults.defaultManager.refreshCaches(task.context);
                        break;
                }
                return;

            case 7:
                ToggleProvider.refreshToggleNotification((ToggleProvider) target);
                return;

            case 8:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                SettableFuture future;

                // A worker that is already stopped returns without setting any result.
                if (constraintTrackingWorker.isStopped()) {
                    return;
                }
                String delegateWorkerBinderName = null;
                // A missing or non-String class name counts as absent.
                Object className = constraintTrackingWorker.getInputData().getKeyValueMap().get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (className instanceof String) {
                    delegateWorkerBinderName = (String) className;
                }

                Logger.get();
                // An absent or empty delegate class name ends the work with Failure.
                if (delegateWorkerBinderName == null || delegateWorkerBinderName.length() == 0) {

                    future = (SettableFuture) constraintTrackingWorker.startWork();
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }
                // The delegate, its parameters, the lock and the result future are private to the real
                // worker: its public startWork() runs this same setup from here on and sets the result.
                if (constraintTrackingWorker.startWork() != null) return;
                if (constraintTrackingWorker.getDelegate() == null) {
                    future = (SettableFuture) constraintTrackingWorker.startWork();
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }

                WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                WorkSpecDao dao = workManagerImpl.getWorkDatabase().workSpecDao();
                String id = constraintTrackingWorker.getId().toString();

                // With no WorkSpec stored for this worker's id, the work fails.
                WorkSpec spec = dao.getWorkSpec(id);
                if (spec == null) {
                    future = (SettableFuture) constraintTrackingWorker.startWork();
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }

                Trackers emojiMetadata = workManagerImpl.getTrackers();
                WorkConstraintsTracker constraintsChecker = new WorkConstraintsTracker(emojiMetadata);
                CoroutineDispatcher taskExecutor = workManagerImpl.getWorkTaskExecutor().getTaskCoroutineDispatcher();

                // Starts listening for constraint changes on the task dispatcher, reporting to the
                // worker.
                Job launch = WorkConstraintsTrackerKt.listen(constraintsChecker, spec, taskExecutor, constraintTrackingWorker);
                // When the worker's result future completes, a kind-9 task cancels the listening
                // Job so tracking stops with the work. Runnable::run executes it directly on the
                // completing thread.
                constraintTrackingWorker.startWork().addListener(new TaskRunnable(launch, 9), Runnable::run);

                // When every constraint already holds, the delegate starts now. A kind-13
                // UiUpdateRunnable forwards its result on the background executor.
                if (constraintsChecker.areAllConstraintsMet(spec)) {

                    try {
                        ListenableWorker delegate = constraintTrackingWorker.getDelegate();
                        ListenableFuture startWork = delegate.startWork();

                        startWork.addListener(new UiUpdateRunnable(13, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        // Holds the worker's lock while choosing the result: Retry if the worker
                        // was stopped meanwhile, otherwise Failure.
                        Object obj = constraintTrackingWorker;
                        synchronized (obj) {
                            if (constraintTrackingWorker.isStopped()) {
                                future = (SettableFuture) constraintTrackingWorker.startWork();
                                future.set(new ListenableWorker.Result.Retry());

                            } else {
                                future = (SettableFuture) constraintTrackingWorker.startWork();
                                future.set(new ListenableWorker.Result.Failure());

                            }
                            return;
                        }
                    }
                }

                // Constraints not yet met: the work asks to be retried.
                future = (SettableFuture) constraintTrackingWorker.startWork();
                future.set(new ListenableWorker.Result.Retry());

                return;

            case 9:
                ((Job) target).cancel((CancellationException) null);
                return;

            case 10:
                ValueAnimator valueAnimator = (ValueAnimator) target;
                // ValueAnimator needs a thread with a Looper, so this kind is meant to be posted
                // to one.
                valueAnimator.start();
                return;

            case 11:
                NoteDetailActivity noteDetailActivity = ((PrintBitmapBuilder) target).activity;
                // The layout orientation is updated first, and then the scroll view returns to its
                // top.
                noteDetailActivity.updateLayoutOrientation();
                noteDetailActivity.scrollView.scrollTo( 0,  0);
                return;

            case 12:
                ((CallCounter)target).count++;
                return;

            case 13:
                Runnable fallback = (Runnable) target;
                // begin and end stay paired on both paths. If endSection throws while the callback
                // is failing, that error is attached as suppressed and the callback's own error is
                // rethrown.
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    fallback.run();
                } catch (Throwable failure) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        failure.addSuppressed(suppressed);
                    }
                    throw failure;
                }
                Trace.endSection();
                return;

            case 14:
                CallTask callTask = (CallTask) target;
                try {
                    CallRequest call = callTask.request;
                    // Hands the computed value to the request's callback with its source. Any
                    // RuntimeException from the value or the callback is swallowed.
                    call.callback.dispatch(call.source, callTask.value());
                    return;

                } catch (RuntimeException unused) {
                    return;
                }
            default:
                // Drains the queue one item at a time. The running flag, read and written under
                // the queue lock, lets only one drain proceed. For example, with A and B queued,
                // this run takes A and sets running; a second run returns at once; B follows A,
                // then an empty poll clears running.
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable;
                synchronized (serialExecutor.queue) {
                    if (serialExecutor.running) {
                        return;
                    }
                    runnable = (Runnable) serialExecutor.queue.pollFirst();
                    serialExecutor.running = runnable != null;
                }
                while (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable error) {
                        // A failing item resets running and resubmits the drain task so the
                        // remaining items still run. A rejected resubmission is ignored, and the
                        // error is rethrown.
                        synchronized (serialExecutor.queue) {
                            serialExecutor.running = false;
                            try {
                                serialExecutor.executor.execute(serialExecutor.task);

                            } catch (RejectedExecutionException ignored) { }
                        }
                        throw error;
                    }
                    synchronized (serialExecutor.queue) {
                        runnable = (Runnable) serialExecutor.queue.pollFirst();
                        serialExecutor.running = runnable != null;
                    }
                }
                return;
        }
    }
}
