/*
 * Provides a sticker widget whose only behaviour is to post a WidgetUpdateTask tagged 3, carrying
 * the given ids, to WidgetViews.mainHandler on each system update.
 */
package com.lorlavik.note.widget.widget2x2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.widget.WidgetUpdateTask;
import app.widget.WidgetViews;

public class WidgetStickers extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetViews.mainHandler.post(new WidgetUpdateTask(appWidgetIds, context, appWidgetManager, 3));
    }
}
