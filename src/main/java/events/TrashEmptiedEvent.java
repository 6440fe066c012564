package events;

/** Posted after empty trash removed at least one note. */
public final class TrashEmptiedEvent {
}
