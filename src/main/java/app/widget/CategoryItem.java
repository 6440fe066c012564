package app.widget;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.lorlavik.note.model.Note;

import java.util.ArrayList;

/**
 * Row factory of the list widgets' RemoteViewsService. kind 0 builds full rows (note list
 * widget), any other value small rows. The notes are reloaded on every data change.
 */
public final class CategoryItem implements RemoteViewsService.RemoteViewsFactory {
    public final int kind;
    public ArrayList<Note> items;
    public Context context;

    public CategoryItem(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        WidgetViews.clearCache();
        items = WidgetViews.getWidgetNotes();
    }

    @Override
    public final void onDestroy() {
        items.clear();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        Note note = items.get(position);
        if (kind == 0) {
            return WidgetViews.buildNoteItemViews(context, note);
        }
        return WidgetViews.buildSmallNoteItemViews(context, note);
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
