// Stand-in for AppCompat's BaseMenuPresenter under its R8 name (widgets.MenuPresenter): the menu it
// presents and the callback it reports to.
package widgets;

import menus.MenuCallback;
import menus.MenuModel;

public class MenuPresenter {
    public MenuModel rootMenu;
    public MenuCallback callback;
}
