/*
 * Turns a tap on a side-bar item into a deferred action. The item's index picks one of ten action
 * names, which is stored on the fragment together with a pending flag before the drawer is told to
 * close; SideBarDrawerToggle.onDrawerClosed later reads and clears them.
 */
package ui.sidebar;

import android.view.View;

import com.lorlavik.note.home.sidebar.SideBarFragment;

public final class SideBarItemClickListener implements View.OnClickListener {
    /**
     * Index 0–8 picks a named action; any other value, negative ones included, falls to
     * "feedback".
     */
    public final int action;
    public final SideBarFragment fragment;

    public SideBarItemClickListener(SideBarFragment sideBarFragment, int action) {
        this.action = action;
        this.fragment = sideBarFragment;
    }

    // Each item stores its action name and closes the drawer; the fragment handles the action afterwards.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SideBarFragment sideBarFragment = this.fragment;
                // Flag and text are both set before closeDrawers, so they are in place whenever
                // the drawer-closed callback reads them; two taps before it fires leave only the
                // second name.
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "get_premium";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            // The cases differ only in the stored name, which SideBarActions.perform receives when
            // the drawer has closed.
            case 1: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "new_version";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 2: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "help";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 3: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "ads";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 4: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "backup";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 5: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "widget";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 6: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "setting";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 7: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "rate_us";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            case 8: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "share_app";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
            // Example: action 9 and action -1 both store "feedback".
            default: {
                SideBarFragment sideBarFragment = this.fragment;
                sideBarFragment.stateFlag = true;
                sideBarFragment.stateText = "feedback";
                sideBarFragment.drawerLayout.closeDrawers();
                return;
            }
        }
    }
}
