// Stand-in for AppCompat's AppCompatDelegateImpl under its R8 name (its fields are private in the
// real class): the parts its merged insets listener reads and writes.
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ActivityDelegate {
    public Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;

    public ActivityDelegate(Context context) {
        this.context = context;
    }
}
