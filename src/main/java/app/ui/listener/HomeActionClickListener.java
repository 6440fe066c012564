/*
 * Click handler for HomeActivity, where type 0 closes the overlay and any other type opens
 * LuckDropActivity. The overlay is the view that HomeDeferredTask type 3 inflates and wires with
 * type 1 of this listener. The slide-out it starts uses HomeFadeAnimatorListener type 1.
 */
package app.ui.listener;

import app.dispatch.TaskRunnable;

import app.anim.listener.TaggedAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.luckpromote.LuckDropActivity;

import app.home.ui.NoteListFragment;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    public HomeActionClickListener(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Hiding the keyboard is best effort: any failure is printed and the overlay is
                // still closed.
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(activity.overlayView.getWindowToken(), 2);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                activity.overlayView.setVisibility(View.GONE);
                NoteListFragment noteListFragment = activity.noteListFragment;
                if (noteListFragment != null) {
                    // The fragment is told the new overlay state only when it exists, because
                    // noteListFragment may be null.
                    noteListFragment.setOverlayVisibility(0);
                }
                return;
            default:
                // Animator from 0 to 1 whose updates slide the overlay out and fade it.
                ValueAnimator hideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                hideAnimator.addUpdateListener(new HomeFadeAnimatorListener(activity, 1));
                hideAnimator.setDuration(375L);
                hideAnimator.addListener(new TaggedAnimatorListener(activity, 6));
                Handler homeHandler = new Handler();
                // The animator is handed to a TaskRunnable posted 375 ms later on a new Handler.
                // The activity launch below is not delayed.
                homeHandler.postDelayed(new TaskRunnable(hideAnimator, 22), 375L);
                Intent intent = new Intent(activity, LuckDropActivity.class);
                intent.setFlags(65536);
                activity.startActivity(intent);
        }
    }
}
