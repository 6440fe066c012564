// Stand-in for a Material view under its R8 name (toggle.ToggleButtonHost) that holds a toggle
// button: the merged animator listener (kind 2) disables both while its animation runs.
package toggle;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ToggleButtonHost extends FrameLayout {
    public View button;

    public ToggleButtonHost(Context context) {
        super(context);
    }
}
