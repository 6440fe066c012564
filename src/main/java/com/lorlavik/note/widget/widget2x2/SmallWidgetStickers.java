/*
 * Provides a sticker widget. System updates post a WidgetUpdateTask tagged 2 to the main handler,
 * while updateAllWidgets lets app code redraw every placed instance on demand.
 */
package com.lorlavik.note.widget.widget2x2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import app.widget.WidgetUpdateTask;
import app.widget.WidgetViews;

import com.lorlavik.note.R;

import ui.FontCache;

public class SmallWidgetStickers extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Looks up every placed instance of this provider and redraws each one with
     * FontCache.updateWidget and the sticker layout. If the manager is null nothing happens, and
     * if no widgets are placed the loop does not run.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SmallWidgetStickers.class));

            for (int appWidgetId : allWidgetIds) {
                FontCache.updateWidget(context, appWidgetManager, appWidgetId, R.layout.small_widget_stickers_layout);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetViews.mainHandler.post(new WidgetUpdateTask(appWidgetIds, context, appWidgetManager, 2));
    }
}
