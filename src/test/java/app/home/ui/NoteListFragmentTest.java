package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model2.RefreshEvent;
import app.notelist.NoteItem;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.model.Note;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;

/**
 * The Home list below its hidden layout: the fragment is added to Home (whose onCreate stops at
 * its hidden toolbar id) and given stand-ins for the views of its hidden layout; the rest runs
 * as the app joins it (query task, bus, NoteItem rows, listeners). Search: HomeSearchTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class NoteListFragmentTest {

    private HomeActivity home;
    private NoteListFragment fragment;
    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        Preferences.get("note_list_preferences").edit().clear().commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        try {
            controller.create();
        } catch (RuntimeException expected) {
            // Home stops at its hidden toolbar id, after its named layout is set.
        }
        home = controller.get();
        home.drawerLayout = home.findViewById(R.id.drawer_layout);
        fragment = new NoteListFragment();
        home.getSupportFragmentManager().beginTransaction().add(fragment, "note_list_fragment").commitNow();
        // What onCreateView takes from the hidden layout.
        fragment.recyclerView = new RecyclerView(home);
        fragment.progressBar = new ContentLoadingProgressBar(home);
        fragment.actionBarView = new View(home);
        ((ViewGroup) home.findViewById(R.id.note_list)).addView(fragment.recyclerView);
        // onActivityCreated stops at its title toggle (an ActionButton, whose colours are hidden
        // ids); what it sets up after that:
        fragment.adapter = new FlexibleAdapter<>(new ArrayList<>());
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(home));
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.actionBarView.setOnClickListener(new ActionClickListener(fragment, 5));
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        bus.EventBus.getDefault().unregister(fragment);
        bus.EventBus.getDefault().unregister(home);
    }

    private Note save(String title, String content, long modified, boolean top) {
        Note note = new Note();
        note.setTitle(title);
        note.setContent(content);
        // Ids are given: a note saved without one gets the current time, shared within a millisecond.
        note.noteId = modified;
        note.lastModification = modified;
        note.pinnedToTop = top;
        note.setPinnedToTopTime(modified);
        db.saveNote(note, false);
        return note;
    }

    private static List<String> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            texts.add(view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-");
        }
        return texts;
    }

    @Test
    public void savedNotesAreListedPinnedFirstAndOpenOnTap() {
        Note older = save("older", "first text", 1000L, false);
        Note checklist = save("newer", "second text", 2000L, false);
        checklist.checklist = true;
        db.saveNote(checklist, false);
        save("pinned", "top text", 500L, true);

        fragment.reloadNotes();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("pinned", "newer", "older"), rows(fragment.recyclerView, R.id.note_title));
        assertEquals(List.of("top text", "second text", "first text"), rows(fragment.recyclerView, R.id.note));
        // Only the pinned row shows the pin.
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE,
                    fragment.recyclerView.getChildAt(i).findViewById(R.id.ic_pin).getVisibility());
        }

        fragment.recyclerView.getChildAt(2).findViewById(R.id.note_card).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.lorlavik.note.home.notedetail.NoteDetailActivity", opened.getComponent().getClassName());
        assertEquals(older.noteId, ((Note) opened.getParcelableExtra("note")).noteId);

        // The bar at the top opens a new, empty note.
        fragment.actionBarView.performClick();
        assertNull(((Note) shadowOf(home).getNextStartedActivity().getParcelableExtra("note")).noteId);
    }

    @Test
    public void sortMenuOnlyTitleAndGridFollowTheSettings() {
        save("banana", "b", 3000L, false);
        save("apple", "a", 2000L, false);
        save("cherry", "c", 1000L, false);
        fragment.reloadNotes();
        ShadowLooper.idleMainLooper();

        Menu menu = new PopupMenu(home, fragment.recyclerView).getMenu();
        fragment.onCreateOptionsMenu(menu, home.getMenuInflater());
        fragment.onOptionsItemSelected(menu.findItem(R.id.menu_sort));
        Menu sorting = menu.findItem(R.id.menu_sort).getSubMenu();
        assertEquals(3, sorting.size());
        assertTrue(sorting.getItem(0).isChecked());
        fragment.onOptionsItemSelected(sorting.getItem(1));
        ShadowLooper.idleMainLooper();
        assertEquals("note_title", Preferences.getString("note_list_preferences", "note_list_sorting_column", ""));
        assertEquals(List.of("apple", "banana", "cherry"), rows(fragment.recyclerView, R.id.note_title));

        // Settings changes reach the list through a RefreshEvent (SettingItemClickListener).
        Preferences.putBoolean("note_settings_preferences", "settings_only_show_title", true);
        bus.EventBus.getDefault().post(new RefreshEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("apple", "banana", "cherry"), rows(fragment.recyclerView, R.id.note_title));
        assertEquals(List.of("-", "-", "-"), rows(fragment.recyclerView, R.id.note));

        Preferences.putBoolean("note_settings_preferences", "settings_notification_grid_view", true);
        bus.EventBus.getDefault().post(new RefreshEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(R.layout.row_grid, ((NoteItem) fragment.adapter.getItem(0)).getLayoutRes());
        assertEquals(List.of("-", "-", "-"), rows(fragment.recyclerView, R.id.note_date));
    }

    /** A long tap on a row that is not in the trash: archive (not for a note pinned to top), or move to trash. */
    @Test
    public void longTapArchivesOrMovesToTrash() {
        save("plain", "p", 2000L, false);
        save("other", "o", 1000L, false);
        save("top", "t", 500L, true);
        fragment.reloadNotes();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("top", "plain", "other"), rows(fragment.recyclerView, R.id.note_title));

        Dialog topActions = longTap(0);
        assertEquals(View.GONE, topActions.findViewById(R.id.note_action_archive).getVisibility());

        longTap(1).findViewById(R.id.note_action_archive).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("top", "other"), rows(fragment.recyclerView, R.id.note_title));

        longTap(1).findViewById(R.id.note_action_trash).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("top"), rows(fragment.recyclerView, R.id.note_title));

        Preferences.putString("note_list_preferences", "note_list_navigation", "archive");
        fragment.reloadNotes();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("plain"), rows(fragment.recyclerView, R.id.note_title));
        Preferences.putString("note_list_preferences", "note_list_navigation", "trash");
        fragment.reloadNotes();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("other"), rows(fragment.recyclerView, R.id.note_title));
    }

    /** The dialog's show stops at its hidden background drawable; its actions are set before it. */
    private Dialog longTap(int row) {
        try {
            fragment.recyclerView.getChildAt(row).findViewById(R.id.note_card).performLongClick();
        } catch (Resources.NotFoundException expected) {
            // CornerDialog.onCreate: getDrawable(NPFog.d(2135021197)).
        }
        return ShadowDialog.getLatestDialog();
    }
}
