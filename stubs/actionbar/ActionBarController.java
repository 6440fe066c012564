// Stand-in for AppCompat's ActionBar under its R8 name (actionbar.ActionBarController): hands on
// to the real action bar.
package actionbar;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

public class ActionBarController {
    public final ActionBar bar;

    public ActionBarController(ActionBar bar) {
        this.bar = bar;
    }

    public void setUpIndicator(Drawable icon) {
        bar.setHomeAsUpIndicator(icon);
    }

    public void setUpDescription(int contentDescResId) {
        bar.setHomeActionContentDescription(contentDescResId);
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }
}
