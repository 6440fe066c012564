// Stand-in for AndroidX's WindowInsetsControllerCompat implementation before API 30 (the
// obfuscated name the code uses); it hands on to the real WindowInsetsControllerCompat.
package a0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class FocusHelper {
    public View view;
    public final int kind;

    public FocusHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Hides the soft keyboard shown for the view. */
    public void hideSoftInput() {
        Activity activity = activity(view.getContext());
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), view).hide(WindowInsetsCompat.Type.ime());
        } else {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
