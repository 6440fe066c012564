package dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's plain dialog: a themed AlertDialog whose whole body is one custom view.
 */
public class ActionDialog extends AlertDialog {

    public ActionDialog(Context context, int themeResId, int flags) {
        super(context, themeResId);
    }

    public void setCustomView(View view) {
        setView(view);
    }

    public void setContent(View view) {
        setView(view);
    }

    public void setBody(View view) {
        setView(view);
    }
}
