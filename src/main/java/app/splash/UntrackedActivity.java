package app.splash;

/**
 * Marks an activity that the foreground trackers leave out of their started count, so its start
 * and stop never count as the app opening or closing.
 */
public interface UntrackedActivity {
}
