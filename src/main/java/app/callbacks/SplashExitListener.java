package app.callbacks;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.lorlavik.note.SplashActivity;

import java.util.Objects;

import display.CoroutineUtils;

/**
 * Moves the splash progress bar onto the system splash screen's parent, so it shows during the
 * exit.
 */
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
        // Only when the parent is a ViewGroup; otherwise nothing moves.
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // A 140 dp bottom margin, converted to pixels for this screen.
            params.bottomMargin = CoroutineUtils.dpToPx(splash, 140);
            Objects.toString(splash.progressBar.getParent());
            // A view still attached to another parent can't be added again, so it is detached
            // first.
            if (splash.progressBar.getParent() != null) {
                ((ViewGroup) splash.progressBar.getParent()).removeView(splash.progressBar);
            }
            parent.addView(splash.progressBar, params);
        }
    }
}
