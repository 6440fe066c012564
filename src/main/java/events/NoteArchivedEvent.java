package events;

/** Posted after a batch archived notes. */
public final class NoteArchivedEvent {
}
