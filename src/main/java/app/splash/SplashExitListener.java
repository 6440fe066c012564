/*
 * When the system splash screen exits, moves the activity's progress bar onto the splash view's
 * root, placed with the given layout parameters and a bottom margin of 140 dp. If the root is not
 * a ViewGroup, nothing is changed.
 */
package app.splash;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import app.compat.SplashViewCompat;
import com.lorlavik.note.SplashActivity;
import work.ActionBarHelper;

import java.util.Objects;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {

    public final SplashActivity activity;
    public final FrameLayout.LayoutParams layoutParams;

    public SplashExitListener(SplashActivity activity, FrameLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashView) {
        final SplashActivity activity = this.activity;
        final FrameLayout.LayoutParams layoutParams = this.layoutParams;
        Objects.toString(SplashViewCompat.getRootView(splashView));
        if (SplashViewCompat.getRootView(splashView) instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) SplashViewCompat.getRootView(splashView);
            // The shared layout parameters are changed in place, so any other holder of them sees
            // the new margin.
            layoutParams.bottomMargin = ActionBarHelper.dpToPx(activity, 140);
            Objects.toString(activity.mProgressBar.getParent());
            // Moves the progress bar onto the splash screen view.
            if (activity.mProgressBar.getParent() != null) {
                ((ViewGroup) activity.mProgressBar.getParent()).removeView(activity.mProgressBar);
            }
            // A view can have only one parent, so it must be detached first or addView throws.
            group.addView(activity.mProgressBar, layoutParams);
        }
    }
}
