/*
 * A JobScheduler service that does no work; each job ends as soon as it starts.
 */
package com.dalmelin.active.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ActiveJobService extends JobService {
    @Override
    public final boolean onStartJob(final JobParameters params) {
        // False signals that no work remains, so jobFinished need not be called.
        return false;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        // False declines rescheduling.
        return false;
    }
}
