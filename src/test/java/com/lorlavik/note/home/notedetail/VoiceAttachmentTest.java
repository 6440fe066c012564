package com.lorlavik.note.home.notedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.attachment.NoteAttachment;
import app.notedetail.listener.ToolbarActionClickListener;
import app.notedetail.listeners.PlaybackCompletionListener;
import app.notes.adapter.NoteListAdapter;

import base.AppContextHolder;

import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.CustomGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * A voice note below the detail screen's hidden layout: the recording views are plain stand-ins,
 * the recorder, the bottom-bar stop button, the attachment and the player run as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class VoiceAttachmentTest {

    @Test
    public void voiceIsRecordedAttachedWithItsLengthAndPlayed() throws Exception {
        // FileProvider keeps its roots per authority for the process; each test has other dirs.
        ((Map) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class).get();
        detail.editingNote = new Note();
        detail.noteAdapter = new NoteListAdapter(detail, detail.editingNote.items);
        detail.attachmentGrid = new CustomGridView(detail);
        detail.recordingIndicator = new View(detail);
        detail.idleRecordButton = new View(detail);
        detail.recordingTimer = new TextView(detail);

        detail.startRecording();
        assertTrue(detail.recordingPath.endsWith(".amr"));
        // What the microphone would have written.
        Files.write(Paths.get(detail.recordingPath), new byte[]{5});
        Thread.sleep(20);
        new ToolbarActionClickListener(detail, 3).onClick(null);
        assertFalse(detail.recording);
        NoteAttachment voice = (NoteAttachment) detail.noteAdapter.getItem(0);
        assertEquals("audio/amr", voice.displayName);
        assertEquals(detail.getPackageName() + ".file_provider", voice.uri.getAuthority());
        // The recording's length in ms is kept in size.
        assertTrue(voice.size >= 20);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail, voice.uri),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        detail.playAudio(voice.uri, null);
        assertTrue(detail.player.isPlaying());
        new PlaybackCompletionListener(detail, 0).onCompletion(detail.player);
        assertNull(detail.player);
    }
}
