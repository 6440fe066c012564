package tipview;

import android.view.View;

/**
 * A click listener that only takes the click, so it doesn't reach the views below (the saved tip,
 * the editor's scroll view). kind tells the places apart; none of them acts.
 */
public final class ScrollClickListener implements View.OnClickListener {

    public final int kind;

    public ScrollClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
