package app.model2;

/**
 * Posted when the detail screen closes after saving a changed note; Home runs its post-save
 * prompts on it.
 */
public final class ActivityExitEvent {
}
