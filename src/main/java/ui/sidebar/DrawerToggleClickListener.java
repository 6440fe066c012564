package ui.sidebar;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's navigation button: opens the side bar, or closes it when it shows, unless the
 * drawer is locked in its current state.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {
    public final SideBarDrawerToggle toggle;

    public DrawerToggleClickListener(SideBarDrawerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = toggle.drawerLayout;
        int lockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
        if (drawerLayout.isDrawerVisible(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
