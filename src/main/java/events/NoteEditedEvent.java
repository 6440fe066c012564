package events;

/**
 * Posted by SaveNoteTask after a save that asked for it (send to desktop).
 */
public final class NoteEditedEvent {
}
