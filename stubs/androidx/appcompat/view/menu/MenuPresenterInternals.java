// Hands on to BaseMenuPresenter's protected menu (real library, same package), for the merged
// presenter callback in app.libraries.CallbackAdapter.
package androidx.appcompat.view.menu;

public final class MenuPresenterInternals {

    private MenuPresenterInternals() {
    }

    /** The menu the presenter was initialized with. */
    public static MenuBuilder menu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }
}
