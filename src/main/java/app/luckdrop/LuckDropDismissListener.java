package app.luckdrop;

import android.content.DialogInterface;

import com.lorlavik.note.luckpromote.LuckDropActivity;

/**
 * Closes the lucky-drop screen when its tip dialog (widget tip, password tip or message) goes
 * away.
 */
public final class LuckDropDismissListener implements DialogInterface.OnDismissListener {
    public final LuckDropActivity activity;
    public final int mode;

    public LuckDropDismissListener(LuckDropActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.dialog = null;
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
