/*
 * Caches a type-0 MultiTypeAdapter row's view, checkbox and title, stored as the row's tag for
 * reuse.
 */
package app.dispatch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class SettingViewHolder {
    public View root;
    public CheckBox checkBox;
    public TextView titleView;
}
