package com.lorlavik.note.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.notes.db.NoteDatabaseHolder;
import app.widget.WidgetClickListener;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.widget.smallwidget.NoteSmallWidget;
import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;
import com.lorlavik.note.widget.widgettoolbar.WidgetToolBar;

import events.NoteEditedEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import prefs.Preferences;

/** Home-screen widgets: redraw on app broadcasts, list rows, send to desktop and pinning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class WidgetsTest {

    private Context context;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        context = AppContextHolder.context;
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        NoteDatabaseHolder.noteDatabase.getDatabase(true).delete("table_notes", null, null);
    }

    private static Note save(String title, String content) {
        Note note = new Note();
        note.noteId = System.nanoTime();
        note.setTitle(title);
        note.setContent(content);
        NoteDatabaseHolder.noteDatabase.saveNote(note, false);
        return note;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void appUpdateBroadcastRedrawsStickerAndToolbarWhoseButtonsOpenHome() {
        int sticker = widgets.createWidget(SmallWidgetStickers.class, R.layout.small_widget_stickers_layout);
        int toolbar = widgets.createWidget(WidgetToolBar.class, R.layout.widget_toolbar_layout);
        idle();
        Note note = save("Milk", "two litres");
        Preferences.putLong("PRE_FILE_WIDGET_STICKER", String.valueOf(sticker), note.noteId);

        new AppUpdateReceiver().onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        idle();

        assertEquals("Milk", text(sticker, R.id.sticker_title));
        assertEquals("two litres", text(sticker, R.id.sticker_content));
        widgets.getViewFor(toolbar).findViewById(R.id.checklist_layout).performClick();
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_WIDGET_CHECKLIST_CLICK", started.getStringExtra("EXTRA_KEY_JUMP_FROM_WHERE"));

        widgets.getViewFor(sticker).performClick();
        started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("INTENT_EXTRA_WIDGET_2x2_CLICK", started.getStringExtra("EXTRA_KEY_JUMP_FROM_WHERE"));
        assertEquals(sticker, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void listServiceFactoryListsLiveNotesAsRowsThatOpenTheNote() {
        Note kept = save("Plan", "");
        Note archived = save("Old", "");
        archived.archived = true;
        NoteDatabaseHolder.noteDatabase.saveNote(archived, false);

        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(ListRemoteViewService.class)
                .onGetViewFactory(new Intent());
        factory.onDataSetChanged();

        assertEquals(1, factory.getCount());
        RemoteViews row = factory.getViewAt(0);
        View view = row.apply(context, new FrameLayout(context));
        assertEquals("Plan", ((TextView) view.findViewById(R.id.note_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.note_content).getVisibility());
    }

    @Test
    public void sendToDesktopPinsSmallStickerShowingTheNote() {
        widgets.setRequestPinAppWidgetSupported(true);
        Note note = save("Keys", "on the hook");
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class).get();
        detail.editingNote = note;

        detail.onEvent(new NoteEditedEvent());
        idle();

        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, SmallWidgetStickers.class));
        assertEquals(1, ids.length);
        assertEquals(note.noteId.longValue(), Preferences.getLong("PRE_FILE_WIDGET_STICKER", String.valueOf(ids[0]), -1L));
        assertEquals("Keys", text(ids[0], R.id.sticker_title));
    }

    @Test
    public void addWidgetButtonOfSecondPreviewPinsSmallListWidget() {
        widgets.setRequestPinAppWidgetSupported(true);
        AddWidgetActivity activity = Robolectric.buildActivity(AddWidgetActivity.class).get();

        new WidgetClickListener(activity, 2).onClick(null);

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(context, NoteSmallWidget.class)).length);
        assertEquals(0, manager.getAppWidgetIds(new ComponentName(context, NoteWidget.class)).length);
    }
}
