package app.model2;

/** Asks the note list to redraw its navigation icons (counts and the selected entry). */
public final class NavigationRefreshEvent {
}
