package notelist;

import app.ads.tasks.ResultCallback;

/**
 * Told by BillingManager after each purchase check. Mode 0 (the note list's observer) reloads the
 * notes on the main thread when no premium purchase is found, so the list gets its ad rows again.
 */
public final class BillingStateObserver implements ResultCallback {
    public final Object target;
    public final int mode;

    public BillingStateObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        // A confirmed purchase changes nothing in the list.
    }

    @Override
    public void onVipExpired() {
        NoteListFragment fragment = (NoteListFragment) target;
        fragment.handler.post(fragment::reloadNotes);
    }
}
