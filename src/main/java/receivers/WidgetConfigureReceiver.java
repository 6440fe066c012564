package receivers;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.home.notedetail.WidgetNoteDetailActivity;
import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;

import prefs.Preferences;

/**
 * Receives "action_widget_configure", the success callback of a sticker widget pinned from the
 * detail screen ("send to desktop", kind 5): the new widget shows the note being edited.
 */
public final class WidgetConfigureReceiver extends BroadcastReceiver {

    public final NoteDetailActivity activity;
    public final int kind;

    public WidgetConfigureReceiver(NoteDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        Long noteId = WidgetNoteDetailActivity.pendingNoteId;
        if (noteId == null && activity.editingNote != null) {
            noteId = activity.editingNote.noteId;
        }
        if (appWidgetId == -1 || noteId == null) return;
        Preferences.putLong("PRE_FILE_WIDGET_STICKER", String.valueOf(appWidgetId), noteId);
        WidgetNoteDetailActivity.pendingNoteId = null;
        SmallWidgetStickers.updateAllWidgets(context.getApplicationContext());
    }
}
