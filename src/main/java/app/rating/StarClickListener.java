/*
 * Click handler for the first four stars. It sets the dialog's rating to the star's index plus one
 * and redraws all five stars, filled up to and including the tapped one and empty after it. Each
 * star gets its own instance, and all instances share the dialog's two drawables.
 */
package app.rating;

import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class StarClickListener implements View.OnClickListener {
    /**
     * Zero-based position fixed when RateDialog wires its stars; RateDialog passes 0 to 3.
     */
    public final int starIndex;
    public final RateDialog dialog;
    public final VectorDrawableCompat filledStar;
    public final VectorDrawableCompat emptyStar;

    public StarClickListener(RateDialog dialog,
                      VectorDrawableCompat filledStar,
                      VectorDrawableCompat emptyStar,
                      int starIndex) {
        this.starIndex = starIndex;
        this.dialog = dialog;
        this.filledStar = filledStar;
        this.emptyStar = emptyStar;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 1 sets rating 2, fills stars 1 and 2, and empties stars 3 to 5. Tapping a
        // lower star after a higher one therefore clears the extra stars.
        switch (this.starIndex) {
            case 0:
                this.dialog.rating = 1;
                this.dialog.star1.setImageDrawable(filledStar);
                this.dialog.star2.setImageDrawable(emptyStar);
                this.dialog.star3.setImageDrawable(emptyStar);
                this.dialog.star4.setImageDrawable(emptyStar);
                this.dialog.star5.setImageDrawable(emptyStar);
                break;
            case 1:
                this.dialog.rating = 2;
                this.dialog.star1.setImageDrawable(filledStar);
                this.dialog.star2.setImageDrawable(filledStar);
                this.dialog.star3.setImageDrawable(emptyStar);
                this.dialog.star4.setImageDrawable(emptyStar);
                this.dialog.star5.setImageDrawable(emptyStar);
                break;
            case 2:
                this.dialog.rating = 3;
                this.dialog.star1.setImageDrawable(filledStar);
                this.dialog.star2.setImageDrawable(filledStar);
                this.dialog.star3.setImageDrawable(filledStar);
                this.dialog.star4.setImageDrawable(emptyStar);
                this.dialog.star5.setImageDrawable(emptyStar);
                break;
            // Any index above 2 gives rating 4, and RateDialog passes 3 here. star5 is reset to
            // empty in this branch like every other branch.
            default:
                this.dialog.rating = 4;
                this.dialog.star1.setImageDrawable(filledStar);
                this.dialog.star2.setImageDrawable(filledStar);
                this.dialog.star3.setImageDrawable(filledStar);
                this.dialog.star4.setImageDrawable(filledStar);
                this.dialog.star5.setImageDrawable(emptyStar);
                break;
        }
    }
}
