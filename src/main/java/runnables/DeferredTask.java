package runnables;

import menus.CascadingPopup;
import menus.PopupInfo;

/**
 * A task posted for later by a merged listener; kind says what it does. Kind 18 is the cascading
 * menu's hover transition: when it runs, the menus shown after the hovered one are taken off the
 * showing stack, so the hovered item's menu is the last one showing.
 */
public class DeferredTask implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int kind;
    public final boolean flag;

    public DeferredTask(Object owner, Object next, Object item, Object menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 18 && next instanceof PopupInfo && owner instanceof app.ui.ContentInsetsHandler
                && ((app.ui.ContentInsetsHandler) owner).target instanceof CascadingPopup) {
            CascadingPopup popup = (CascadingPopup) ((app.ui.ContentInsetsHandler) owner).target;
            int index = popup.showingMenus.indexOf(next);
            while (index >= 0 && popup.showingMenus.size() > index) {
                popup.showingMenus.remove(popup.showingMenus.size() - 1);
            }
        }
    }
}
