/*
 * On any broadcast, whatever its action, posts a WidgetRefreshTask with this context and mode 0 to
 * the shared WidgetViews.mainHandler, so onReceive returns at once.
 */
package com.lorlavik.note.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.widget.WidgetRefreshTask;
import app.widget.WidgetViews;

public class AppUpdateReceiver extends BroadcastReceiver {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Handler handler = WidgetViews.mainHandler;
        Runnable runnable = new WidgetRefreshTask(context, 0);
        handler.post(runnable);
    }
}
