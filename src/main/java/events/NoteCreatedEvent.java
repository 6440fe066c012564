package events;

/**
 * Posted by SaveNoteTask after a save started from the detail screen's exit.
 */
public final class NoteCreatedEvent {
}
