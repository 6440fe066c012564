/*
 * Switches the visibility of NoteListFragment's new-note view at one end of a fade animation.
 * showFab uses it with mode 0 and hideFab with mode 1.
 */
package notelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Mode 0 makes the new-note view visible when the animation starts;
// mode 1 makes it invisible when the animation ends.
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Any value other than 0 or 1 passes both callbacks to the empty AdapterListener methods, so
     * the visibility is left unchanged.
     */
    public final int mode;

    public final NoteListFragment list;

    public VisibilityAnimatorListener(NoteListFragment _list, int _mode) {
        mode = _mode;
        list = _list;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                // The view is hidden only after the fade-out ends, so it stays visible while its
                // alpha drops.
                this.list.newNoteView.setVisibility(View.INVISIBLE);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                this.list.newNoteView.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
