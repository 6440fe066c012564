// Stand-in for AppCompat's ActionBarDrawerToggle.ToolbarCompatDelegate (package-private in the
// library) under its R8 name: the drawer toggle's indicator drawn as a Toolbar's navigation icon.
package B3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

public final class j_2 implements ActionBarDrawerToggle.Delegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public j_2(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, @StringRes int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(@StringRes int contentDescRes) {
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(defaultContentDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return defaultUpIndicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }
}
