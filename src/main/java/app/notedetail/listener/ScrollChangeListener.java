/*
 * Posts the activity's delayedSaveRunnable to its handler on every scroll change, so each scroll
 * step queues one more run; the scroll values themselves are not used.
 */
package app.notedetail.listener;

import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final NoteDetailActivity activity;

    public ScrollChangeListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.activity.handler.post(this.activity.delayedSaveRunnable);
    }
}
