/*
 * A star-rating dialog. onCreate inflates the layout, tints the header with the theme color, fills
 * in the title texts and wires five stars and two buttons. It then schedules a delayed task and
 * logs that the dialog was viewed. The rating field is shared state: star listeners write it, and
 * ButtonClickListener and onBackPressed read it. While rating is 0, back and submit play a shake
 * animation instead of closing the dialog.
 */
package app.rating;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.b1_2;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.ActionClickListener;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.dialog.CornerDialog;
import app.work.TaskRunnable;

import theme.ColorPalette;

import analytics.Analytics;

import np.NPFog;

public final class RateDialog extends CornerDialog {
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    /**
     * Number of filled stars; stays 0 until a star is tapped.
     */
    public int rating = 0;
    /**
     * Set only by the one-argument constructor; the three-argument constructor leaves it null.
     */
    public Context context;
    /**
     * When this is non-empty, onCreate hides one view and shows a message view holding this text.
     */
    public String message;
    public View ratingView;

    public RateDialog(Context context) {
        super(context, 0, 1);
        this.context = context;
    }

    public RateDialog(Context context, int i, int i1) {
        super(context, i, i1);
    }

    /**
     * Animates a value from 1.0 to 1.16 and back over 916 ms, starting after startDelay
     * milliseconds.
     */
    public static void bounce(View view, long startDelay) {
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.16f, 1.0f);
        scaleAnimator.setDuration(916);
        scaleAnimator.addUpdateListener(new b1_2(view, 5));
        scaleAnimator.setStartDelay(startDelay);
        scaleAnimator.start();
    }

    @Override
    public final void onBackPressed() {
        // Without a rating, back does not close the dialog; it plays the same 918 ms animation as
        // the submit button.
        if (this.rating <= 0) {
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 1.08f, 1.0f);
            valueAnimator.setDuration(918);
            valueAnimator.addUpdateListener(new b1_2(this, 4));
            valueAnimator.start();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2135283351));
        // Clears the window's default background so only the inflated layout draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String message = this.message;
        if (!TextUtils.isEmpty(message)) {
            findViewById(NPFog.d(2134955953)).setVisibility(View.GONE);
            findViewById(NPFog.d(2134955836)).setVisibility(View.VISIBLE);
            TextView messageTextView = findViewById(NPFog.d(2134955028));
            messageTextView.setText(message);
        }

        final View titleContainer = findViewById(NPFog.d(2134955289));
        // mutate() gives this drawable its own state, so tinting it does not recolor other users
        // of the same resource.
        Drawable titleContainerDrawable = getContext().getResources().getDrawable(NPFog.d(2135021477)).mutate();
        titleContainerDrawable.setTint(ColorPalette.getThemeColor(getContext()));
        titleContainer.setBackground(titleContainerDrawable);
        TextView title = findViewById(NPFog.d(2134955079));
        // Title and subtitle are format strings, each filled with the same inner string resource.
        title.setText(getContext().getString(NPFog.d(2136725358),
                getContext().getString(NPFog.d(2136725021))));

        TextView subtitle = findViewById(NPFog.d(2134955306));
        subtitle.setText(getContext().getString(NPFog.d(2136725354),
                getContext().getString(NPFog.d(2136725021))));

        ratingView = findViewById(NPFog.d(2134955228));
        // Both star drawables are created once and shared by every star listener.
        final VectorDrawableCompat filledStar = VectorDrawableCompat.create(getContext().getResources(), R.drawable.rate_us_star_clicked, null);
        final VectorDrawableCompat emptyStar = VectorDrawableCompat.create(getContext().getResources(), R.drawable.rate_us_star, null);

        star1 = findViewById(NPFog.d(2134955009));
        star2 = findViewById(NPFog.d(2134955384));
        star3 = findViewById(NPFog.d(2134955285));
        star4 = findViewById(NPFog.d(2134955881));
        star5 = findViewById(NPFog.d(2134955887));
        // Indexes 0 to 3 become ratings 1 to 4 in StarClickListener; the fifth star uses a
        // different listener.
        star1.setOnClickListener(new StarClickListener(this, filledStar, emptyStar, 0));
        star2.setOnClickListener(new StarClickListener(this, filledStar, emptyStar, 1));
        star3.setOnClickListener(new StarClickListener(this, filledStar, emptyStar, 2));
        star4.setOnClickListener(new StarClickListener(this, filledStar, emptyStar, 3));
        star5.setOnClickListener(
                new ActionClickListener(8, this, filledStar));

        Button closeButton = findViewById(NPFog.d(2134955678));
        // Action 0 closes the dialog with no checks, while action 1 on the other button submits
        // the rating.
        closeButton.setOnClickListener(new ButtonClickListener(this, 0));

        ((Button) findViewById(NPFog.d(2134955866))).setOnClickListener(new ButtonClickListener(this, 1));

        // Posted on ratingView, the task runs on the UI thread 375 ms after creation.
        ratingView.postDelayed(new TaskRunnable(this, 3), 375);
        Analytics.logEvent("RateAlert", "RateStarView", "Viewed");
    }
}
