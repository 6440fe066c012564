// Stand-in for AppCompat's MenuPresenter.Callback under its R8 name (menus.MenuCallback): told when
// a menu closes and when a submenu opens.
package menus;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu, boolean closeAll);

    boolean onSubMenuSelected(MenuModel subMenu);
}
