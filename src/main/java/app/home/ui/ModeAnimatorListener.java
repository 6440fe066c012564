/*
 * Shows or hides the action bar at the edges of an animation, one behavior per mode. Mode 0 makes
 * it VISIBLE when the animation starts, and mode 1 makes it INVISIBLE when it ends. Other
 * callbacks fall to the adapter's empty defaults, so a mode 0 listener never hides the bar, a mode
 * 1 listener never shows it, and other modes change nothing.
 */
package app.home.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ModeAnimatorListener extends AnimatorListenerAdapter
{
    public final NoteListFragment host;
    public final int mode;

    public ModeAnimatorListener(NoteListFragment host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(final Animator animator)
    {
        switch (mode)
        {
            case 1:
            {
                // INVISIBLE rather than GONE keeps the bar's layout space.
                host.actionBarView.setVisibility(View.INVISIBLE);
                break;
            }

            default:
            {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator)
    {
        switch (mode)
        {
            case 0:
            {
                host.actionBarView.setVisibility(View.VISIBLE);
                break;
            }

            default:
            {
                super.onAnimationStart(animator);
                break;
            }
        }
    }
}
