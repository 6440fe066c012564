/*
 * Runs the home screen of a notes app. onCreate builds the toolbar, drawer, side bar and note-list
 * fragments, registers the activity on the default EventBus and routes the launch intent. Bus
 * events posted after a note is saved, archived, deleted or trashed start a chain of follow-ups: a
 * toast, an interstitial, a rate alert, purchase and widget prompts, and notification or feedback
 * dialogs. Counters and timestamps kept in Preferences decide which of these follow-ups appear.
 * Each launch or new intent passes through handleLaunchIntent, which queues it on the shared
 * HomeKeyMonitor or handles shortcut actions and jump-source extras at once, opening note detail,
 * settings or backup screens. Back presses close the overlay, the drawer and the full slide mode
 * in turn, and only then exit, which takes two presses.
 */
package com.lorlavik.note.home;

import ads_mobile_sdk.ai1;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import alerts.RateAlertRunnable;

import compat.NotificationHelper;
import compat.PermissionRequester;

import app.widget.WidgetRefreshTask;
import app.widget.WidgetViews;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.home.sidebar.SideBarFragment;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.iab.SubscriptionActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.views.ReboundRecyclerView;
import com.lorlavik.note.widget.AddWidgetActivity;
import com.google.android.gms.activity;

import app.home.ui.NoteListFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import androidx.core.graphics.Insets;

import app.slide.SlideMode;

import insets.InsetsHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import font.FontLoadListener;

import app.widget3.TaskRunnable;

import install.InstallInfo;

import prefs.Preferences;

import app.splash.ActivityHost;

import executor.ThreadExecutor;

import np.NPFog;

import app.model2.ActivityExitEvent;
import app.model2.MutableListHolder;
import events.NoteArchivedEvent;
import events.NoteDeletedEvent;
import events.NoteDetailExitEvent;
import events.ShowRateEvent;
import app.model2.ThemeChangedEvent;
import events.TrashEmptiedEvent;
import events.TrashMovedEvent;
import app.model2.NamedFlag;

import home.listener.HomeTaskRunnable;
import home.listener.CallbackAdapter;
import home.listener.HomeDialogListener;
import home.listener.HomeLaunchRequest;

import settings.AppSettings;

import app.notes.query.NoteQueryTask;


import app.notelist.NoteItem;

import app.security.AppLifecycleHolder;
import app.security.HomeKeyMonitor;
import app.security.MultiHandler;

import app.ads.AppOpenAdManager;
import app.ads.manager.AdsManager;
import app.ads.tasks.BillingManager;
import app.timer.DelayedTimer;
import app.dialog.CornerDialog;

import adapi.AdCallback;

import analytics.Analytics;

import config.FeatureFlags;

import base.AppContextHolder;


import resume.ResumeTracker;

import app.rating.RateDialog;

import theme.ColorPalette;


import bus.EventBus;

/**
 * The instance is on the default EventBus from onCreate until onDestroy, and the onEvent overloads
 * receive posts by parameter type only in that window.
 */
public class HomeActivity extends ActivityHost {

    /**
     * Used as index 0 into the navigation code and title arrays, and as the threshold above which
     * a notification id is cancelled in handleShortcutIntent.
     */
    public static final int NO_VALUE = 0;
    public DrawerLayout drawerLayout;
    public FlexibleAdapter adapter;
    /**
     * Set by the first back press that reaches the exit stage of onBackPressed; a press that finds
     * it still true finishes the activity.
     */
    public boolean backPressedOnce;
    public Toolbar toolbar;
    public EditText searchEditText;
    public Insets pendingAction;
    public RecyclerView recyclerView;
    /**
     * noteRecyclerView and emptyView are swapped by onEvent(MutableListHolder), so exactly one of
     * them is visible after each list update.
     */
    public ReboundRecyclerView noteRecyclerView;
    public View emptyView;

    /**
     * Bound to the main looper; it carries the startup, luck drop, rate alert and back-press
     * runnables, and onDestroy drops everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bound to the looper of the constructing thread; onPause removes all its messages, so the
     * one-second task posted in onResume never runs if the activity pauses first.
     */
    public final Handler delayHandler = new Handler();

    /**
     * Holds the latest interstitial returned by AdsManager.getInterstitial; each ad-eligible event
     * replaces it, and null means none was available.
     */
    public DelayedTimer interstitialAd;

    /**
     * Overwritten on every handled launch or new intent, and false whenever the extra is absent.
     */
    public boolean autoBackupExceptionNotified;

    /**
     * Both runnables are kept as fields so onDestroy and onResume can remove them by identity. A
     * fresh instance would not match a queued one.
     */
    public final HomeTaskRunnable startupRunnable = new HomeTaskRunnable(this,2);
    public final HomeTaskRunnable luckDropRunnable = new HomeTaskRunnable(this,3);

