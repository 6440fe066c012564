/*
 * Runs a deferred open of an overflow popup: it notifies the menu's callback, shows or adopts the
 * popup once the menu view is attached to a window, and then clears the controller's
 * posted-runnable slot.
 */
package app.widget3;

import android.view.View;

import menu.MenuModel;

public final class DeferredShowRunnable implements Runnable {
    public final OverflowMenuController owner;
    public final OverflowPopup pendingState;

    public DeferredShowRunnable(OverflowMenuController controller, OverflowPopup popup) {
        this.owner = controller;
        this.pendingState = popup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OverflowMenuController controller = this.owner;
        MenuModel menuModel = controller.menu;
        if (menuModel != null && (menuModel.callback != null)) {
            menuModel.callback.onMenuModeChange(menuModel);
        }
        View view = (View) controller.menuView;
        // A null window token means the view is not attached, so the popup is neither shown nor
        // stored.
        if (view != null && view.getWindowToken() != null) {
            OverflowPopup popup = this.pendingState;
            if (popup.isShowing()) {
                controller.overflowPopup = popup;
            } else if (popup.anchor != null) {
                popup.show(0, 0, false, false);
                controller.overflowPopup = popup;
            }
        }
        // Cleared on every path, so the controller no longer holds this runnable.
        controller.postedOpenRunnable = null;
    }
}
