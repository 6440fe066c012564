package app.notelist;

import com.lorlavik.note.model.Note;

/**
 * Interface listener used to communicate the click event of a note from the adapter
 * with the activity that contained the notes list
 *
 */

public interface NoteListener {

	/**
	 * Receives the note behind a tapped row; long taps go to onNoteLongClicked.
	 */
	void onNoteClicked(Note note);

	void onNoteLongClicked(Note note);

}
