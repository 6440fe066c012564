package ui.sidebar;

import B3.j_2;

import O6.c_2;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlavik.note.home.sidebar.SideBarFragment;

import app.ui.A_2;
import app.ui.s_2;

import i.f_2;

/**
 * Drives the drawer indicator through whichever delegate the constructor picks.
 */
public final class SideBarDrawerToggle implements g0.b_2 {
    public final SideBarFragment sideBarFragment;
    public boolean drawerFlag;
    public final g.a_2 delegate;
    public final DrawerLayout drawerLayout;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public final f_2 arrowDrawable;

    public SideBarDrawerToggle(SideBarFragment sideBarFragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.sideBarFragment = sideBarFragment;
        this.drawerFlag = false;
        // Pick the delegate that draws the navigation indicator.
        if (toolbar != null) {
            this.delegate = new j_2(toolbar);
            toolbar.setNavigationOnClickListener(new W3.f_2(this, 3));
        } else if (activity instanceof g.b_2) {
            A_2 appCompatDelegate = (A_2) ((g.j_2) (g.b_2) activity).n();
            this.delegate = new s_2(appCompatDelegate);
        } else {
            this.delegate = new c_2(activity, 27);
        }
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = 2131886210;
        this.closeDescriptionRes = 2131886209;
        this.arrowDrawable = new f_2(this.delegate.l());
        this.delegate.k();
    }

    /**
     * Only the exact ends 1.0 and 0.0 flip i; values between keep it, so 0.5 after 1.0 leaves it
     * true. Each field invalidates only when it actually changes.
     */
    public final void setProgress(float f) {
        f_2 drawable = this.arrowDrawable;
        if (f == 1.0f) {
            if (!drawable.i) {
                drawable.i = true;
                drawable.invalidateSelf();
            }
        } else if (f == 0.0f && drawable.i) {
            drawable.i = false;
            drawable.invalidateSelf();
        }
        if (drawable.j != f) {
            drawable.j = f;
            drawable.invalidateSelf();
        }
    }
}
