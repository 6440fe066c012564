package events;

/** Posted after a batch moved notes to the trash. */
public final class TrashMovedEvent {
}
