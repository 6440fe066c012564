// Stand-in for AppCompat's MenuBuilder under its R8 name (a menu being shown).
package menus;

public class MenuModel {
    /** False once the menu has been closed. */
    public boolean open = true;

    /** The menu a submenu chain starts from; a top menu is its own root. */
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        open = false;
    }
}
