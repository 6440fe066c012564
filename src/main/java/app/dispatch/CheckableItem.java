package app.dispatch;

import app.model.Category;

/**
 * Row model for the check list. checked is changed by CheckAllListener.
 */
public final class CheckableItem {
    public Category note;
    public boolean checked;
}
