/*
 * Holds one ArrayList in a field that can be reassigned and starts as null.
 */
package app.model2;

import java.util.ArrayList;

public final class MutableListHolder {
    public ArrayList items;
}
