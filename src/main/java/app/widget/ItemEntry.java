package app.widget;

/** One sample row (title and summary) of a widget preview list. */
public final class ItemEntry {
    public final String title;
    public final String summary;

    public ItemEntry(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
