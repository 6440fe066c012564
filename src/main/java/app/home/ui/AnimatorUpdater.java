/*
 * Moves the fragment's action bar vertically while a ValueAnimator runs, with translationY = 90dp
 * × (1 − animated value); both mode branches apply the same formula. A value of 1 puts the bar at
 * 0, 0 shifts it 90dp down, and 0.5 gives 45dp.
 */
package app.home.ui;

import android.animation.ValueAnimator;

import app.widget2.WidgetUtils;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final NoteListFragment host;
    public final int mode;

    public AnimatorUpdater(NoteListFragment host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        switch (mode)
        {
            case 0:
            {
                final NoteListFragment host = this.host;
                // The animated value is cast to float, so the animator must produce Float values,
                // as ofFloat does.
                host.actionBarView.setTranslationY(WidgetUtils.dpToPx(host.activity, 90.0F) * (1.0F - (float) animation.getAnimatedValue()));
                break;
            }

            default:
            {
                final NoteListFragment host2 = this.host;
                host2.actionBarView.setTranslationY(WidgetUtils.dpToPx(host2.activity, 90.0F) * (1.0F - (float) animation.getAnimatedValue()));
                break;
            }
        }
    }
}
