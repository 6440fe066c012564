package app.model2;

/**
 * Posted just before the app starts another app's screen (viewer, camera, picker, print); the
 * app-open ad and the lock skip the next return to the foreground when they have seen it.
 */
public final class ExternalOpenEvent {
}
