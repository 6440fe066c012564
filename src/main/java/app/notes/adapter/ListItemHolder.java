/*
 * Holds the checkbox and title views of one category row.
 */
package app.notes.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public final class ListItemHolder {
    public CheckBox checkBox;
    public TextView title;
}
