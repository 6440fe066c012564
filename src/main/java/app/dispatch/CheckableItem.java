package app.dispatch;

import model.Category;

/**
 * Row model for the check list. checked is changed by CheckAllListener.
 */
public final class CheckableItem {
    public Category note;
    public boolean checked;
}
