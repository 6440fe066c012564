/*
 * Fills the note list of one home-screen widget. run reads the notes chosen in preferences through
 * WidgetViews and turns up to 400 of them into row views. It attaches them as a collection to the
 * given RemoteViews and pushes the result to the AppWidgetManager for widgetId. The kind field
 * picks the layout: 0 uses the full row and list view and reports update failures, and any other
 * value uses the small variants and lets failures escape run.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.widget.RemoteViews;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import crash.CrashReporter;

import java.util.ArrayList;

public final class WidgetListUpdateTask implements Runnable {
    public final int kind;
    public final Context context;
    public final RemoteViews views;
    public final AppWidgetManager manager;
    public final int widgetId;

    public WidgetListUpdateTask(Context context, RemoteViews views, AppWidgetManager manager, int widgetId, int kind) {
        this.kind = kind;
        this.context = context;
        this.views = views;
        this.manager = manager;
        this.widgetId = widgetId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Context context = this.context;
                RemoteViews remoteViews = this.views;
                AppWidgetManager appWidgetManager = this.manager;
                int widgetId = this.widgetId;
                ArrayList widgetNotes = WidgetViews.getWidgetNotes();
                RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder();
                // Item ids are list positions 0..n-1, so an id points to the same note across
                // updates only while the query keeps its order.
                builder.setHasStableIds(true);
                // Caps the collection at 400 rows: with 650 notes, indexes 0 to 399 are added and
                // the rest are dropped. An empty note list gives an empty collection.
                for (int i = 0; i < widgetNotes.size() && i < 400; i++) {
                    builder.addItem(i, WidgetViews.buildNoteItemViews(context, (Note) widgetNotes.get(i)));
                }
                // Runs only after every row is built, so all rows of one update share a single
                // fill of the icon cache, and the next update renders the icons again.
                WidgetViews.clearCache();
                remoteViews.setRemoteAdapter(R.id.widget_note_list, builder.build());
                try {
                    appWidgetManager.updateAppWidget(widgetId, remoteViews);
                } catch (Exception e) {
                    // The message carries the full note count, not the capped one: with 650 notes
                    // it ends in "-Note Size -> 650" even though only 400 rows were sent. Copying
                    // the stack trace keeps the report pointing at the original failure site.
                    AndroidRuntimeException androidRuntimeException = new AndroidRuntimeException(e.getMessage() + "-Note Size -> " + widgetNotes.size());
                    androidRuntimeException.setStackTrace(e.getStackTrace());
                    CrashReporter.getInstance().report(androidRuntimeException);
                }
            }
            default -> {
                Context context = this.context;
                RemoteViews remoteViews = this.views;
                AppWidgetManager appWidgetManager = this.manager;
                int widgetId = this.widgetId;
                ArrayList widgetNotes = WidgetViews.getWidgetNotes();
                RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder();
                builder.setHasStableIds(true);
                for (int i = 0; i < widgetNotes.size() && i < 400; i++) {
                    builder.addItem(i, WidgetViews.buildSmallNoteItemViews(context, (Note) widgetNotes.get(i)));
                }
                WidgetViews.clearCache();
                remoteViews.setRemoteAdapter(R.id.small_widget_note_list, builder.build());
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }
    }
}
