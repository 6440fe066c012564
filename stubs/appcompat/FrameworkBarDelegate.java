// Stand-in for AppCompat's ActionBarDrawerToggle.FrameworkActionBarDelegate (private in the
// library): the drawer toggle's indicator on a plain activity's framework action bar.
package appcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;

public final class FrameworkBarDelegate implements ActionBarDrawerToggle.Delegate {
    public final Activity activity;

    public FrameworkBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, @StringRes int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public void setActionBarDescription(@StringRes int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null,
                new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public Context getActionBarThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
