package com.lorlavik.note.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notedetail.listeners.EditorTextWatcher;
import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.ReboundRecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

/** Home's note search below its hidden ids: typing runs the query and lists the matching notes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class HomeSearchTest {

    private HomeActivity home;

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        bus.EventBus.getDefault().unregister(home);
    }

    private static void save(long id, String title, String content) {
        Note note = new Note();
        note.noteId = id;
        note.setTitle(title);
        note.setContent(content);
        NoteDatabaseHolder.noteDatabase.saveNote(note, false);
    }

    @Test
    public void typingInSearchListsMatchingNotesThatOpenOnTap() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NoteDatabaseHolder.noteDatabase.getDatabase(true).delete("table_notes", null, null);
        save(1000L, "groceries", "buy milk");
        save(2000L, "work", "call Anna");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        try {
            controller.create();
        } catch (RuntimeException expected) {
            // Home stops at its hidden toolbar id.
        }
        home = controller.get();
        // What onCreate does after its hidden toolbar id, and menu_search after its hidden ones.
        bus.EventBus.getDefault().register(0, home);
        home.emptyView = new View(home);
        home.noteRecyclerView = new ReboundRecyclerView(home);
        home.recyclerView = home.noteRecyclerView.getRecyclerView();
        home.adapter = new FlexibleAdapter<>(new ArrayList<>());
        home.recyclerView.setLayoutManager(new LinearLayoutManager(home));
        home.recyclerView.setAdapter(home.adapter);

        TextView search = new TextView(home);
        search.addTextChangedListener(new EditorTextWatcher(home, 4));
        search.setText("MILK");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.noteRecyclerView.getVisibility());
        assertEquals(View.GONE, home.emptyView.getVisibility());
        home.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home.recyclerView.layout(0, 0, 1080, 2000);
        assertEquals(1, home.recyclerView.getChildCount());
        View row = home.recyclerView.getChildAt(0);
        assertEquals("groceries", ((TextView) row.findViewById(R.id.note_title)).getText().toString());
        row.findViewById(R.id.note_card).performClick();
        Note opened = shadowOf(home).getNextStartedActivity().getParcelableExtra("note");
        assertEquals(Long.valueOf(1000L), opened.noteId);

        search.setText("cheese");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.emptyView.getVisibility());
        assertEquals(View.GONE, home.noteRecyclerView.getVisibility());
    }
}
