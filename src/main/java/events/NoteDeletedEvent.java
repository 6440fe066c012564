package events;

/** Posted after a batch deleted notes forever. */
public final class NoteDeletedEvent {
}
