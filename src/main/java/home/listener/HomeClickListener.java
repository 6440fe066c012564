/*
 * Handles clicks on two home screen views, chosen by the action value. Action 0 hides the keyboard
 * and the overlay view and tells the list fragment. Any other value animates the badge out and
 * starts LuckDropActivity.
 */
package home.listener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.anim.AnimatorActionListener;
import app.home.ui.NoteListFragment;
import app.work.TaskRunnable;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.luckpromote.LuckDropActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.action) {
            case 0: {
                int noValue = HomeActivity.NO_VALUE;
                homeActivity.getClass();
                try {
                    // The keyboard call sits inside a try block, so a failing input service is
                    // only logged and the overlay is still hidden.
                    InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService("input_method");
                    if (imm.isActive()) {
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                        imm.hideSoftInputFromWindow(homeActivity.overlayView.getWindowToken(), 2);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                homeActivity.overlayView.setVisibility(View.GONE);
                NoteListFragment homeFragment = homeActivity.noteListFragment;
                if (homeFragment != null) {
                    // The fragment is notified only if it exists.
                    homeFragment.setOverlayVisibility(0);
                    return;
                }
                return;
            }
            default: {
                int noValue = HomeActivity.NO_VALUE;
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                // Listener action 1 maps progress from 0 to 1 to a slide to the right by one
                // toolbar height and a fade to transparent.
                animator.addUpdateListener(new ToolbarSlideListener(homeActivity, 1));
                animator.setDuration(375);
                animator.addListener(new AnimatorActionListener(homeActivity, 11));
                new Handler().postDelayed(new TaskRunnable(animator, 10), 375);
                Intent intent = new Intent(homeActivity, LuckDropActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the new screen opens without the
                // window transition.
                intent.setFlags(65536);
                homeActivity.startActivity(intent);
                return;
            }
        }
    }
}
