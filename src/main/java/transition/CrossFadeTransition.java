/*
 * Cross-fades an ImageView from its current drawable to the new one over 300 ms, and returns
 * itself as the transition for every source.
 */
package transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import viewtarget.ImageViewTarget;

public final class CrossFadeTransition implements Transition, TransitionProvider {
    @Override //Transition
    public boolean apply(Object transformed, ImageViewTarget target) {
        // transformed must be a Drawable; anything else fails this cast.
        Drawable newDrawable = (Drawable) transformed;
        ImageView imageView = target.imageView;
        Drawable oldDrawable = imageView.getDrawable();
        // An empty view fades in from a transparent ColorDrawable, so the TransitionDrawable
        // always has two layers.
        if (oldDrawable == null) {
            oldDrawable = new ColorDrawable(0);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
        transition.setCrossFadeEnabled(true);
        transition.startTransition(300);

        imageView.setImageDrawable(transition);
        return true;
    }

    @Override //TransitionProvider
    public Transition transitionFor(int source) {
        return this;
    }
}
