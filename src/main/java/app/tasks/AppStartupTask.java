/*
 * Runs one of three startup jobs, chosen by the mode passed at construction. Mode 0 creates the
 * shared Analytics state with collection switched off. Mode 1 schedules a periodic user-tip worker
 * through WorkManager. Any other mode asks the application for an automatic backup.
 * ConsentUpdateTask and BackupExceptionNotifier read the fields that mode 0 sets, so that mode has
 * to run before them.
 */
package app.tasks;

import com.bumptech.glide.d_2;
import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.job.usertip.UserTipWorker;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import analytics.Analytics;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import ug.h;

public final class AppStartupTask implements Runnable {
    /**
     * Chooses the branch in run: 0, 1, or any other value.
     */
    public final int mode;
    public final NoteApplication application;


    public AppStartupTask(NoteApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this.application);
                // Collection starts disabled, and ConsentUpdateTask can switch it on later.
                // initialized is set last, so code that checks it finds the instance already
                // assigned.
                Analytics.collectionEnabled = false;
                Analytics.firebaseAnalytics.a.zzq(Boolean.FALSE);
                Analytics.initialized = true;
                return;
            case 1:
                NoteApplication instance = this.application;
                AtomicBoolean atomicBoolean = NoteApplication.sInitFlag;

                if (!d_2.D()) {
                    // Periodic user-tip job: repeats every 7 hours, first run after 1 hour
                    TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
                    h.e(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
                    long convert = repeatIntervalTimeUnit.toMillis(7L);
                    // 900000 ms is 15 minutes, the least period allowed here; 7 hours is
                    // 25,200,000 ms, so the value passes unchanged.
                    if (convert < 900000L) {
                        Logger.get().getClass();
                    }
                    long repeatIntervalMillis = (convert >= 900000L) ? convert : 900000L;
                    long flexIntervalMillis = (convert >= 900000L) ? convert : 900000L;
                    if (repeatIntervalMillis < 900000L) {
                        Logger.get().getClass();
                    }
                    // With the 7-hour input, the interval and flex both stay at 25,200,000 ms
                    // through these clamps.
                    long intervalMillis = (repeatIntervalMillis >= 900000L) ? repeatIntervalMillis : 900000L;
                    if (flexIntervalMillis < 300000L) {
                        Logger.get().getClass();
                    }
                    if (flexIntervalMillis > intervalMillis) {
                        Logger.get().getClass();
                    }
                    // The checks above treat 300000 ms (5 minutes) as the least flex and the
                    // interval as the greatest; here flex equals the interval, 25,200,000 ms.
                    long flexMillis = w4.a_2.l(flexIntervalMillis, 300000L, intervalMillis);
                    PeriodicWorkRequest.Builder periodicWorkRequest = new PeriodicWorkRequest.Builder(UserTipWorker.class,
                            intervalMillis, TimeUnit.MILLISECONDS, flexMillis, TimeUnit.MILLISECONDS).setInitialDelay(1L, repeatIntervalTimeUnit);
                    // Rejects a one-hour initial delay (3,600,000 ms) that would overflow a long
                    // when added to the current time; it runs after setInitialDelay but before
                    // build.
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= repeatIntervalTimeUnit.toMillis(1L)) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                    }
                    PeriodicWorkRequest workRequest = periodicWorkRequest.build();

                    try {
                        WorkManager workManager = WorkManager.getInstance(instance);
                        // KEEP with the unique name UserTip leaves an already scheduled request in
                        // place, so running this mode again does not restart its timing.
                        workManager.enqueueUniquePeriodicWork("UserTip", ExistingPeriodicWorkPolicy.KEEP, workRequest);
                    }
                    catch (Exception exception) {
                        // A scheduling failure is printed and ignored, so the rest of startup is
                        // not stopped.
                        exception.printStackTrace();
                    }

                }
                return;
            default:
                NoteApplication.requestAutoBackup(application);
                return;
        }
    }
}
