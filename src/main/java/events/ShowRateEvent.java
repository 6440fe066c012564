package events;

/** Asks HomeActivity to show the rate dialog. */
public final class ShowRateEvent {
}
