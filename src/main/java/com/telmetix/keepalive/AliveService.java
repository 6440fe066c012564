package com.telmetix.keepalive;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.telmetix.keepalive.account.KeepAliveAccount;
import com.dalmelin.active.job.ActiveJobService;

public class AliveService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        handleIntent(intent);
        // After a kill the system may recreate the service and call this with a null intent, which
        // handleIntent accepts.
        return START_STICKY_COMPATIBILITY;
    }

    private void scheduleJob() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // The fixed job id makes each schedule call replace the earlier job rather than add one;
        // the period is 1 h = 3,600,000 ms.
        JobInfo.Builder builder = new JobInfo.Builder(100000, new ComponentName(this, ActiveJobService.class));
        builder.setPeriodic(1 * 60 * 60 * 1000);
        jobScheduler.schedule(builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        handleIntent(intent);
        return new Binder();
    }

    /**
     * Both extras default to true, so a bare intent, as from CompanionProvider, schedules the job
     * and starts the account. Exceptions are swallowed so onBind still returns a binder.
     */
    private void handleIntent(Intent intent) {
        try {
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (intent.getBooleanExtra("EXTRA_JOB_SCHEDULE_ENABLE", true)) {
                        scheduleJob();
                    }
                }
                if (intent.getBooleanExtra("EXTRA_JOB_ACCOUNT_ENABLE", true)) {
                    KeepAliveAccount.start(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
