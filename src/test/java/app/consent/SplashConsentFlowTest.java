package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.widget.ContentLoadingProgressBar;

import app.ads.AppOpenAdManager;
import app.ads.appopen.AppOpenAdHolder;
import app.ads.cache.AdCacheHolder;
import app.ads.manager.AdsManager;
import app.ads2.AdCacheManager;
import app.imageload.LoadDefaults;
import app.model2.ExternalOpenEvent;
import app.splash.AppForegroundListener;
import app.splash.SplashAdCallback;
import app.splash.SplashReadyCallback;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.StartRunner;
import com.lorlavik.note.home.HomeActivity;

import consent.ConsentFlowState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import prefs.Preferences;

import ump.ConsentError;

import work.MultiDelegate;

/**
 * The splash's consent flow and the ads it starts, below the splash's hidden layout: the consent
 * state and callbacks SplashActivity.onCreate makes, the consent listener NoteApplication
 * registers (AppInitCallback 0), and the splash's no-fill fallbacks. Ads are stand-ins with no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentFlowTest {

    @After
    public void tearDown() {
        StartRunner.restoreHostInstrumentation();
    }

    /** What SplashActivity.onCreate builds after its hidden layout. */
    private static ConsentFlowState consentFlow(SplashActivity splash) {
        ConsentFlowState state = new ConsentFlowState(splash);
        state.readyCallback = new SplashReadyCallback(splash);
        return state;
    }

    private static Intent nextAfter(SplashActivity splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static SplashActivity obtainConsent() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        ConsentFlowState state = consentFlow(splash);
        SplashConsentInfoCallback callback = new SplashConsentInfoCallback(state, splash);
        ((zzj) state.consentInformation).requestConsentInfoUpdate(splash, new mb.g_2(new qe.b_2(15)), callback, callback);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && !AdsManager.initialized; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void obtainedConsentStartsAdsAndSplashGoesHome() throws Exception {
        assertTrue(ConsentManager.initialized.get());
        // The TCF string the consent form would store: purpose 1 not granted.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("IABTCF_PublisherConsent", "0000000001").commit();
        SplashActivity splash = obtainConsent();

        assertTrue(splash.getSharedPreferences("ump_consent_file", 0).getBoolean("key_consented", false));
        assertTrue(ConsentManager.consented);
        assertTrue(splash.mCanProceed);
        // Handed to NoteApplication (AppInitCallback 0), which applies it.
        assertFalse(ConsentManager.currentConsent.enableAnalytics);
        assertEquals(ConsentManager.currentConsent, ((NoteApplication) RuntimeEnvironment.getApplication()).mSettings);
        assertTrue(AdsManager.initialized);
        assertEquals(Set.of("AppOpenSession"), AdCacheManager.getInstance().caches.keySet());
        assertEquals(Set.of("NativeSplashAd", "NoteListLittlePlaceAd"), LoadDefaults.defaultManager.caches.keySet());
        assertEquals(Set.of("AppScreen"), AdCacheHolder.instance.caches.keySet());

        assertNull(nextAfter(splash, 900));
        assertEquals(HomeActivity.class.getName(), nextAfter(splash, 200).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedConsentUpdateGoesOnWithStoredConsentOrWithoutIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        ConsentFlowState state = consentFlow(splash);
        new SplashConsentInfoCallback(state, splash).onConsentInfoUpdateFailure(new ConsentError(2, "offline"));
        assertFalse(splash.mCanProceed);
        assertFalse(splash.getSharedPreferences("ump_consent_file", 0).contains("key_consented"));
        assertEquals(HomeActivity.class.getName(), nextAfter(splash, 1000).getComponent().getClassName());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).get();
        again.getSharedPreferences("ump_consent_file", 0).edit().putBoolean("key_consented", true).commit();
        new SplashConsentInfoCallback(consentFlow(again), again).onConsentInfoUpdateFailure(new ConsentError(2, "offline"));
        assertTrue(again.mCanProceed);
    }

    @Test
    public void noFillFallsBackFromAppOpenToNativeToHome() throws Exception {
        obtainConsent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // As SplashAdLoader asks for the app-open ad once the ads SDK is up.
        MultiDelegate request = new MultiDelegate(AdCacheManager.getInstance());
        splash.mLoadingDialog = request;
        request.requestAppOpenAd(splash, new SplashAdCallback(splash));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(nextAfter(splash, 700));
        assertEquals(HomeActivity.class.getName(), nextAfter(splash, 100).getComponent().getClassName());
        // A load that hands over a holder without an ad goes on to Home too.
        SplashActivity empty = Robolectric.buildActivity(SplashActivity.class).get();
        empty.mProgressBar = new ContentLoadingProgressBar(empty);
        new SplashAdCallback(empty).onAdLoaded(new AppOpenAdHolder());
        assertEquals(HomeActivity.class.getName(), nextAfter(empty, 0).getComponent().getClassName());
        // No interstitial after a trash move: Home shows its plain message (rating already done).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        Preferences.putBoolean("note_home", "note_home_have_rate", true);
        home.showMessageWithAd(R.string.note_trash_succeed);
        assertNull(home.interstitialAd);
        assertEquals(home.getString(R.string.note_trash_succeed), ShadowToast.getTextOfLatestToast());
        // Nor a native ad for the note list.
        assertEquals(List.of(), LoadDefaults.defaultManager.takeCachedItems(splash, "NoteListLittlePlaceAd", 1));
    }

    @Test
    public void appOpenOnReturnFindsNoAdAndCountsTheOpen() throws Exception {
        obtainConsent();
        // The process-wide manager (made with the first test's application in this JVM).
        AppOpenAdManager manager = AppOpenAdManager.getInstance(RuntimeEnvironment.getApplication());
        // More than three hours after the first open.
        manager.application.getSharedPreferences("app_version", 0).edit()
                .putLong("PREF_KEY_FIRST_OPEN_TIME", 0L).commit();
        manager.adCount = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        // Back from another app (an ExternalOpenEvent was posted) longer than 5 min ago.
        bus.EventBus.getDefault().post(new ExternalOpenEvent());
        assertTrue(manager.eventReceived);
        new AppForegroundListener(manager, 1).onAppOpened(home);
        // No cached app-open ad (no fill): nothing is shown, the open is counted, the event reset.
        assertEquals(2, manager.adCount);
        assertFalse(manager.eventReceived);
        assertFalse(manager.isShowing);
    }
}
