package com.lorlavik.note.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import app.dialog.CornerDialog;
import app.home.ui.GridUtils;
import app.model2.ReloadEvent;
import app.model2.ThemeChangedEvent;
import app.model2.TitleVisibilityEvent;
import app.notes.adapter.DialogCheckedListener;
import app.notes.adapter.ListItem;
import app.notes.adapter.SettingItemClickListener;
import app.notes.adapter.SettingWindowListener;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.widget.WidgetViews;
import base.AppContextHolder;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.DialogActionClickListener;
import com.lorlavik.note.home.view.ActionButton;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.toggle.ToggleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import prefs.Preferences;
import theme.ColorPalette;

/**
 * Settings (job 12). The screen's layout is hidden (NPFog), so the activity gets the views onCreate
 * would find, and each row's listener is driven; the checks read the setting the way its reader does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class SettingActivityTest {

    public static final class Events {
        public int reloads, themes, titles;
        public void onEvent(ReloadEvent event) { reloads++; }
        public void onEvent(ThemeChangedEvent event) { themes++; }
        public void onEvent(TitleVisibilityEvent event) { titles++; }
    }

    private final Events events = new Events();
    private SettingActivity activity;
    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        activity = Robolectric.buildActivity(SettingActivity.class).get();
        Context c = activity;               // the views onCreate would find
        activity.toolbar = new Toolbar(c);
        activity.colorPreview1 = activity.colorPreview2 = activity.colorPreview3 = new TextView(c);
        activity.colorPreview4 = activity.colorPreview5 = activity.infoText = new TextView(c);
        activity.dateText = activity.timeFormatText = activity.darkModeText = new TextView(c);
        activity.categoryText = new TextView(c);
        activity.vibrationSwitch = activity.toggleSwitch = activity.homeButtonColorSwitch = new SwitchCompat(c);
        activity.gridViewSwitch = new SwitchCompat(c);
        activity.onlyShowTitleSwitch = activity.autoCleanTrashSwitch = new SwitchCompat(c);
        activity.securitySwitch = activity.userTipSwitch = new SwitchCompat(c);
        bus.EventBus.getDefault().register(0, events);
    }

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(events);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Runs the main looper until the condition holds (work handed to the app's executor). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedThemeColourIsTheOneTheAppReads() {
        int colour = ColorPalette.colors[3];
        new SettingWindowListener(activity).onColorPicked(colour);
        assertEquals(colour, ColorPalette.getThemeColor(activity));
        assertEquals(colour, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(1, events.themes);
    }

    @Test
    public void listDisplayChoicesReachTheNoteList() {
        CornerDialog dialog = new CornerDialog(activity, 0, 1);
        new DialogCheckedListener(activity, dialog, 0).onCheckedChanged(null, R.id.date_format_2);
        assertEquals("yyyy-MM-dd", Preferences.getString("note_settings_preferences", "settings_date_format", null));
        new DialogCheckedListener(activity, dialog, 2).onCheckedChanged(null, R.id.time_format_12);
        assertEquals(activity.getString(R.string.time_format_12), activity.timeFormatText.getText().toString());
        assertFalse(Preferences.getBoolean("note_settings_preferences", "settings_24_time_format", true));
        assertEquals(2, events.reloads);
        new SettingItemClickListener(activity, 8).onClick(null);
        assertTrue(GridUtils.shouldShowGrid(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(375));
        assertEquals(3, events.reloads);
        new SettingItemClickListener(activity, 6).onClick(null);
        assertEquals(1, events.titles);
        // Dark mode applies at once and is not a list change.
        new DialogCheckedListener(activity, dialog, 1).onCheckedChanged(null, R.id.dark_mode_open);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(3, events.reloads);
    }

    @Test
    public void homeButtonSwitchRecoloursTheHomeButton() {
        Preferences.putBoolean("note_settings_preferences", "settings_home_button_color", true);
        ActionButton button = new ActionButton(activity, null);
        vf.c_2.b().h(0, button);                        // as on attaching to the window
        Preferences.putString("note_settings_preferences", "settings_theme_color", String.valueOf(ColorPalette.colors[7]));
        new SettingItemClickListener(activity, 4).onClick(null);
        assertEquals(ColorPalette.colors[7], button.circlePaint.getColor());
        vf.c_2.b().j(button);
    }

    @Test
    public void pickedRingtoneComesBackAndIsOfferedAgain() {
        new SettingItemClickListener(activity, 11).onClick(null);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        new SettingItemClickListener(activity, 11).onClick(null);
        Intent again = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(tone, again.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
    }

    @Test
    public void widgetCategoryChoiceFiltersTheWidgetNotes() throws Exception {
        ArrayList<ListItem> rows = new ArrayList<>(List.of(new ListItem()));   // "all", not chosen
        for (long id = 1; id <= 2; id++) {
            ListItem row = new ListItem();
            row.entry = db.getCategory(id);
            row.selected = id == 2;
            rows.add(row);
            Note note = new Note();
            note.setTitle("in " + id);
            note.setCategory(row.entry);
            db.saveNote(note, false);
        }
        new DialogActionClickListener(activity, rows, new CornerDialog(activity, 0, 1), 6).onClick(null);
        ArrayList<Note> shown = WidgetViews.getWidgetNotes();
        assertEquals(1, shown.size());
        assertEquals("in 2", shown.get(0).getTitle());
        await(() -> db.getCategory(2L).getTitle().equals(activity.categoryText.getText().toString()));
    }

    @Test
    public void toolbarSwitchIsKeptByTheToggleProvider() throws Exception {
        activity.toggleSwitch.setChecked(true);
        new SettingItemClickListener(activity, 9).onClick(null);
        Uri uri = Uri.parse("content://" + ToggleProvider.AUTHORITY);
        await(() -> {
            Bundle state = activity.getContentResolver().call(uri, "METHOD_GET_TOGGLE_SWITCH", null, null);
            return state != null && !state.getBoolean("KEY_TOGGLE_OPENED");
        });
    }
}
