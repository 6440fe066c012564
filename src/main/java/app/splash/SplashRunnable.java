/*
 * One Runnable class for several splash-screen steps, chosen by the type given at construction.
 * Type 3 begins the ad stage: it posts a type 0 runnable as a three-second initialization timeout
 * and hands it to a SplashAdLoader, which cancels it once the SDK is ready. Types 0 and 4 leave
 * the splash, 1 animates the background, 2 shows the native splash ad, and any other type counts
 * down one step.
 */
package app.splash;

import android.animation.ValueAnimator;

import androidx.core.view.b1_2;

import app.ads.AppOpenAdManager;
import app.ads.manager.AdsManager;
import analytics.Analytics;
import app.interpolator.PresetInterpolator;
import theme.ColorPalette;
import com.lorlavik.note.SplashActivity;
import np.NPFog;

public final class SplashRunnable implements Runnable {

    public final int type;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            // Ads SDK did not finish initializing in time.
            case 0 -> {
                final SplashActivity activity = this.activity;
                if (activity.mAdLoadListener != null) {
                    // Unregisters the loader so a late SDK initialization does not start an ad
                    // load after leaving the splash.
                    AdsManager.listeners.remove(activity.mAdLoadListener);
                }
                activity.proceedToMain();
            }
            // Fades the background color into the theme color.
            case 1 -> {
                final SplashActivity activity = this.activity;
                int[] colorValues = new int[2];
                colorValues[0] = activity.getResources().getColor(NPFog.d(2135938573));
                colorValues[1] = ColorPalette.getThemeColor(activity);
                // ofArgb blends the two colors channel by channel over 375 ms, from the resource
                // color to the theme color.
                final ValueAnimator animator = ValueAnimator.ofArgb(colorValues);
                animator.addUpdateListener(new b1_2(activity, 2));
                animator.setDuration(375L).setInterpolator(new PresetInterpolator(1));
                animator.start();
            }
            case 2 -> {
                final SplashActivity activity = this.activity;
                Analytics.logEvent("SplashAppOpenTimeOut");
                activity.showNativeSplashAd();
            }
            // Waits for the ads SDK to initialize, giving up after 3 seconds.
            case 3 -> {
                final SplashActivity activity = this.activity;
                // Nothing is started while an ad activity is already in front.
                if (!AppOpenAdManager.getInstance(activity.getApplication()).isAdActivityOnTop()) {
                    if (activity.mAdLoadListener != null) {
                        AdsManager.listeners.remove(activity.mAdLoadListener);
                    }
                    final SplashRunnable runnable = new SplashRunnable(activity, 0);
                    // The timeout must be posted before onInitialized may run below, since that
                    // call removes it; in the other order it would stay pending and end the splash
                    // three seconds later.
                    activity.mUiHandler.postDelayed(runnable, 3000L);
                    activity.mAdLoadListener = new SplashAdLoader(activity, runnable);
                    if (AdsManager.initialized) {
                        activity.mAdLoadListener.onInitialized();
                    } else {
                        AdsManager.listeners.add(activity.mAdLoadListener);
                    }
                }
            }
            case 4 -> this.activity.finish();
            default -> {
                final SplashActivity activity = this.activity;
                --activity.mCountdownSeconds;
                // For example 2 becomes 1 and the countdown restarts; 1 becomes 0 and the main
                // screen opens; values below zero also end it.
                if (activity.mCountdownSeconds <= 0) {
                    activity.proceedToMain();
                } else {
                    activity.startCountdown();
                }
            }
        }
    }
}
