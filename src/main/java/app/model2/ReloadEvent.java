package app.model2;

/** Asks the note list to load its notes again. */
public final class ReloadEvent {
}
