/*
 * Stand-in for Firebase datatransport's JobInfoSchedulerService (outside code, not served; nothing
 * is uploaded): the JobService that runs the upload scheduler. With no transport backend a job
 * has no work and finishes at once. a and o are the statics the code reads before its work,
 * which only make the class load.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;
    public static int o;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
