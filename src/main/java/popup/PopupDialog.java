package popup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A plain dialog with no title whose body is the content view the caller sets (the backup
 * success message); its own close button dismisses it.
 */
public class PopupDialog extends AppCompatDialog {

    public PopupDialog(Context context) {
        super(context);
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }
}
