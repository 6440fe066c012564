// Stand-in for AppCompat's MenuItemImpl under its R8 name (one menu item).
package menus;

public class MenuEntry {
}
