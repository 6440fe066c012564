/*
 * Background work job that logs each run and, after several gates, queues notification tasks;
 * every path reports success. pickTipType is a separate helper that picks one of four tip slots at
 * random.
 */
package com.lorlavik.note.job.usertip;

import analytics.Analytics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.d_2;

import base.AppContextHolder;

import executor.ThreadExecutor;

import java.util.Calendar;
import java.util.Random;

import app.async.NotifyTask;

import prefs.Preferences;

import config.FeatureFlags;

import time.TimeUtils;

public class UserTipWorker extends Worker {

    public UserTipWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Draws a slot from 1 to 4 with equal chance and returns it only if the matching argument is
     * positive, else 0; with (0, 5, 0, 0) it returns 2 one time in four and 0 otherwise.
     */
    public static int pickTipType(int index0, int index1, int index2, int index3) {
        switch (new Random().nextInt(4) + 1) {
            case 1:
                if (index0 > 0) {
                    return 1;
                } else {
                    return 0;
                }
            case 2:
                if (index1 > 0) {
                    return 2;
                } else {
                    return 0;
                }
            case 3:
                if (index2 > 0) {
                    return 3;
                } else {
                    return 0;
                }
            case 4:
                if (index3 > 0) {
                    return 4;
                } else {
                    return 0;
                }
        }
        return 0;
    }

    @Override
    public final Result doWork() {
        Analytics.logEvent("UserTipDoWork");

        if (d_2.D())
            return Result.success();

        // 18,000,000 ms is 5 hours, so nothing happens if the last tip was less than that long
        // ago.
        if (System.currentTimeMillis() - TimeUtils.getTimestamp(AppContextHolder.lastTipTime) < 18000000)
            return Result.success();

        // 259,200,000 ms is 3 days. This task is queued before the switch and hour checks, so it
        // can still run when tips are off or at night.
        if (System.currentTimeMillis() -
                Preferences.getLong("PREF_FILE_HOME", "PREF_KEY_HOME_LAST_VIEWED_TIME", 0L)
                >= 259200000)
            ThreadExecutor.execute(new NotifyTask(2));

        // Tips stop only when the feature flag is on and the user has turned the switch off; the
        // switch defaults to on.
        if (FeatureFlags.getInstance().getBoolean("UserTipSwitch") &&
                !Preferences.getBoolean("User_Tip", "user_tip_switch", true)) {
            Analytics.logEvent("UserTipClosed");
            return Result.success();
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 23 and 0 through 6 are skipped, so this notification goes out only from 07:00 to
        // 22:59 local time.
        if (hour >= 23 || hour <= 6)
            return Result.success();

        ThreadExecutor.execute(new NotifyTask(this, 3));
        return Result.success();
    }
}
