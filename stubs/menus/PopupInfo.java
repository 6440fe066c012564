// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo under its R8 name: a showing menu.
package menus;

public class PopupInfo {
    public final MenuModel menu;

    public PopupInfo(MenuModel menu) {
        this.menu = menu;
    }
}
