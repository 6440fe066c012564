/*
 * Wraps one ArrayList that is fixed at construction; the list itself can still change.
 */
package app.model2;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }
}
