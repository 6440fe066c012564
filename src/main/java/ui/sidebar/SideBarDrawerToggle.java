/*
 * Keeps a DrawerArrowDrawable and the action-bar description in step with a DrawerLayout. Slide
 * offsets become arrow progress, opening and closing set the end states and swap the description,
 * and closing also runs the side-bar action the fragment recorded.
 */
package ui.sidebar;

import B3.j_2;

import appcompat.FrameworkBarDelegate;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlavik.note.home.sidebar.SideBarActions;
import com.lorlavik.note.home.sidebar.SideBarFragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import android.view.View;

public final class SideBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final SideBarFragment sideBarFragment;
    public boolean drawerFlag;
    public final ActionBarDrawerToggle.Delegate delegate;
    public final DrawerLayout drawerLayout;
    /**
     * Set as the description once the drawer has closed; closeDescriptionRes is the one set once
     * it has opened.
     */
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public final DrawerArrowDrawable arrowDrawable;

    public SideBarDrawerToggle(SideBarFragment sideBarFragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.sideBarFragment = sideBarFragment;
        this.drawerFlag = false;
        // Pick the delegate that draws the navigation indicator.
        if (toolbar != null) {
            this.delegate = new j_2(toolbar);
            // A toolbar also gets a click listener built on this toggle, so taps on its navigation
            // button reach this object.
            toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this));
        } else if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            ActionBarDrawerToggle.Delegate appCompatDelegate = ((ActionBarDrawerToggle.DelegateProvider) activity).getDrawerToggleDelegate();
            this.delegate = appCompatDelegate;
        } else {
            this.delegate = new FrameworkBarDelegate(activity);
        }
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = 2131886210;
        this.closeDescriptionRes = 2131886209;
        // Built after the delegate is chosen, because it takes the delegate's themed context.
        this.arrowDrawable = new DrawerArrowDrawable(this.delegate.getActionBarThemedContext());
        this.delegate.getThemeUpIndicator();
    }

    /**
     * Only the exact ends 1.0 and 0.0 flip the vertical mirror; values between keep it, so 0.5
     * after 1.0 leaves it mirrored. Each setter invalidates only when its value actually changes.
     */
    public final void setProgress(float f) {
        DrawerArrowDrawable drawable = this.arrowDrawable;
        if (f == 1.0f) {
            drawable.setVerticalMirror(true);
        } else if (f == 0.0f) {
            drawable.setVerticalMirror(false);
        }
        drawable.setProgress(f);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets are clamped to 0..1, so -0.2 becomes 0 and clears the mirror, while 1.3 becomes
        // 1 and sets it.
        setProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setProgress(1.0f);
        this.delegate.setActionBarDescription(this.closeDescriptionRes);
    }

    /**
     * Back to the menu indicator; then the side-bar entry tapped before the drawer closed, if any,
     * is run (SideBarItemClickListener only records it and closes the drawer).
     */
    @Override
    public final void onDrawerClosed(View drawerView) {
        setProgress(0.0f);
        this.delegate.setActionBarDescription(this.openDescriptionRes);
        SideBarFragment fragment = this.sideBarFragment;
        // The flag is cleared before the action runs, so a later close with no new tap does not
        // repeat the action.
        if (fragment.stateFlag) {
            fragment.stateFlag = false;
            SideBarActions.perform(fragment.activity, fragment.stateText);
        }
    }

    /**
     * State changes are ignored; the arrow follows only slide, open and close events.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
