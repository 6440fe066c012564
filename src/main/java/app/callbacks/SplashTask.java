/*
 * One Runnable type for the splash screen's timed steps, with kind picking the step. Kind 3 starts
 * the ad flow: unless an ad activity is on top, it posts a kind 0 task that proceeds to the main
 * screen after 3000 ms and registers a SplashLoadCallback that cancels that task once the ad SDK
 * is ready. Kind 1 animates the loading background colour, kind 2 handles an ad timeout by showing
 * the native splash ad, kind 4 finishes the activity, and any other kind is one tick of a
 * countdown.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.lorlavik.note.SplashActivity;

import ads.appopen.AppOpenAdManager;
import ads.init.AdBootstrap;
import app.ads.init.InitListener;
import app.interpolator.PresetInterpolator;
import app.splash.ActivityHost;
import theme.ColorPalette;

public final class SplashTask implements Runnable {
    public final int kind;
    public final SplashActivity splash;

    public SplashTask(SplashActivity splash, int kind) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SplashActivity splash = this.splash;
                    // The pending load listener is taken out of AdBootstrap.listeners before
                    // proceeding to the main screen.
                    InitListener lifecycleListener = splash.mAdLoadListener;
                    if (lifecycleListener != null) {
                        AdBootstrap.listeners.remove(lifecycleListener);
                    }
                    splash.proceedToMain();
                    return;
                }
            case 1:
                {
                    int defaultState = SplashActivity.RESERVED;
                    int[] colors = new int[2];
                    ActivityHost context = this.splash;
                    colors[0] = context.getResources().getColor(2131099704);
                    colors[1] = ColorPalette.getThemeColor(context);
                    // Animates from the resource colour to the theme colour over 375 ms;
                    // AnimationUpdater mode 0 applies each interpolated ARGB value to
                    // mLoadingView.
                    ValueAnimator animator = ValueAnimator.ofArgb(colors);
                    animator.addUpdateListener(new AnimationUpdater(context, 0));
                    animator.setDuration(375L).setInterpolator(new PresetInterpolator(1));
                    animator.start();
                    return;
                }
            case 2:
                {
                    int defaultState = SplashActivity.RESERVED;
                    SplashActivity splash = this.splash;
                    splash.getClass();
                    com.bumptech.glide.c_2.x("SplashAppOpenTimeOut");
                    splash.showNativeSplashAd();
                    return;
                }
            case 3:
                {
                    SplashActivity splash = this.splash;
                    int defaultState = SplashActivity.RESERVED;
                    // If an ad activity is already on top, nothing is scheduled.
                    if (!AppOpenAdManager.getInstance(splash.getApplication()).isAdActivityOnTop()) {
                        // A listener left from an earlier run is removed before the new one is
                        // stored, so AdBootstrap is not left holding the old one.
                        InitListener lifecycleListener = splash.mAdLoadListener;
                        if (lifecycleListener != null) {
                            AdBootstrap.listeners.remove(lifecycleListener);
                        }
                        SplashTask timeoutTask = new SplashTask(splash, 0);
                        splash.mUiHandler.postDelayed(timeoutTask, 3000L);
                        SplashLoadCallback loadCallback = new SplashLoadCallback(splash, timeoutTask);
                        splash.mAdLoadListener = loadCallback;
                        // If the SDK is already initialized the callback runs at once; otherwise
                        // it waits in AdBootstrap.listeners.
                        if (AdBootstrap.initialized) {
                            loadCallback.onInitialized();
                        } else {
                            AdBootstrap.listeners.add(loadCallback);
                        }
                    }
                    return;
                }
            case 4:
                this.splash.finish();
                return;
            default:
                {
                    SplashActivity splash = this.splash;
                    // Decrements first: with mCountdownSeconds at 1 this run proceeds to the main
                    // screen, while at 3 it leaves 2 and calls startCountdown for another tick.
                    if (--splash.mCountdownSeconds <= 0) {
                        splash.proceedToMain();
                    } else {
                        splash.startCountdown();
                    }
                    return;
                }
        }
    }
}
