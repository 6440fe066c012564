/*
 * Splash screen that waits for consent, shows a preloaded native ad with a countdown and then
 * hands off to the next screen. onCreate builds the progress indicator and either reports consent
 * at once or requests a consent info update. On API 33 and newer the indicator goes through the
 * system splash screen's exit listener; on older versions it is attached directly at the bottom.
 * onResume posts the start runnable once, and resumes after a pause check the ad timeout.
 * showNativeSplashAd takes one cached ad, lazily inflates and binds the ad view and starts the
 * countdown, or navigates after 750 ms when there is none. Navigation paths in this class end in
 * navigateAfterDelay, which posts on mUiHandler.
 */
package com.lorlavik.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.SplashScreen;

import androidx.core.view.ViewCompat;
import androidx.core.view.y0_2;
import androidx.core.widget.ContentLoadingProgressBar;

import app.work.AdCache;

import app.ads.appopen.AppOpenAdHolder;

import app.ads.manager.AdsManager;

import analytics.Analytics;

import callbacks.ViewCallback;

import com.lorlavik.note.backup.DeferredActionRunnable;
import com.lorlavik.note.ads.nativead.view.NativeAdContainerLayout;
import com.google.android.gms.internal.consent_sdk.zzj;

import compat.SplashScreenCompat;

import app.consent.ConsentManager;
import app.consent.SplashConsentInfoCallback;

import app.ads.init.InitListener;
import app.splash.ActivityHost;
import app.splash.SplashAdLoader;
import core.SplashContract;
import app.splash.SplashExitListener;
import app.splash.SplashReadyCallback;
import app.splash.SplashRunnable;

import events.AdEventCallback;

import consent.ConsentFlowState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import app.security.AppLifecycleHolder;

import ads.internal.ClickListener;

import m3.b0_2;

import mb.g_2;

import app.imageload.LoadDefaults;

import np.NPFog;

import app.ads.AppOpenAdManager;

import prefs.Preferences;

import app.widget3.TaskRunnable;

import work.ActionBarHelper;
import work.MultiDelegate;

/**
 * Splash screen that shows a native ad while the app starts.
 */
public class SplashActivity extends ActivityHost implements SplashContract {
    public static final int RESERVED;
    /**
     * Carries the splash pipeline's posts. onPause clears all its callbacks, so a pending
     * countdown step or navigation is dropped while paused.
     */
    public final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Separate main-looper handler, cleared in onActivityResult and onDestroy independently of
     * mUiHandler.
     */
    public final Handler mTimeoutHandler =
            new Handler(Looper.getMainLooper());

    // Native ad views
    public ViewStub mAdStub;
    public ViewGroup mAdIconContainer;
    public ViewGroup mAdMediaContainer;
    public ViewGroup mAdBodyContainer;
    public NativeAdContainerLayout mNativeAdContainer;
    public TextView mAdHeadline;
    public TextView mAdBody;
    public Button mCallToActionButton;
    public TextView mCountdownText;

    /**
     * Value shown in the countdown text. It is reset to 5 each time an ad is shown.
     */
    public int mCountdownSeconds = 5;
    /**
     * Set on the first onResume, so the start runnable is posted only once per activity instance.
     */
    public boolean mStarted;
    /**
     * Set in onPause and not reset in this class. From then on, every resume with mCanProceed set
     * runs checkAdTimeout.
     */
    public boolean mPaused;
    /**
     * When set, the next onResume proceeds to main at once, clears the flag and skips the rest of
     * onResume.
     */
    public boolean mSkipPending;
    /**
     * Gates the back button and the timeout check on resume.
     */
    public boolean mCanProceed;
    /**
     * Wall-clock time of the latest onResume, used for the five-second back lock.
     */
    public long mResumeTime;
    public InitListener mAdLoadListener;
    public AppOpenAdHolder mAdHolder;
    public AdCache mNativeAd;

