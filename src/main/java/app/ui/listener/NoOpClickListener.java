package app.ui.listener;

import android.view.View;

/**
 * Click listener whose every type, 0, 1 or any other, does nothing when clicked, so attaching it
 * swallows clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    public NoOpClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
