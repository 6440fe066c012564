/*
 * Dispatches two callback interfaces through one object: the integer action picks a branch, and
 * the target is cast to the type that branch expects. For insets, action 0 pads the home toolbar
 * and any other value lays out the note detail screen. For responses, action 2 closes a response
 * stream and any other value reports that a call has started. An action paired with a target of
 * the wrong type fails with a ClassCastException at the cast.
 */
package home.listener;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.io.IOException;

import insets.InsetsApplier;
import androidx.core.graphics.Insets;
import insets.InsetsListener;
import stream.ResponseStream;
import transport.CallRequest;
import transport.CallTask;
import transport.ResponseCallback;

public final class CallbackAdapter implements InsetsListener, ResponseCallback {
    /**
     * Selects the branch in both switch statements, and the same value means different things in
     * applyInsets and in run.
     */
    public final int action;
    public final Object target;

    public CallbackAdapter(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public void applyInsets(Insets insets) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) obj;
                // Keeps the latest insets on the activity's field before the toolbar is padded.
                homeActivity.pendingAction = insets;
                InsetsApplier.applyPadding(homeActivity.toolbar, homeActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_height), 1, insets, 0, 1, 2);
                return;
            }
            default: {
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) obj;
                noteDetailActivity.toolbarScrollHelper = insets;
                InsetsApplier.applyPadding(noteDetailActivity.toolbar, noteDetailActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_height), 1, insets, 0, 1, 2);
                InsetsApplier.applyPadding(noteDetailActivity.idleRecordButton, noteDetailActivity.getResources().getDimensionPixelSize(R.dimen.bottom_tool_height), 3, insets, 0, 3, 2);
                int innerPadding = noteDetailActivity.getResources().getDimensionPixelSize(R.dimen.scroll_inner_padding);
                // Side padding is the inset plus a fixed inner gap, and top and bottom padding are
                // set to zero; for example, a 24 px left inset with a 16 px inner padding gives 40
                // px on the left.
                noteDetailActivity.contentParent.setPadding(insets.left + innerPadding, 0, insets.right + innerPadding, 0);
                // Only the bottom inset is applied, so the recording indicator clears the bottom
                // edge.
                noteDetailActivity.recordingIndicator.setPadding(0, 0, 0, insets.bottom);
                Insets insetsData = noteDetailActivity.toolbarScrollHelper;
                // The overlay view may not exist yet, so it is padded only when both it and the
                // stored insets are non-null.
                if (!(insetsData == null || noteDetailActivity.overlayView == null)) {
                    noteDetailActivity.overlayView.setPadding(insetsData.left, insetsData.top, insetsData.right, insetsData.bottom);
                }
                // Called last, once all the padding above is in place.
                noteDetailActivity.applyToolbarScroll();
                return;
            }
        }
    }

    @Override
    public void run() throws IOException {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 2:
                ((ResponseStream) obj).close();
                return;
            default: {
                CallTask callTask = (CallTask) obj;
                CallRequest request = callTask.request;
                // compareAndSet moves the state from 1 to 4 atomically, so the start callback
                // fires at most once even if run is repeated or races another state change. In any
                // other state nothing is reported.
                if (request.state.compareAndSet(1, 4)) {
                    callTask.callback.onResponseStarted(request, request.responseInfo);
                    return;
                }
                return;
            }
        }
    }
}
