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

    public actionbar.ActionBarController actionBar;

    public ActivityDelegate(Context context) {
        this.context = context;
    }

    /** Takes the activity's action bar once it has one. */
    public void initActionBar() {
        if (actionBar == null && context instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) context).getSupportActionBar();
            if (bar != null) {
                actionBar = new actionbar.ActionBarController(bar);
            }
        }
    }

    /** A back press: collapses the action bar's expanded action view; true when that handled it. */
    public boolean onBackPressed() {
        initActionBar();
        return actionBar != null && actionBar.bar.collapseActionView();
    }

    /** The action bar's themed context, or the activity's while there is no action bar. */
    public Context getActionBarThemedContext() {
        initActionBar();
        return actionBar != null ? actionBar.bar.getThemedContext() : context;
    }
}
