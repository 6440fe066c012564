package alerts;

import com.lorlavik.note.home.HomeActivity;

import app.rating.RateDialog;

/**
 * Posted by HomeActivity.showRateAlertIfNeeded 500 ms after a save or delete: shows the rate
 * dialog with the message the caller would otherwise have shown as a toast. Kind 7 is the home
 * rate alert, the only kind the app posts.
 */
public final class RateAlertRunnable implements Runnable {
    public final int messageRes;
    public final int kind;
    public final Object target;

    public RateAlertRunnable(int messageRes, int kind, Object target) {
        this.messageRes = messageRes;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            HomeActivity activity = (HomeActivity) target;
            // A post that outlives its screen shows nothing.
            if (activity.isFinishing()) {
                return;
            }
            RateDialog rateDialog = new RateDialog(activity);
            rateDialog.message = activity.getString(messageRes);
            rateDialog.show();
        }
    }
}
