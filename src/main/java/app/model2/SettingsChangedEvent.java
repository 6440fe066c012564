package app.model2;

/** Posted when a setting that the note list shows has changed. */
public final class SettingsChangedEvent {
}
