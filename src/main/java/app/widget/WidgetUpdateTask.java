/*
 * Refreshes a batch of home-screen widgets. run walks every id in appWidgetIds and hands each one,
 * with the application context and the manager, to the renderer that kind selects. Kind 0 goes to
 * NoteWidget and 1 to NoteSmallWidget. Kind 2 goes to the sticker renderer with the small sticker
 * layout, and any other value goes to the same renderer with the full sticker layout. An empty id
 * array does nothing.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.lorlavik.note.R;
import com.lorlavik.note.widget.NoteWidget;
import com.lorlavik.note.widget.smallwidget.NoteSmallWidget;

import ui.FontCache;

public final class WidgetUpdateTask implements Runnable {
    public final int kind;
    public final Context context;
    public final int[] appWidgetIds;
    public final AppWidgetManager manager;

    public WidgetUpdateTask(int[] appWidgetIds, Context context, AppWidgetManager manager, int kind) {
        this.kind = kind;
        this.appWidgetIds = appWidgetIds;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, so exactly one renderer loop runs per task.
        switch (kind) {
            case 0 -> {
                int[] ids;
                ids = appWidgetIds;
                int length = ids.length;

                int i = 0;
                while (i < length) {
                    int appWidgetId = ids[i];

                    // Each renderer gets the application context rather than the context stored in
                    // the task.
                    NoteWidget.updateWidgetViews(context.getApplicationContext(), manager, appWidgetId);
                    i++;
                }
            }
            case 1 -> {
                int[] ids;
                ids = appWidgetIds;
                int length = ids.length;

                int i = 0;
                while (i < length) {
                    int appWidgetId2 = ids[i];

                    NoteSmallWidget.updateAppWidgetViews(context.getApplicationContext(), manager, appWidgetId2);
                    i++;
                }
            }
            case 2 -> {
                int[] ids;
                ids = appWidgetIds;
                int length = ids.length;

                int i = 0;
                while (i < length) {
                    int appWidgetId3 = ids[i];

                    // Kind 2 and the default branch differ only in the layout resource given to
                    // the sticker renderer.
                    FontCache.updateStickerWidget(context.getApplicationContext(), manager, appWidgetId3, R.layout.small_widget_stickers_layout);
                    i++;
                }
            }
            default -> {
                int[] ids;
                ids = appWidgetIds;
                int length = ids.length;

                int i = 0;
                while (i < length) {
                    int appWidgetId4 = ids[i];

                    FontCache.updateStickerWidget(context.getApplicationContext(), manager, appWidgetId4, R.layout.widget_stickers_layout);
                    i++;
                }
            }
        }
    }
}
