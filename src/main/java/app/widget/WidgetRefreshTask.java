package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.lorlavik.note.R;
import com.lorlavik.note.toggle.ToggleProvider;
import com.lorlavik.note.widget.NoteWidget;
import com.lorlavik.note.widget.smallwidget.NoteSmallWidget;
import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;
import com.lorlavik.note.widget.widget2x2.WidgetStickers;
import com.lorlavik.note.widget.widgettoolbar.WidgetToolBar;

import ui.FontCache;

/**
 * Redraws every placed widget of the app. kind 0 (any app broadcast) also asks ToggleProvider to
 * rebuild the toolbar notification first; kind 1 (notes changed) redraws the widgets only.
 */
public final class WidgetRefreshTask implements Runnable {
    public final Context context;
    public final int kind;

    public WidgetRefreshTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            try {
                context.getContentResolver().call(Uri.parse("content://" + ToggleProvider.AUTHORITY), "METHOD_UPDATE_TOGGLE", (String) null, (Bundle) null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        refreshAll(context);
    }

    /** List widgets first mark their data stale, then each instance is rebuilt. */
    public static void refreshAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] listIds = manager.getAppWidgetIds(new ComponentName(context, NoteWidget.class));
        manager.notifyAppWidgetViewDataChanged(listIds, R.id.widget_note_list);
        for (int widgetId : listIds) {
            NoteWidget.updateWidgetViews(context, manager, widgetId);
        }
        int[] smallIds = manager.getAppWidgetIds(new ComponentName(context, NoteSmallWidget.class));
        manager.notifyAppWidgetViewDataChanged(smallIds, R.id.small_widget_note_list);
        for (int widgetId : smallIds) {
            NoteSmallWidget.updateAppWidgetViews(context, manager, widgetId);
        }
        for (int widgetId : manager.getAppWidgetIds(new ComponentName(context, WidgetStickers.class))) {
            FontCache.updateStickerWidget(context, manager, widgetId, R.layout.widget_stickers_layout);
        }
        SmallWidgetStickers.updateAllWidgets(context);
        WidgetToolBar.updateToolBarViews(context, manager, manager.getAppWidgetIds(new ComponentName(context, WidgetToolBar.class)));
    }
}