    @Override public final void onCreate(Bundle savedInstanceState) {
        activity.onCreate(this);
        // The default of true makes the very first run enter this branch; writing false means
        // App_First_Open is logged once per preference store.
        boolean firstOpen = Preferences.getBoolean("PREF_FILE_HOME", "first_open", true);
        if (firstOpen) {
            Preferences.putBoolean("PREF_FILE_HOME","first_open", false);
            Preferences.putBoolean("PREF_FILE_HOME","first-open-firebase-recorded", false);
            Analytics.logEvent("App_First_Open");
        }
        // The first-open bookkeeping above runs before super.onCreate, so it happens even before
        // fragments are restored.
        super.onCreate(savedInstanceState);
        String[] codes = getResources().getStringArray(R.array.smart_note_navigation_list_codes);
        String[] titles = getResources().getStringArray(R.array.smart_note_navigation_list);
        // Every create resets the list navigation to the first code, and the toolbar title below
        // takes the first title, so the two arrays are used together at the same index.
        Preferences.putString("note_list_preferences", "note_list_navigation", codes[NO_VALUE]);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(NPFog.d(2134955272));
        // CallbackAdapter with kind 0 is the insets callback for the toolbar; false is passed as
        // the helper's second argument.
        InsetsHelper.applyInsets(toolbar, false, new CallbackAdapter(this,0));
        drawerLayout = findViewById(R.id.drawer_layout);
        searchLayoutStub = findViewById(R.id.search_layout);
        lottieStub = findViewById(R.id.lottie_stub);
        toolbar.setTitle(titles[NO_VALUE]);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here and the home button shows as up.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        FragmentManager fm = getSupportFragmentManager();

        // After a recreate (for example from ThemeChangedEvent) the FragmentManager has already
        // restored the side bar, so a new one is added only when none is found; otherwise
        // duplicates would stack in R.id.side_bar.
        SideBarFragment fragment1 = (SideBarFragment) fm.findFragmentById(R.id.side_bar);
        if (fragment1 == null) {
            fragment1 = new SideBarFragment();
            FragmentTransaction fragmentTransaction1 = fm.beginTransaction();
            fragmentTransaction1.add(R.id.side_bar, fragment1, "fragment_side_bar");
            fragmentTransaction1.commit();
        }

        // The same restore check applies to the note list; the field is later read by the back
        // handling and by onEvent(ActivityExitEvent).
        noteListFragment = (NoteListFragment) fm.findFragmentById(R.id.note_list);
        if (noteListFragment == null) {
            noteListFragment = new NoteListFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.note_list, noteListFragment, "note_list_fragment");
            fragmentTransaction.commit();
        }

