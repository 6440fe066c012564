package events;

/**
 * Posted after a setting changed that the note list shows (such as only-title); the list reloads.
 */
public final class SettingsUpdatedEvent {
}
