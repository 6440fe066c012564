package app.model2;

/** Posted after the "only show title" setting changed; the note list shows or hides its toggle. */
public final class TitleVisibilityEvent {
}
