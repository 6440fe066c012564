// Stand-in for AppCompat's MenuItemHoverListener under its R8 name.
package widgets;

import menus.MenuEntry;
import menus.MenuModel;

public interface HoverListener {
    void scheduleTransition(MenuModel menu, MenuEntry item);

    void cancelTransition(MenuModel menu, MenuEntry item);
}
