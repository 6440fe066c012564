// Stand-in for AppCompat's MenuBuilder under its R8 name (a menu being shown).
package menus;

public class MenuModel {
}
