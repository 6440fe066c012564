package events;

/**
 * Posted when the detail screen closes with nothing to save.
 */
public final class NoteDetailExitEvent {
}