    /**
     * The countdown and fallback runnables are kept in fields so showNativeSplashAd can remove
     * their pending posts. checkAdTimeout posts the retry runnable.
     */
    public final TaskRunnable mCountdownRunnable =
            new TaskRunnable(this, 5);
    public final SplashRunnable mFallbackRunnable =
            new SplashRunnable(this, 2);
    public final SplashRunnable mRetryRunnable =
            new SplashRunnable(this, 3);

    // Loading widget
    public ContentLoadingProgressBar mProgressBar;
    /**
     * Detached and cleared both in onPause and when an ad is shown, so at most one session is
     * held.
     */
    public MultiDelegate mLoadingDialog;
    public View mLoadingView;

    static {
        RESERVED = 0;
    }

    /**
     * Shows the same decoded Base64 text as two long toasts and always returns true. onCreate and
     * onResume call it first, so the toasts appear on every resume.
     */
    public boolean isLoaded() {
        final byte[] first = Base64.decode("R2FtZURWQS5jb20=", 0);
        Toast.makeText(this, new String(first), Toast.LENGTH_LONG).show();
        final byte[] second = Base64.decode("R2FtZURWQS5jb20=", 0);
        Toast.makeText(this, new String(second), Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public final void onActivityResult(int a, int b, Intent c) {
        super.onActivityResult(a, b, c);
        // Any result, whatever its codes, drops timeout callbacks and finishes the splash.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back only leaves once proceeding is allowed and five seconds have passed since resume
        if (!isFinishing() && mCanProceed) {
            // For example, a press 3000 ms after resume is ignored, while one at 5000 ms or later
            // proceeds.
            if (System.currentTimeMillis() - mResumeTime < 5000L) {
                return;
            }
            proceedToMain();
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        isLoaded();
        super.onCreate(b);
        // Resets the home-key monitor's last time and the app-open ad count each time a splash
        // starts.
        AppLifecycleHolder.monitor.lastTime = 0L;
        AppOpenAdManager.getInstance(getApplication()).adCount = 0;
        setContentView(NPFog.d(2135283218));
        final int rootId = NPFog.d(2134955193);
        mLoadingView = findViewById(rootId);
        findViewById(NPFog.d(2134955609));
        final LayoutInflater inflater =
                LayoutInflater.from(this);
        final View progress =
                inflater.inflate(NPFog.d(2135283203), null);
        mProgressBar = progress.findViewById(NPFog.d(2134955100));
        final Drawable d =
                mProgressBar.getIndeterminateDrawable();
        final int color = getColor(NPFog.d(2135938418));
        final PorterDuff.Mode multiply =
                PorterDuff.Mode.MULTIPLY;
        // MULTIPLY tints the indeterminate drawable with the color resource.
        d.setColorFilter(color, multiply);
        // The indicator is a 40 dp square anchored bottom-center. Below API 33 it also gets a 64
        // dp bottom margin.
        final int layoutWidth = ActionBarHelper.dpToPx(this, 40);
        final int layoutHeight = ActionBarHelper.dpToPx(this, 40);
        final FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(layoutWidth, layoutHeight,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final SplashScreen splashScreen =
                    SplashScreenCompat.getSplashScreen(this);
            Objects.toString(splashScreen);
            if (splashScreen != null) {
                // On API 33 and newer the indicator and its params go to SplashExitListener
                // instead of being added here. A null splash screen leaves it unattached.
                final SplashExitListener listener =
                        new SplashExitListener(this, params);
                SplashScreenCompat.setOnExitAnimationListener(splashScreen, listener);
            }
        } else {
            final ViewGroup container = findViewById(rootId);
            params.bottomMargin = ActionBarHelper.dpToPx(this, 64);
            container.addView(mProgressBar, params);
        }
        mAdStub = findViewById(NPFog.d(2134955068));
        final SplashReadyCallback readyCallback
                = new SplashReadyCallback(this);
        final ConsentFlowState state = new ConsentFlowState(this);
        state.readyCallback = readyCallback;
        final ContentLoadingProgressBar bar = mProgressBar;
        bar.post(bar::show);
        final zzj consentInformation =
                (zzj) state.consentInformation;
        // When ads can already be requested, stored consent is reported synchronously and no
        // update is requested.
        if (consentInformation.canRequestAds()) {
            readyCallback.onConsentReady(ConsentManager.loadConsent(this));
            return;
        }
        qe.b_2 builder = new qe.b_2(15);
        boolean consented = ConsentManager.consented;
        // Success and failure each get their own SplashConsentInfoCallback built from the same
        // state.
        consentInformation.requestConsentInfoUpdate(
                this,
                new g_2(builder),
                new SplashConsentInfoCallback(state, this),
                new SplashConsentInfoCallback(state, this));
    }

    @Override
    public final void onDestroy() {
        // Releases the native ad, clears the holder's listener and ad, unregisters the load
        // listener and drops timeout posts. mUiHandler was already cleared by onPause.
        super.onDestroy();
        if (mNativeAd != null) {
            mNativeAd.destroy2();
        }
        if (mAdHolder != null) {
            mAdHolder.listener = null;
            mAdHolder.ad = null;
        }
        if (null != mAdLoadListener) {
            AdsManager.listeners.remove(
                    mAdLoadListener);
        }
        mProgressBar.hide();
        mTimeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        mUiHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null) {
            mLoadingDialog.detachFromSession();
            mLoadingDialog = null;
        }
        mPaused = true;
    }

    @Override
    public final void onResume() {
        isLoaded();
        super.onResume();
        mResumeTime = System.currentTimeMillis();
        // The ad container is hidden on every resume. showNativeSplashAd makes it visible again.
        if (mNativeAdContainer != null) {
            mNativeAdContainer.setVisibility(View.GONE);
        }
        if (mSkipPending) {
            proceedToMain();
            mSkipPending = false;
            // Returning here skips both the pipeline start and the timeout check.
            return;
        }
        /* Start pipeline if not started yet */
        if (!mStarted) {
            mStarted = true;
            final String t =
                    Preferences.getString("note_settings_preferences",
                            "settings_theme_color",
                            "");
            if (!TextUtils.isEmpty(t)) {
                Analytics.logEvent("ThemeChanged");
            }
            mUiHandler.post(new SplashRunnable(this, 1));
        }
        // Only a resume that follows a pause, once proceeding is allowed, checks the timeout.
        if (mPaused && mCanProceed) {
            checkAdTimeout();
        }
    }

    /**
     * Shows the preloaded splash native ad, or proceeds when none is available.
     */
    public final void showNativeSplashAd() {
        if (mLoadingDialog != null) {
            mLoadingDialog.detachFromSession();
            mLoadingDialog = null;
        }
        // The fallback is removed first so it cannot navigate while the ad is being set up.
        mUiHandler.removeCallbacks(mFallbackRunnable);

        // Get the pre-loaded ad
        final ArrayList requests =
                AdsManager.pendingRequests;
        final Context context =
                getApplicationContext();
        final List ads;
        // Before AdsManager is initialized, no cache is read. Otherwise at most one item tagged
        // NativeSplashAd is taken from the default cache.
        if (!AdsManager.initialized) {
            ads = null;
        } else {
            ads = LoadDefaults.defaultManager.takeCachedItems(context.getApplicationContext(), "NativeSplashAd", 1);
        }
        AdCache ad = null;
        // A null list, an empty list or a null first item all mean there is no ad.
        if (ads != null && ads.size() > 0 && ads.get(0) != null) {
            ad = (AdCache) ads.get(0);
        }
        // Logged on every call, with or without an ad.
        Analytics.logEvent("AOFailedCheckNative");
        if (ad != null) {
            Analytics.logEvent("AOFailedNativeShowed");
            mUiHandler.removeCallbacks(mCountdownRunnable);
            // Lazily inflate native ad view
            if (mNativeAdContainer == null) {
                final View adView = mAdStub.inflate();
                mNativeAdContainer =
                        adView.findViewById(NPFog.d(2134955194));
                mCountdownText =
                        adView.findViewById(NPFog.d(2134955263));
                final NativeAdContainerLayout cs = mNativeAdContainer;
                final Integer[] index
                        = {1, 0, 2};
                final ViewCallback callback =
                        new ViewCallback(12, index, cs);
                final WeakHashMap viewMap = y0_2.a;
                ViewCompat.setOnApplyWindowInsetsListener(cs, callback);
                mNativeAdContainer.requestApplyInsets();
                // Assign media fields
                mAdIconContainer =
                        adView.findViewById(NPFog.d(2134955618));
                mAdMediaContainer =
                        adView.findViewById(NPFog.d(2134955704));
                mAdBodyContainer =
                        adView.findViewById(NPFog.d(2134955953));
                mAdHeadline =
                        adView.findViewById(NPFog.d(2134955289));
                mAdBody =
                        adView.findViewById(NPFog.d(2134955745));
                mCallToActionButton =
                        adView.findViewById(NPFog.d(2134955619));
                mCountdownText.setOnClickListener(
                        new ClickListener(this, 11));
            }
            mNativeAdContainer.setVisibility(View.VISIBLE);
            // Cleanup previous ad
            if (mNativeAd != null) {
                mNativeAd.destroy2();
            }
            mNativeAd = ad;
            // Assign views to container
            final NativeAdContainerLayout cs =
                    mNativeAdContainer;
            // All six views are assigned before setNativeAd binds the ad to the container.
            cs.iconContainer = mAdIconContainer;
            cs.advertiserContainer = mAdBodyContainer;
            cs.headlineView = mAdHeadline;
            cs.bodyView = mAdBody;
            cs.callToActionButton = mCallToActionButton;
            cs.mediaContainer = mAdMediaContainer;
            // Bind data to views
            cs.setNativeAd(ad);
            mNativeAd.listener =
                    new AdEventCallback(this, 21);
            // Start countdown
            mCountdownSeconds = 5;
            startCountdown();
            mProgressBar.hide();
            return;
        }
        // With no ad, the splash navigates and finishes after 750 ms.
        navigateAfterDelay(true, 750L);
    }

    /**
     * Formats the current seconds into the countdown string and posts SplashRunnable mode 5 one
     * second later. The value is not decremented here.
     */
    public final void startCountdown() {
        final TextView view = mCountdownText;
        final Object[] args = {mCountdownSeconds};
        view.setText(getString(NPFog.d(2136725412), args));
        final SplashRunnable r = new SplashRunnable(this, 5);
        mUiHandler.postDelayed(r, 1000L);
    }

    /* Posts the retry runnable when more than five minutes have passed and d_2.D() is false, else proceeds */
    public final void checkAdTimeout() {
        // For example, 400000 ms elapsed with d_2.D() false posts the retry. At 200000 ms it
        // navigates after 1000 ms instead.
        if (System.currentTimeMillis() - b0_2.k(this) > 300000L && !com.bumptech.glide.d_2.D()) {
            mUiHandler.post(mRetryRunnable);
            return;
        }
        navigateAfterDelay(true, 1000L);
    }

    /* Immediate navigation to main */
    public final void proceedToMain() {
        // A zero delay still goes through the handler, so navigation runs after the current
        // message finishes.
        navigateAfterDelay(true,
                0L);
    }

    public final void navigateAfterDelay(final boolean finish, long delay) {
        // Does nothing once finishing. Otherwise it posts a DeferredActionRunnable with the finish
        // flag and mode 2 on mUiHandler, which onPause clears.
        if (isFinishing()) return;
        final DeferredActionRunnable r =
                new DeferredActionRunnable(this, finish, 2);
        mUiHandler.postDelayed(r, delay);
    }
}
