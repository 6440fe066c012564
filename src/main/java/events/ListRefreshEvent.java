package events;

/**
 * Posted after categories changed (one deleted, say); the list reloads its notes and its options.
 */
public final class ListRefreshEvent {
}
