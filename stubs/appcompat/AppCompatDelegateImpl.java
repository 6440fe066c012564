// Stand-in for the action-mode state of appcompat's AppCompatDelegateImpl (its fields are
// package-private in the real class): what the app's merged action-mode wrapper reads and resets.
package appcompat;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl {
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    public Window window;
    public View subDecor;

    /** Re-checks whether a back callback is needed; with no mode left nothing is registered. */
    public void updateBackInvokedCallbackState() {
    }
}
