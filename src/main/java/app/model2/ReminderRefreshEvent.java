package app.model2;

/** Posted after categories or reminders changed: the note list redraws its navigation and reloads. */
public final class ReminderRefreshEvent {
}
