/*
 * Runs one of three startup jobs on a worker or handler, chosen by kind. Kind 0 schedules a
 * repeating user-tip job through WorkManager, but only for users without purchases. Kind 1 runs
 * the application's deferred tasks. Any other kind stores a FirebaseAnalytics instance in static
 * fields and passes Boolean.FALSE on to it.
 */
package app.callbacks;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.job.usertip.UserTipWorker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.util.AppUtils;
import checks.Intrinsics;
import builders.WorkRequestBuilder;
import work.PeriodicRequestBuilder;
import work.Logger;
import work.WorkRequest;
import storage.WorkSpec;
import workmanager.WorkManagerImpl;
import workmanager.EnqueueOperation;
import alarms.AlarmDispatcher;

public final class StartupTask implements Runnable {

    public final NoteApplication application;
    public final int kind;

    public StartupTask(NoteApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AtomicBoolean initialized = NoteApplication.adsInitialized;
                NoteApplication noteApplication = application;
                // Users with purchases get no tip job at all.
                if (!AppUtils.hasPurchases()) {
                    TimeUnit timeUnit = TimeUnit.HOURS;
                    Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");
                    WorkRequestBuilder builder = new PeriodicRequestBuilder(1, UserTipWorker.class);
                    WorkSpec workSpec = (WorkSpec) builder.workSpec;
                    // A 7-hour repeat gives 25,200,000 ms. That is far above the 900,000 ms
                    // minimum, so every clamp below leaves it unchanged and the interval stays
                    // 25,200,000 ms.
                    long intervalMillis = timeUnit.toMillis(7L);
                    workSpec.getClass();
                    // Periodic work needs an interval of at least 15 minutes and a flex of at least 5 minutes
                    long minInterval = 900000L;
                    if (intervalMillis < 900000L) {
                        Logger.get().getClass();
                    }
                    long interval;
                    if (intervalMillis < 900000L) {
                        interval = 900000L;
                    } else {
                        interval = intervalMillis;
                    }
                    if (intervalMillis < 900000L) {
                        intervalMillis = 900000L;
                    }
                    if (interval < 900000L) {
                        Logger.get().getClass();
                    }
                    // Whatever path is taken above, the stored interval is never below 900,000 ms.
                    workSpec.intervalDuration = interval >= 900000L ? interval : minInterval;
                    if (intervalMillis < 300000L) {
                        Logger.get().getClass();
                    }
                    if (intervalMillis > workSpec.intervalDuration) {
                        Logger.get().getClass();
                    }
                    // The flex is bounded below by 300,000 ms and above by the stored interval.
                    // With the 7-hour value both bounds pass it through, so the flex equals the
                    // full interval.
                    workSpec.flexDuration = AlarmDispatcher.clamp(intervalMillis, 300000L, workSpec.intervalDuration);
                    ((WorkSpec) builder.workSpec).initialDelayMillis = timeUnit.toMillis(1L);
                    // The first run waits one hour, 3,600,000 ms. The check rejects any delay
                    // that, added to the current time, would exceed Long.MAX_VALUE.
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpec) builder.workSpec).initialDelayMillis) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                    }
                    WorkRequest build = (WorkRequest) builder.build();
                    try {
                        WorkManagerImpl workManager = WorkManagerImpl.getInstance(noteApplication);
                        // The job is enqueued as unique work named UserTip with policy 2, so
                        // repeated startups refer to the same named job.
                        new EnqueueOperation(workManager, "UserTip", 2, Collections.singletonList(build)).enqueue();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                NoteApplication.runDeferredTasks(application);
                return;
            default:
                // The analytics instance is stored statically before the flags are set and before
                // it is called through its a field.
                com.bumptech.glide.c_2.r = FirebaseAnalytics.getInstance(application);
                com.bumptech.glide.c_2.q = Boolean.FALSE.booleanValue();
                com.bumptech.glide.c_2.r.a.zzq(Boolean.FALSE);
                com.bumptech.glide.c_2.p = true;
                return;
        }
    }
}