        // Registration is paired with unregister in onDestroy; an activity left registered would
        // keep receiving events after destruction.
        EventBus.getDefault().register(0, this);
        handleLaunchIntent(getIntent());
        // On API 33 and above, posting notifications needs the runtime POST_NOTIFICATIONS
        // permission. It is requested only while the shared showed count is 0 and notifications
        // are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int showedCount = Preferences.getInt(0,"note_home","home_notification_switch_showed_count");
            if (showedCount == 0) {
                NotificationHelper helper = new NotificationHelper(this);
                if (!helper.manager.areNotificationsEnabled()) {
                    // Request code 10000 is the one onRequestPermissionsResult reacts to.
                    PermissionRequester.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10000);
                    // The count read here is 0 in this branch, so 1 is stored. That blocks a
                    // second request and also sets the weekly back-off of the notification dialog
                    // in onEvent(ActivityExitEvent) to 7 days.
                    Preferences.putInt(Preferences.getInt(0,"note_home","home_notification_switch_showed_count") + 1,"note_home","home_notification_switch_showed_count");
                }
            }
        }
        // Posting defers the startup work until onCreate and the current main-thread message
        // finish.
        handler.post(startupRunnable);
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message on the main handler, including a pending
        // rate alert or back-press runnable.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(startupRunnable);
        handler.removeCallbacks(luckDropRunnable);
    }

    /**
     * Tries to show an interstitial when the user leaves note detail without changes; when
     * getInterstitial returns null only the first analytics event is logged.
     */
    public void onEvent(NoteDetailExitEvent event) {
        Analytics.logEvent("NoteDetailExitDoNothing");
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        interstitialAd = AdsManager.getInterstitial(this);
        if (interstitialAd != null) {
            AdCallback ad = interstitialAd.ad;
            if (ad != null) {
                ((ai1) ad).b_3.a(this);
            }
            Analytics.logEvent("NoteDetailExitDoNothingInterstitialShowed");
        }
    }

    /**
     * Follow-ups after a note is saved, tried in order, where the first step that fires returns:
     * rate alert, interstitial, purchase recommendation, purchase promotion, notification dialog,
     * widget tip, feedback dialog. The saved toast is skipped only when the rate alert fires.
     */
    public void onEvent(ActivityExitEvent event) {
        if (noteListFragment != null) {
            // Cleared on the list fragment before any ad decision below.
            noteListFragment.adEligible = false;
        }
        Analytics.logEvent("NoteSavedFromDetail");
        // When this returns true, the saved message resource has gone to the scheduled rate alert,
        // so no toast is shown here.
        if (showRateAlertIfNeeded(R.string.note_saved_succeed)) {
            Analytics.logEvent("NoteSavedShowRateAlert");
            return;
        }
        showToast(R.string.note_saved_succeed);

        if (interstitialAd != null) {
            interstitialAd = null;
        }
        Analytics.logEvent("NoteSavedShouldShowInterstitial2");
        interstitialAd = AdsManager.getInterstitial(this);
        if (interstitialAd != null) {
            AdCallback ad = interstitialAd.ad;
            if (ad != null) {
                ((ai1) ad).b_3.a(this);
            }
            Analytics.logEvent("NoteSavedInterstitialShowed2");
            return;
        }

        // Requires the RecommendIAB flag, available billing and more than one day since first
        // install: 24*60*60*1000 = 86,400,000 ms, which still fits in an int. Once fired, the
        // stored flag keeps this branch and the next one shut.
        boolean iabRecommendMayPurchase = Preferences.getBoolean("note_home","home_iab_recommend_may_purchase", false);
        if(!iabRecommendMayPurchase && FeatureFlags.getInstance().isEnabled("RecommendIAB")
                && BillingManager.getInstance().isAvailable() && !com.bumptech.glide.d_2.D()
                && (System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this) > 24*60*60*1000)){
            startActivity(new Intent(this, SubscriptionActivity.class));
            Preferences.putBoolean("note_home","home_iab_recommend_may_purchase",true);
            Analytics.logEvent("IABPromote1Showed");
            return;
        }
        // Every condition of this branch except the RecommendIAB flag and its own once-flag
        // matches the branch above, so it is reached with the others true only when the flag is
        // off. It shows the subscription screen at most once.
        boolean iabPromoteShowed = Preferences.getBoolean("note_home","home_iab_promote_showed", false);
        if(!iabRecommendMayPurchase && !iabPromoteShowed && BillingManager.getInstance().isAvailable() && !com.bumptech.glide.d_2.D()
                && (System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this) > 24*60*60*1000)){
            startActivity(new Intent(this, SubscriptionActivity.class));
            Preferences.putBoolean("note_home","home_iab_promote_showed",true);
            Analytics.logEvent("IABPromote2Showed");
            return;
        }

        NotificationHelper helper = new NotificationHelper(this);
        boolean switchOn = helper.manager.areNotificationsEnabled();

        int showedCount = Preferences.getInt(0,"note_home","home_notification_switch_showed_count");
        long showedTime = Preferences.getLong("note_home","home_notification_switch_showed_time",0);
        // The wait between dialogs grows with the count: 604800 s times showedCount, in ms. Count
        // 0 gives 0 and shows at once while notifications are off; count 1 gives 7 days; count 2
        // gives 14 days. showedTime defaults to 0, so the first check always passes.
        if (!switchOn && (System.currentTimeMillis() - showedTime) > 604800 * showedCount * 1000L) {
            TypedValue typedValue = new TypedValue();
            // The dialog theme is resolved from the current activity theme, so the dialog follows
            // the active theme; resourceId is what CornerDialog receives.
            getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
            int theme = typedValue.resourceId;
            View layout = getLayoutInflater().inflate(R.layout.confirm_dialog_layout, null);
            TextView content = layout.findViewById(NPFog.d(2134955745));
            content.setText(R.string.notification_switch_tip);
            TextView ok = layout.findViewById(NPFog.d(2134955750));
            ok.setText(R.string.go);
            layout.findViewById(NPFog.d(2134955678)).setVisibility(View.GONE);

            CornerDialog confirmDialog = new CornerDialog(this, theme, 1);
            confirmDialog.setCancelable(true);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCustomView(layout);
            confirmDialog.show();

            // The listener with kind 0 handles the go button and is given the dialog.
            ok.setOnClickListener(new HomeDialogListener(this,confirmDialog, 0));

            // Time and count are written when the dialog is shown, not when it is accepted, and
            // they drive the back-off check above on later saves.
            Preferences.putLong("note_home","home_notification_switch_showed_time",System.currentTimeMillis());
            Preferences.putInt(showedCount + 1,"note_home","home_notification_switch_showed_count");
            Analytics.logEvent("NotificationDialogShowed");
            return;
        }

        // The add-widget screen opens at most once, and only when WidgetViews reports that pinning
        // is possible.
        boolean widgetPinned = WidgetViews.canPinWidget();
        boolean showed = Preferences.getBoolean("WidgetHelper","PREF_KEY_WIDGET_TIP_SHOWED", false);
        if (widgetPinned && !showed) {
            Intent addWidgetIntent = new Intent(this, AddWidgetActivity.class);
            startActivity(addWidgetIntent);
            Preferences.putBoolean("WidgetHelper","PREF_KEY_WIDGET_TIP_SHOWED", true);
            Analytics.logEvent("AddWidgetPromote1Showed");
            return;
        }

        int feedbackShowedCount = Preferences.getInt(0,"note_home","home_feedback_dialog_showed_count");
        long feedbackShowedTime = Preferences.getLong("note_home","home_feedback_dialog_showed_time",0);
        // The gap must exceed 604,800,000 ms (7 days) and the count must be 0 or 1, so the
        // feedback dialog appears at most twice. The default time of 0 lets the first check pass.
        // The time itself is written inside showFeedbackDialog.
        if ((System.currentTimeMillis() - feedbackShowedTime) > 604800000L && feedbackShowedCount <= 1) {
            showFeedbackDialog();
            Preferences.putInt(feedbackShowedCount + 1,"note_home","home_feedback_dialog_showed_count");
            Analytics.logEvent("FeedbackDialogShowed");
        }
    }

    /**
     * The four action events below each send their success message through showMessageWithAd.
     */
    public void onEvent(NoteArchivedEvent event) {
        showMessageWithAd(R.string.note_archive_succeed);
    }

    public void onEvent(NoteDeletedEvent event) {
        showMessageWithAd(R.string.note_delete_succeed);
    }

    public void onEvent(TrashMovedEvent event) {
        showMessageWithAd(R.string.note_trash_succeed);
    }

    public void onEvent(TrashEmptiedEvent event) {
        showMessageWithAd(R.string.trash_have_been_empty);
    }

    /**
     * When an interstitial is available it is shown and the toast still appears. Otherwise the
     * rate alert may take the message in place of the toast.
     */
    public final void showMessageWithAd(@StringRes int toastMessageRes) {
        Analytics.logEvent("ActionAlertShouldShowAds");
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        interstitialAd = AdsManager.getInterstitial(this);
        if (interstitialAd != null) {
            AdCallback ad = interstitialAd.ad;
            if (ad != null) {
                ((ai1) ad).b_3.a(this);
            }
            showToast(toastMessageRes);
            Analytics.logEvent("ActionInterstitialAdsShowed");
        } else {
            if (showRateAlertIfNeeded(toastMessageRes)) {
                return;
            }
            showToast(toastMessageRes);
        }

    }

    /**
     * Uses the application context, so the toast does not depend on this activity's window.
     */
    public final void showToast(int resId) {
        String text = getString(resId);
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void onEvent(NamedFlag messageEvent) {
        toolbar.setTitle(messageEvent.name);
    }

    /**
     * The check keeps a dialog from being attached to an activity that is already finishing.
     */
    public void onEvent(ShowRateEvent event) {
        if (isFinishing()) {
            return;
        }
        RateDialog rateDialog = new RateDialog(this);
        rateDialog.show();
    }

    /**
     * Gates, in order: FontLoadListener.isReady, never sent to the store, never rated, at least
     * 86,400,000 ms (one day) since the last alert, and fewer than 2 alerts so far. Example: count
     * 0 gives an alert and count 1; a day later count 1 gives an alert and count 2; after that it
     * always returns false.
     */
    public final boolean showRateAlertIfNeeded(@StringRes int originMessageRes) {
        if (FontLoadListener.isReady(this)) {
            boolean rate = Preferences.getBoolean("note_home", "note_home_have_jump_to_google_play", false);
            if (!rate) {
                rate = Preferences.getBoolean("note_home", "note_home_have_rate",false);
                if (!rate) {
                    long lastTime = Preferences.getLong("note_home", "note_home_show_rate_alert_time", 0);
                    long now = System.currentTimeMillis();
                    if ((now - lastTime) >= 86400000L) {
                        int count = Preferences.getInt(0,"note_home","note_show_rate_alert_count");
                        if (count < 2) {
                            // Count and time are stored before posting, so a second call within
                            // the same day fails the one-day gate even if the alert has not run
                            // yet.
                            Preferences.putInt(count + 1,"note_home","note_show_rate_alert_count");
                            Preferences.putLong("note_home", "note_home_show_rate_alert_time",System.currentTimeMillis());
                            RateAlertRunnable rateAlertRunnable = new RateAlertRunnable(originMessageRes, 7, this);
                            // Runs 500 ms later on the main handler, so onDestroy drops it if the
                            // activity is destroyed first. A true result means the caller's
                            // message now belongs to this runnable.
                            handler.postDelayed(rateAlertRunnable, 500);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null or empty list shows the empty view. Otherwise each Note is wrapped in a NoteItem with
     * a MultiHandler of kind 16, and updateDataSet replaces the adapter's items.
     */
    public void onEvent(MutableListHolder event) {
        Objects.toString(event.items);
        ArrayList<Note> notes = event.items;
        if ((notes == null) || notes.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            noteRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            noteRecyclerView.setVisibility(View.VISIBLE);
            ArrayList<NoteItem> noteItems = new ArrayList<>();
            for (Note note : notes) {
                noteItems.add(new NoteItem(note, new MultiHandler(this, 16), this));
            }
            adapter.updateDataSet(noteItems);
        }
    }

    /**
     * Either restored from the FragmentManager or newly added in onCreate; it is null-checked
     * before each use here.
     */
    public NoteListFragment noteListFragment;

    public ViewStub searchLayoutStub;

    /**
     * While visible, the first back press hides it and does nothing else.
     */
    public View overlayView;

    public ViewStub lottieStub;

    /**
     * Its visibility in onResume chooses between the delayed lottie task and the luck drop check.
     */
    public View lottieLayoutView;

    public LottieAnimationView lottieView;

    /**
     * Returns true for the menu key, so the default menu handling never sees it; every other key
     * goes to the superclass.
     */
    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    /**
     * Each press handles only the first stage that applies: hide the overlay, close the start
     * drawer, leave full slide mode, then the two-press exit.
     */
    @Override public final void onBackPressed() {

        if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
            overlayView.setVisibility(View.GONE);
            if(noteListFragment != null) {
                // After the activity overlay is hidden, the list fragment's own overlay is set
                // visible.
                noteListFragment.setOverlayVisibility(View.VISIBLE);
            }
            return;
        }
        if (drawerLayout != null) {
            // 8388611 is the value of Gravity.START, so only the start-side drawer is checked.
            boolean isOpen = drawerLayout.isDrawerOpen(8388611);
            if (isOpen) {
                drawerLayout.closeDrawers();
                return;
            }
        }
        if (noteListFragment != null) {
            SlideContentLayout slideContentLayout = noteListFragment.slideContent;
            if (slideContentLayout != null) {
                SlideMode slideMode = slideContentLayout.getCurrentMode();
                if (slideMode == SlideMode.FULL_MODE) {
                    // From FULL_MODE, animateSlide(null) animates the content out of that mode
                    // with no callback.
                    slideContentLayout.animateSlide(null);
                    return;
                }
            }
        }
        if (backPressedOnce) {
            finish();
            return;
        }
        // The first press at the exit stage shows a centred toast with a custom view and posts a
        // HomeTaskRunnable of kind 1 on the main handler 3000 ms later.
        backPressedOnce = true;
        Toast toast = new Toast(this);
        View view = getLayoutInflater().inflate(NPFog.d(2135283324), null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        HomeTaskRunnable r = new HomeTaskRunnable(this,1);
        handler.postDelayed(r, 3000L);
    }

    @Override public final void onPause() {
        super.onPause();
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override public final void onStop() {
        super.onStop();
        if (lottieView != null) {
            // clean up
            // Queued tasks are cleared and the animator cancelled, and progress returns to 0. The
            // animation starts from its beginning when shown again.
            lottieView.cancelAnimation();
            lottieView.setProgress(0.0f);
        }
    }

    /**
     * The theme colour is applied on every start, so a colour changed on another screen shows up
     * when the user returns.
     */
    @Override public final void onStart() {
        super.onStart();
        toolbar.setBackgroundColor(ColorPalette.getThemeColor(this));
    }

    @Override public final void onResume() {
        super.onResume();
        ResumeTracker.track(this);
        Analytics.logEvent("HomeViewed");

        long currentTimeMillis = System.currentTimeMillis();
        // The last-viewed time is written on every resume, before the viewed count is checked.
        Preferences.putLong("PREF_FILE_HOME", "PREF_KEY_HOME_LAST_VIEWED_TIME", currentTimeMillis);

        // The count is read before it is incremented at the end, so count >= 3 first holds on the
        // fourth resume: resumes 1 to 3 read 0, 1 and 2.
        int count = Preferences.getInt(0, "PREF_FILE_HOME", "PREF_KEY_HOME_VIEWED_COUNT");
        // Any exception in the block below is printed and ignored, so the viewed count is still
        // incremented afterwards.
        try {
            if (lottieLayoutView != null && lottieLayoutView.getVisibility() == View.VISIBLE) {
                // A TaskRunnable of kind 25 runs one second later on delayHandler, and onPause
                // cancels it.
                delayHandler.postDelayed(new TaskRunnable(this,25), 1000L);
            } else {
                long luckDropViewedTime = Preferences.getLong("PREF_FILE_HOME", "PREF_KEY_HOME_LUCK_DROP_LAST_VIEWED_TIME", 0);
                if (count >= 3) {
                    int luckDropShowCount = Preferences.getInt(0, "PREF_FILE_LUCK_DROP", "PREF_KEY_LUCK_DROP_SHOW_COUNT");
                    // The luck drop runs only while the stored show count is 10 or less and more
                    // than 86,400,000 ms (one day) have passed since it was last viewed.
                    if (luckDropShowCount <= 10) {
                        long diff = System.currentTimeMillis() - luckDropViewedTime;
                        if (diff > 86400000) {
                            // Removing the runnable before posting keeps at most one luck drop
                            // queued, even after quick repeated resumes.
                            handler.removeCallbacks(luckDropRunnable);
                            handler.post(luckDropRunnable);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Preferences.putInt(count + 1, "PREF_FILE_HOME", "PREF_KEY_HOME_VIEWED_COUNT");
        // A new HomeTaskRunnable of kind 4 is posted on every resume.
        HomeTaskRunnable runnable = new HomeTaskRunnable(this,4);
        handler.post(runnable);
    }

    public final void showFeedbackDialog() {
        // The time is recorded when the dialog opens, and the seven-day gate in
        // onEvent(ActivityExitEvent) measures from it.
        Preferences.putLong("note_home","home_feedback_dialog_showed_time",System.currentTimeMillis());
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        int theme = typedValue.resourceId;
        View layout = getLayoutInflater().inflate(R.layout.confirm_dialog_layout, null);
        TextView content = layout.findViewById(R.id.content);
        content.setText(R.string.feedback_promote_des);
        TextView ok = layout.findViewById(NPFog.d(2134955750));
        ok.setText(R.string.about_feed_back);
        TextView cancel = layout.findViewById(R.id.cancel);
        cancel.setText(R.string.helper_title);

        CornerDialog confirmDialog = new CornerDialog(this, theme, 1);
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setCustomView(layout);
        confirmDialog.show();

        // The two buttons get different listener kinds: 2 for the cancel view, whose text is set
        // to helper_title, and 3 for the ok view.
        cancel.setOnClickListener(new HomeDialogListener(this,confirmDialog, 2));

        ok.setOnClickListener(new HomeDialogListener(this,confirmDialog, 3));
    }

    @Override public final void onRequestPermissionsResult(final int requestCode,
                                                     @NonNull final String[] permissions,
                                                     @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 10000, the notification permission request from onCreate, goes on. The widget
        // refresh below then runs off the main thread on ThreadExecutor whatever grantResults
        // holds.
        if (requestCode != 10000) {
            return;
        }
        ThreadExecutor.execute(new WidgetRefreshTask(this, 0));
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; routing is then the same as
        // in onCreate.
        setIntent(intent);
        handleLaunchIntent(intent);
    }

    public void onEvent(ThemeChangedEvent event) {
        // recreate rebuilds the activity, and onCreate then reuses the fragments the
        // FragmentManager restored.
        recreate();
    }

    public final void handleLaunchIntent(Intent intent) {
        HomeKeyMonitor monitor = AppLifecycleHolder.monitor;
        // When the monitor is supported, the intent is not handled here: its lastTime is reset to
        // 0 and a HomeLaunchRequest holding the intent is added to its listeners. Otherwise the
        // intent is handled at once.
        if (!monitor.unsupported) {
            monitor.lastTime = 0;
            HomeLaunchRequest request = new HomeLaunchRequest(this,intent);
            // The listeners collection is changed under the monitor's own lock, the same object
            // whose fields are written just above.
            synchronized (monitor) {
                monitor.listeners.add(request);
            }
        } else {
            handleShortcutIntent(intent);
        }

        autoBackupExceptionNotified =
                intent.getBooleanExtra("extra_auto_backup_exception_notification", false);
    }

    /** Handles the shortcut action and the jump source extra of a launch intent. */
    public final void handleShortcutIntent(Intent intent) {
        // A null intent returns before any work. The action switch only logs which shortcut was
        // used.
        if (intent != null) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.NoteList":
                        Analytics.logEvent("ShortcutNoteList");
                        break;
                    case "android.intent.action.AddNote":
                        Analytics.logEvent("ShortcutAddNote");
                        break;
                    case "android.intent.action.NoteCamera":
                        Analytics.logEvent("ShortcutCamera");
                        break;
                    default:
                        break;
                }
            }
        } else {
            return;
        }

        // The NoteList shortcut needs nothing beyond the log above. AddNote opens a blank note and
        // NoteCamera a new photo note, and all three return, so their jump-source extra is never
        // read.
        if ("android.intent.action.NoteList".equals(intent.getAction())) {
            return;
        }
        if ("android.intent.action.AddNote".equals(intent.getAction())) {
            openNoteDetail(new Note(), false);
            return;
        } else if ("android.intent.action.NoteCamera".equals((intent.getAction()))) {
            openNewPhotoNote();
            return;
        }

        // A null or empty source skips the rest. Each non-empty source logs the common All event
        // first and then its own label.
        String jumpFromWhere = intent.getStringExtra("EXTRA_KEY_JUMP_FROM_WHERE");
        if (!TextUtils.isEmpty(jumpFromWhere)) {
            AppOpenAdManager.getInstance(this.getApplication()).isShowing = true;
            Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "All");
            // Stays 0 for non-tip sources. Each user-tip source sets one id from 10010 to 10016,
            // and only a positive id leads to a cancel below.
            int cancelNotificationId = 0;
            switch (jumpFromWhere) {
                case "INTENT_EXTRA_TOGGLE_HOME_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "ToggleHomeClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "NoteReminder");
                    break;
                case "INTENT_EXTRA_TOGGLE_ADD_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "ToggleAddClicked");
                    break;
                case "INTENT_EXTRA_TOGGLE_CAMERA_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "ToggleCameraClicked");
                    break;
                case "INTENT_EXTRA_TOGGLE_RECORD_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "ToggleRecordClicked");
                    break;
                case "INTENT_EXTRA_TOGGLE_SETTING_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "ToggleSettingClicked");
                    break;
                case "INTENT_EXTRA_WIDGET_HOME_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "WidgetHomeClicked");
                    break;
                case "INTENT_EXTRA_WIDGET_ADD_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "WidgetAddClicked");
                    break;
                case "INTENT_EXTRA_WIDGET_CAMERA_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "WidgetCameraClicked");
                    break;
                case "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK":
                    Analytics.logEvent("ExternalLeadToHome", "HomeViewedFromWhere", "WidgetItemList");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_DEFAULT":
                    cancelNotificationId = 10010;
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("DefTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_COUNT":
                    cancelNotificationId = 10011;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipNoteCount");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("NoteCountTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_REMINDER_COUNT":
                    cancelNotificationId = 10012;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipReminderCount");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("ReminderCountTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TODO_LIST":
                    cancelNotificationId = 10013;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipTodoList");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("TodoListTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TRASH":
                    cancelNotificationId = 10014;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipTrash");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("TrashTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_PASSWORD":
                    cancelNotificationId = 10015;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipPassword");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("PasswordTipClicked");
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_BACKUP":
                    cancelNotificationId = 10016;
                    Analytics.logEvent("ExternalLeadToHome","HomeViewedFromWhere","UserTipBackUp");
                    Analytics.logEvent("UserTipNoticeClicked");
                    Analytics.logEvent("BackupTipClick");
                    break;
            }
            if (cancelNotificationId > NO_VALUE) {
                // The system notification service is fetched through AppContextHolder.context, and
                // any exception is printed and swallowed so routing below still runs.
                try {
                    NotificationManager manager = (NotificationManager) AppContextHolder.context.
                            getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {
                        manager.cancel(cancelNotificationId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            switch (jumpFromWhere) {
                case "INTENT_EXTRA_TOGGLE_CAMERA_CLICK":
                case "INTENT_EXTRA_WIDGET_CAMERA_CLICK":
                    openNewPhotoNote();
                    break;
                case "INTENT_EXTRA_TOGGLE_RECORD_CLICK":
                // WIDGET_VOICE_CLICK, WIDGET_CHECKLIST_CLICK and WIDGET_2x2_CLICK appear only in
                // this switch, so they log the All event and no source label.
                case "INTENT_EXTRA_WIDGET_VOICE_CLICK":
                    Intent voiceIntent = new Intent(this, NoteDetailActivity.class);
                    voiceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    voiceIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    voiceIntent.setAction("ACTION_ADD_A_VOICE");
                    // The detail screen gets an empty Note and an action naming what to add; the
                    // checklist and photo paths follow the same pattern.
                    voiceIntent.putExtra("note", (Parcelable) new Note());
                    startActivity(voiceIntent);
                    break;
                case "INTENT_EXTRA_TOGGLE_ADD_CLICK":
                case "INTENT_EXTRA_WIDGET_ADD_CLICK":
                    openNoteDetail(new Note(), false);
                    break;
                case "INTENT_EXTRA_WIDGET_CHECKLIST_CLICK":
                    Intent checklistIntent = new Intent(this, NoteDetailActivity.class);
                    checklistIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    checklistIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    checklistIntent.setAction("ACTION_ADD_A_CHECKLIST");
                    checklistIntent.putExtra("note", (Parcelable) new Note());
                    startActivity(checklistIntent);
                    break;
                case "INTENT_EXTRA_WIDGET_2x2_CLICK":
                    Note note2x2 = intent.getParcelableExtra("note");
                    Intent intent5 = new Intent(this, NoteDetailActivity.class);
                    // The widget id is forwarded, or -1 when the extra is absent, along with
                    // FromDesktopWidget set to true; startNoteDetail then adds the usual flags and
                    // note.
                    intent5.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
                    intent5.putExtra("FromDesktopWidget", true);
                    startNoteDetail(note2x2, false, intent5);
                    break;
                case "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK":
                case "INTENT_EXTRA_NOTIFICATION_CLICK":
                    Note notification = intent.getParcelableExtra("note");
                    openNoteDetail(notification, false);
                    break;
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_PASSWORD": {
                    Intent intent11 = new Intent(this, SettingActivity.class);
                    intent11.putExtra("EXTRA_SCROLL_POSITION",
                            "SCROLL_POSITION_SECURITY");
                    startActivity(intent11);
                    break;
                }
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_NOTE_TRASH": {
                    // The trash tip posts a HomeTaskRunnable of kind 0 on the main handler instead
                    // of starting an activity.
                    HomeTaskRunnable r = new HomeTaskRunnable(this,0);
                    handler.post(r);
                    break;
                }
                case "INTENT_EXTRA_NOTIFICATION_USER_TIP_BACKUP": {
                    Intent backupIntent = new Intent(this, BackupActivity.class);
                    startActivity(backupIntent);
                    break;
                }
                case "INTENT_EXTRA_TOGGLE_SETTING_CLICK": {
                    Intent settingIntent = new Intent(this, SettingActivity.class);
                    startActivity(settingIntent);
                    break;
                }
            }
            // Removing the source means that handling the same Intent object again, for example
            // through getIntent, does not repeat the routing.
            intent.removeExtra("EXTRA_KEY_JUMP_FROM_WHERE");
        }
    }


    public static boolean updateNoteListNavigation(String navigation) {
        // Returns false when the stored navigation already equals the argument. Otherwise it
        // stores the new value and returns true, so callers can tell that something changed.
        if (AppSettings.getNoteListNavigation().equals(navigation)) {
            return false;
        }
        Preferences.putString("note_list_preferences",
                "note_list_navigation",
                navigation);
        return true;
    }

    public static void searchByPattern(String pattern) {
        if (pattern != null) {
            // The regex drops only line feeds, so "ab\ncd" becomes "abcd" while carriage returns
            // stay. Null, or input that is empty after stripping, runs no query.
            String singleLine = Pattern.compile("\n").matcher(pattern).replaceAll("");
            if (!singleLine.isEmpty()) {
                // touches the repository so that it is initialised before the search runs
                NoteQueryTask repository = NoteQueryTask.instance;
                // A new task runs the getByPattern query with the single-line text.
                new NoteQueryTask().execute("getByPattern", singleLine);
            }
        }
    }

    /**
     * Opens the detail screen of a note.
     * @param note the note to display
     */
    public final void openNoteDetail(Note note, boolean needFinishActivity) {
        // Uses a plain intent; startNoteDetail adds the flags and the note.
        Intent intent = new Intent(this, NoteDetailActivity.class);
        startNoteDetail(note, needFinishActivity, intent);
    }

    public final void startNoteDetail(Note note, boolean needFinishActivity, @NonNull Intent intent) {
        // CLEAR_TOP with SINGLE_TOP reuses a detail screen already at the top of the task rather
        // than stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // When the activity is not to be finished, the window transition is suppressed and
        // EXTRA_NEED_ANIMATION is set to true.
        if (!needFinishActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("EXTRA_NEED_ANIMATION", true);
        }
        // Only noteId and category are copied into a fresh Note, so no other field of the given
        // note is sent.
        Note target = new Note();
        target.noteId = note.noteId;
        target.setCategory(note.getCategory());
        intent.putExtra("note", (Parcelable) target);
        startActivity(intent);
    }

    public final void openNewPhotoNote() {
        Intent photoIntent = new Intent(this, NoteDetailActivity.class);
        // Uses the same flags as the other new-note paths; the ACTION_ADD_A_PHOTO action and an
        // empty Note are what set it apart.
        photoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        photoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        photoIntent.setAction("ACTION_ADD_A_PHOTO");
        photoIntent.putExtra("note", (Parcelable) new Note());
        startActivity(photoIntent);
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. RESULT_OK (-1) shows the category-saved toast, 1 (the
        // value of RESULT_FIRST_USER) shows the category-deleted toast, and any other result shows
        // nothing.
        switch (requestCode) {
            case 1:
            {
                if (resultCode == Activity.RESULT_OK) {
                    String text = getString(R.string.smart_note_category_saved);
                    Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                } else if (resultCode == 0x01) {
                    String text = getString(R.string.smart_note_category_deleted);
                    Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
