package events;

/** Asks ActionButton to take the home-button colour preference again. */
public final class BackColorChangedEvent {
}
