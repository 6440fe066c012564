// Stand-in for AppCompat's ActionBarDrawerToggle.Delegate under its R8 name (app.ui.NavigationDelegate):
// what a drawer toggle asks of its host to show the navigation (up) icon.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface NavigationDelegate {
    void setNavigationIcon(Drawable icon, int contentDescResId);

    boolean hasFlagSet();

    Drawable getThemeDrawable();

    Context getHostContext();
}
