/*
 * When the system splash screen starts its exit, moves the splash activity's progress bar into the
 * parent of the splash screen view, with a bottom margin of 140 dp converted to pixels. Nothing is
 * moved when that parent is not a ViewGroup.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.lorlavik.note.SplashActivity;

import java.util.Objects;

import work.ActionBarHelper;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity splash;
    public final FrameLayout.LayoutParams params;

    public SplashExitListener(SplashActivity splash, FrameLayout.LayoutParams params) {
        this.splash = splash;
        this.params = params;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        SplashActivity splash = this.splash;
        FrameLayout.LayoutParams params = this.params;
        int defaultState = SplashActivity.RESERVED;
        Objects.toString(view.getParent());
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // The shared layout params are changed in place, so the new bottom margin is the one
            // used when the bar is added below.
            params.bottomMargin = ActionBarHelper.dpToPx(splash, 140);
            Objects.toString(splash.mProgressBar.getParent());
            // A view can have only one parent and adding an attached view throws
            // IllegalStateException, so the bar is detached from its current parent first.
            if (splash.mProgressBar.getParent() != null) {
                ((ViewGroup) splash.mProgressBar.getParent()).removeView(splash.mProgressBar);
            }
            parent.addView(splash.mProgressBar, params);
        }
    }
}
