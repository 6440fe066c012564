package app.notelist;

import com.lorlavik.note.model.Note;

/* note action listener interface */
public interface NoteActionListener {
	/* clicked event */
	void onNoteClick(Note note);
	/* long press event */
	void onNoteLongClick(Note note);
}
