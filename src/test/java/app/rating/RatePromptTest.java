package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.about.AboutClickListener;
import app.dialog.CornerDialog;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.about.AboutActivity;
import com.lorlavik.note.about.PrivacyActivity;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.home.HomeActivity;

import home.listener.HomeDialogListener;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import prefs.Preferences;

/**
 * The rate prompt after a save, its stars, and the feedback and about buttons, below the hidden
 * layouts of their dialogs and screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class RatePromptTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        home = Robolectric.buildActivity(HomeActivity.class).get();
    }

    /** The dialog as its onCreate leaves it below the hidden layout: five stars. */
    private RateDialog rateDialog() {
        RateDialog dialog = new RateDialog(home);
        dialog.star1 = new ImageView(home);
        dialog.star2 = new ImageView(home);
        dialog.star3 = new ImageView(home);
        dialog.star4 = new ImageView(home);
        dialog.star5 = new ImageView(home);
        return dialog;
    }

    private VectorDrawableCompat star(int id) {
        return VectorDrawableCompat.create(home.getResources(), id, null);
    }

    @Test
    public void rateAlertAfterSaveThenThreeStarsOpenTheFeedbackDialog() {
        assertTrue(home.showRateAlertIfNeeded(R.string.note_saved_succeed));
        try {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            fail("the rate dialog's layout is hidden");
        } catch (Resources.NotFoundException expected) {
            // RateAlertRunnable built and showed the RateDialog.
        }

        RateDialog dialog = rateDialog();
        new StarClickListener(dialog, star(R.drawable.rate_us_star_clicked), star(R.drawable.rate_us_star), 2).onClick(null);
        assertEquals(3, dialog.rating);
        try {
            new ButtonClickListener(dialog, 1).onClick(null);
            fail("the feedback dialog's confirm button is hidden");
        } catch (NullPointerException expected) {
            // HomeActivity.showFeedbackDialog stamped its time before the hidden button.
        }
        assertTrue(Preferences.getBoolean("note_home", "note_home_have_rate", false));
        assertTrue(Preferences.getLong("note_home", "home_feedback_dialog_showed_time", 0) > 0);
        // Rated: no more alerts.
        Preferences.putLong("note_home", "note_home_show_rate_alert_time", 0);
        assertFalse(home.showRateAlertIfNeeded(R.string.note_saved_succeed));
    }

    @Test
    public void alertAtMostTwiceADayApartAndFiveStarsGoToThePlayStore() {
        assertTrue(home.showRateAlertIfNeeded(R.string.note_saved_succeed));
        assertFalse(home.showRateAlertIfNeeded(R.string.note_saved_succeed));
        Preferences.putLong("note_home", "note_home_show_rate_alert_time", System.currentTimeMillis() - 86_400_001L);
        assertTrue(home.showRateAlertIfNeeded(R.string.note_saved_succeed));
        Preferences.putLong("note_home", "note_home_show_rate_alert_time", 0);
        assertFalse(home.showRateAlertIfNeeded(R.string.note_saved_succeed));

        RateDialog dialog = rateDialog();
        new ActionClickListener(8, dialog, star(R.drawable.rate_us_star_clicked)).onClick(null);
        assertEquals(5, dialog.rating);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(Preferences.getBoolean("note_home", "note_home_have_jump_to_google_play", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackAndAboutButtonsOpenHelpMailAndPrivacy() {
        CornerDialog dialog = new CornerDialog(home, 0, 1);
        new HomeDialogListener(home, dialog, 2).onClick(null);
        assertEquals("com.lorlavik.note.HelperActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        new HomeDialogListener(home, dialog, 3).onClick(null);
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).get();
        new AboutClickListener(about, 0).onClick(null);
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
