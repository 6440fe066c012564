package ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Spanned;
import android.widget.RemoteViews;

import analytics.Analytics;

import app.notes.db.NoteDatabaseHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.model.Note;

import prefs.Preferences;

/**
 * Draws the sticker widgets: each instance shows the note bound to it in
 * "PRE_FILE_WIDGET_STICKER"/&lt;widget id&gt; (written by WidgetNoteDetailActivity); a tap opens
 * that note from Home as a 2x2 click, with the widget id, so that editing keeps it bound.
 */
public final class FontCache {

    private FontCache() {
    }

    public static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId, int layoutId) {
        updateStickerWidget(context, manager, appWidgetId, layoutId);
    }

    public static void updateStickerWidget(Context context, AppWidgetManager manager, int appWidgetId, int layoutId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        long noteId = Preferences.getLong("PRE_FILE_WIDGET_STICKER", String.valueOf(appWidgetId), -1L);
        Note note = noteId == -1L ? null : NoteDatabaseHolder.noteDatabase.getNote(noteId);
        if (note == null) {
            views.setTextViewText(R.id.sticker_title, "");
            views.setTextViewText(R.id.sticker_content, "");
        } else {
            Spanned[] parts = Analytics.getTitleAndContent(note);
            views.setTextViewText(R.id.sticker_title, parts[0].toString());
            views.setTextViewText(R.id.sticker_content, parts[1].toString());

            Note openNote = new Note();
            openNote.noteId = note.noteId;
            openNote.setCategory(note.getCategory());
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("note", (Parcelable) openNote);
            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_2x2_CLICK");
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent open = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.sticker_root, open);
        }
        manager.updateAppWidget(appWidgetId, views);
    }
}
