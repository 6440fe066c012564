package com.lorlavik.note.home.notedetail;

import prefs.Preferences;

import android.content.Intent;

import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;

public class WidgetNoteDetailActivity extends NoteDetailActivity
{
    public static Long pendingNoteId;

    /**
     * Binds the pending note to the widget being configured and finishes with the widget id as result.
     */
    @Override
    public final void onStart()
    {
        super.onStart();

        // pendingNoteId is static and shared across instances. Clearing it below stops a later
        // start from binding the same note again.
        if (pendingNoteId != null)
        {
            // A missing extra gives -1, which is then used as the preference key.
            int appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
            // store noteId corresponding to the widgetId
            Preferences.putLong("PRE_FILE_WIDGET_STICKER", String.valueOf(appWidgetId), pendingNoteId);
            // return the widget id as result
            Intent resultValue = new Intent();
            resultValue.putExtra("appWidgetId", appWidgetId);
            setResult(RESULT_OK, resultValue);
            // reset pendingNoteId
            pendingNoteId = null;
            // close detail screen
            finish();
            // refresh the widgets
            SmallWidgetStickers.updateAllWidgets(getApplicationContext());
        }
    }
}
