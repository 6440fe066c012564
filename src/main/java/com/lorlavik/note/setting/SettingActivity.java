/*
 * Runs the settings screen. onCreate finds each row, gives it a SettingItemClickListener with its
 * own code, and fills labels from the "note_settings_preferences" store. onResume re-reads the
 * switch states and toolbar color each time the screen comes back. The toggle switch is the
 * exception: its state comes from ToggleProvider through a content resolver call, not from local
 * preferences. applyThemeColor saves a picked color, repaints the toolbar and previews, then
 * refreshes widgets and posts a ThemeChangedEvent. A picked ringtone is saved in onActivityResult,
 * and the main-thread handler carries the initial scroll action until onDestroy clears it.
 */
package com.lorlavik.note.setting;

import config.FeatureFlags;

import prefs.Preferences;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import actions.PendingAction;
import app.splash.ActivityHost;
import app.model2.ThemeChangedEvent;
import app.notelist.ItemLongClickListener;
import app.notes.adapter.SettingItemClickListener;
import app.notes.adapter.SettingWindowListener;
import app.work.TaskRunnable;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.toggle.ToggleProvider;
import com.lorlavik.note.widget.NoteWidget;
import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentFlowState;

import core.PremiumStatus;

import executor.ThreadExecutor;

import insets.InsetsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import privacy.PrivacyOptionsStatus;

import security.MetadataReader;

import np.NPFog;

import bus.EventDispatcher;

import theme.ColorPalette;

import analytics.Analytics;

public class SettingActivity extends ActivityHost {
    public static final int INITIAL_VALUE = 0;
    /**
     * onActivityResult matches this code to the ringtone picker result; any other code goes to the
     * superclass.
     */
    private static final int REQUEST_CODE_PICK_RINGTONE = 10086;

    public Toolbar toolbar;
    public TextView colorPreview1;
    public TextView colorPreview2;
    public TextView colorPreview3;
    public TextView colorPreview4;
    public TextView colorPreview5;

    public SwitchCompat homeButtonColorSwitch;
    public SwitchCompat vibrationSwitch;
    public SwitchCompat onlyShowTitleSwitch;
    public SwitchCompat autoCleanTrashSwitch;
    public SwitchCompat gridViewSwitch;
    public SwitchCompat toggleSwitch;
    public SwitchCompat userTipSwitch;
    public SwitchCompat securitySwitch;
    public View securityItem;
    public TextView categoryText;
    public TextView videoLimitText;

    public TextView dateText;
    public TextView timeFormatText;
    public TextView darkModeText;
    public TextView infoText;
    public ScrollView scrollView;
    /**
     * Bound to the main looper, so posted actions run on the UI thread after onCreate returns.
     * onDestroy clears whatever is still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2135283219));

        scrollView = findViewById(NPFog.d(2134955159));
        toolbar = findViewById(NPFog.d(2134955272));
        colorPreview1 = findViewById(NPFog.d(2134955857));
        colorPreview2 = findViewById(NPFog.d(2134955014));
        colorPreview3 = findViewById(NPFog.d(2134955139));
        colorPreview4 = findViewById(NPFog.d(2134955135));
        colorPreview5 = findViewById(NPFog.d(2134955732));

        InsetsHelper.applyInsets(findViewById(NPFog.d(2134955193)), true, new SettingWindowListener(this));
        toolbar.setTitle(R.string.smart_note_settings);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // The click listener is attached either way; premium users just get this row and the view
        // found next hidden.
        View remove_ads = findViewById(NPFog.d(2134955304));
        remove_ads.setOnClickListener(new SettingItemClickListener(this, 12));
        int[] themeColors = ColorPalette.colors;
        if (PremiumStatus.isPremium(this)) {
            remove_ads.setVisibility(View.GONE);
            findViewById(NPFog.d(2134955305)).setVisibility(View.GONE);
        }

        // 视频限制
        findViewById(NPFog.d(2134955346)).setOnClickListener(new SettingItemClickListener(this, 3));
        videoLimitText = findViewById(NPFog.d(2134955347));
        // The default comes from a string resource, so the label has a value even when nothing is
        // stored.
        String videoLimitSize = Preferences.getString("note_settings_preferences", "settings_video_limit_size", getString(NPFog.d(2136725390)));
        videoLimitText.setText(getString(NPFog.d(2136725501)) + ": " + videoLimitSize);

        View home_button_color_item = findViewById(NPFog.d(2134955670));
        homeButtonColorSwitch = findViewById(NPFog.d(2134955668));
        home_button_color_item.setOnClickListener(new SettingItemClickListener(this, 4));

        View vibration_item = findViewById(NPFog.d(2134955351));
        vibrationSwitch = findViewById(NPFog.d(2134955350));
        vibration_item.setOnClickListener(new SettingItemClickListener(this, 5));

        View show_title_item = findViewById(NPFog.d(2134955023));
        onlyShowTitleSwitch = findViewById(NPFog.d(2134955022));
        show_title_item.setOnClickListener(new SettingItemClickListener(this, 6));

        View clean_trash_item = findViewById(NPFog.d(2134955703));
        autoCleanTrashSwitch = findViewById(NPFog.d(2134955702));
        clean_trash_item.setOnClickListener(new SettingItemClickListener(this, 7));

        View notification_item = findViewById(NPFog.d(2134955845));
        gridViewSwitch = findViewById(NPFog.d(2134955846));
        // Unlike the other switches, this one is set only here and not again in onResume, so it
        // shows the stored value as of creation.
        gridViewSwitch.setChecked(Preferences.getBoolean("note_settings_preferences", "settings_notification_grid_view", false));
        notification_item.setOnClickListener(new SettingItemClickListener(this, 8));

        View toggle_item = findViewById(NPFog.d(2134955276));
        toggleSwitch = findViewById(NPFog.d(2134955275));
        toggle_item.setOnClickListener(new SettingItemClickListener(this, 9));

        View user_tip_item = findViewById(NPFog.d(2134955373));
        View user_tip_divider = findViewById(NPFog.d(2134955371));
        // The "UserTipSwitch" flag shows or hides the row and its divider together; the listener
        // below is attached in both cases.
        if (FeatureFlags.getInstance().isEnabled("UserTipSwitch")) {
            user_tip_item.setVisibility(View.VISIBLE);
            user_tip_divider.setVisibility(View.VISIBLE);
        } else {
            user_tip_item.setVisibility(View.GONE);
            user_tip_divider.setVisibility(View.GONE);
        }
        userTipSwitch = findViewById(NPFog.d(2134955372));
        user_tip_item.setOnClickListener(new SettingItemClickListener(this, 10));

        findViewById(NPFog.d(2134955197)).setOnClickListener(new SettingItemClickListener(this, 11));

        findViewById(NPFog.d(2134955119)).setOnClickListener(new SettingItemClickListener(this, 13));
        securityItem = findViewById(NPFog.d(2134955105));
        securitySwitch = findViewById(NPFog.d(2134955117));
        securityItem.setOnClickListener(new SettingItemClickListener(this, 14));

        findViewById(NPFog.d(2134955553)).setOnClickListener(new SettingItemClickListener(this, 15));

        findViewById(NPFog.d(2134955904)).setOnClickListener(new SettingItemClickListener(this, 16));

        View item_privacy = findViewById(NPFog.d(2134955736));
        View divider_privacy = findViewById(NPFog.d(2134955737));

        // Category
        findViewById(NPFog.d(2134955443)).setOnClickListener(new SettingItemClickListener(this, 17));
        categoryText = findViewById(NPFog.d(2134955444));
        // Must run after categoryText is assigned, because loadWidgetCategory writes to it.
        loadWidgetCategory();

        findViewById(NPFog.d(2134955717)).setOnClickListener(new SettingItemClickListener(this, 0));
        findViewById(NPFog.d(2134955283)).setOnClickListener(new SettingItemClickListener(this, 1));
        findViewById(NPFog.d(2134955741)).setOnClickListener(new SettingItemClickListener(this, 2));
        darkModeText = findViewById(NPFog.d(2134955738));
        // With nothing stored, the default -1 equals MODE_NIGHT_FOLLOW_SYSTEM, so the label reads
        // follow-system. A stored value outside the three modes leaves the layout text as it is.
        int darkModeType = Preferences.getInt(-1, "note_settings_preferences", "settings_dark_mode");
        switch (darkModeType) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                darkModeText.setText(R.string.dark_mode_close);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                darkModeText.setText(R.string.dark_mode_open);
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                darkModeText.setText(R.string.dark_mode_follow_system);
        }

        // Time Format
        timeFormatText = findViewById(NPFog.d(2134955295));
        // An unset preference counts as 24-hour format.
        boolean time_format_24 = Preferences.getBoolean("note_settings_preferences", "settings_24_time_format", true);
        if (time_format_24) {
            timeFormatText.setText(R.string.time_format_24);
        } else {
            timeFormatText.setText(R.string.time_format_12);
        }

        dateText = findViewById(NPFog.d(2134955725));
        // The stored pattern is applied to the current time, so the row previews today's date in
        // that format. A malformed pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        String date_format = Preferences.getString("note_settings_preferences", "settings_date_format", "dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(date_format, Locale.getDefault());
        String format_time = sdf.format(System.currentTimeMillis());
        dateText.setText(format_time);

        // 设置谷歌隐私协议入口展示
        ConsentFlowState consentFlowState = new ConsentFlowState(this);
        // The privacy row and divider appear only when privacy options are reported as REQUIRED.
        // In that case tap and long-press both get listeners holding the same ConsentFlowState.
        boolean consent = ((zzj) consentFlowState.consentInformation).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED;
        if (consent) {
            item_privacy.setVisibility(View.VISIBLE);
            divider_privacy.setVisibility(View.VISIBLE);
            item_privacy.setOnClickListener(new ActionClickListener(9, this, consentFlowState));
            item_privacy.setOnLongClickListener(new ItemLongClickListener(this, consentFlowState));
        } else {
            item_privacy.setVisibility(View.GONE);
            divider_privacy.setVisibility(View.GONE);
        }

        // With the flag off, these two views keep whatever visibility the layout gives them.
        if (FeatureFlags.getInstance().isEnabled("RewardFunction")) {
            findViewById(NPFog.d(2134955287)).setVisibility(View.VISIBLE);
            findViewById(NPFog.d(2134955701)).setVisibility(View.VISIBLE);
        }
        infoText = findViewById(NPFog.d(2134955196));
        // Queued on a background thread only after infoText is assigned. onActivityResult queues
        // the same code 5 task after a ringtone pick.
        ThreadExecutor.execute(new TaskRunnable(this, 5));

        // Gets all eight switches; applyThemeColor repeats this exact call after a color change.
        com.bumptech.glide.d_2.y(this,
                vibrationSwitch, toggleSwitch, homeButtonColorSwitch,
                gridViewSwitch, onlyShowTitleSwitch, autoCleanTrashSwitch,
                securitySwitch, userTipSwitch);

        // Only "SCROLL_POSITION_SECURITY" maps to a view. Any other non-empty value still posts
        // the action, with a null target.
        String scrollPos = getIntent().getStringExtra("EXTRA_SCROLL_POSITION");
        if (!TextUtils.isEmpty(scrollPos)) {
            View target = null;
            if ("SCROLL_POSITION_SECURITY".equals(scrollPos)) {
                target = findViewById(NPFog.d(2134955140));
            }
            View finalTarget = target;
            final Runnable runnable = new PendingAction(7, this, finalTarget);
            // Posted so that it runs after onCreate has returned rather than during it.
            handler.post(runnable);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful ringtone pick is handled here; cancelled results and other request
        // codes go to the superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_RINGTONE) {
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // A null picked URI, which the ringtone picker returns for the silent choice, is
                // stored as null rather than as a string.
                Preferences.putString("note_settings_preferences", "settings_ringtone", uri == null ? null : uri.toString());
                ThreadExecutor.execute(new TaskRunnable(this, 5));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applied on every resume, so a color changed while the screen was away shows on
        // return.
        int al_bi_color = ColorPalette.getThemeColor(this);
        toolbar.setBackgroundColor(al_bi_color);

        vibrationSwitch.setChecked(Preferences.getBoolean("note_settings_preferences", "settings_notification_vibration", true));
        onlyShowTitleSwitch.setChecked(Preferences.getBoolean("note_settings_preferences", "settings_only_show_title", false));
        autoCleanTrashSwitch.setChecked(Preferences.getBoolean("note_settings_preferences", "settings_auto_clean_trash", false));
        // This flag lives in its own "User_Tip" store and defaults to on, as vibration does; the
        // other switches default to off.
        userTipSwitch.setChecked(Preferences.getBoolean("User_Tip", "user_tip_switch", true));

        // The switch falls back to off when the provider call returns null or throws, even though
        // the provider itself defaults the flag to true.
        boolean show_toggle = false;
        try {
            final Uri SWITCH_DATA_URI = Uri.parse("content://" + ToggleProvider.AUTHORITY);
            final String METHOD_GET_TOGGLE_SWITCH = "METHOD_GET_TOGGLE_SWITCH";
            final String KEY_TOGGLE_OPENED = "KEY_TOGGLE_OPENED";

            ContentResolver contentResolver = getContentResolver();
            // The call is routed by ToggleProvider's AUTHORITY and answered by its call method,
            // which reads the flag from that provider's own store.
            Bundle result = contentResolver.call(SWITCH_DATA_URI, METHOD_GET_TOGGLE_SWITCH, null, null);
            if (result != null) {
                show_toggle = result.getBoolean(KEY_TOGGLE_OPENED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toggleSwitch.setChecked(show_toggle);

        homeButtonColorSwitch.setChecked(Preferences.getBoolean("note_settings_preferences", "settings_home_button_color", false));

        TextView enableSecurityText = findViewById(NPFog.d(2134955104));
        // With no stored password, the security row is disabled, its text recolored and the switch
        // forced off. Otherwise the switch follows isLockEnabled.
        if (MetadataReader.getPassword() == null) {
            securityItem.setEnabled(false);
            enableSecurityText.setTextColor(getResources().getColor(NPFog.d(2135938323)));
            securitySwitch.setChecked(false);
        } else {
            enableSecurityText.setTextColor(getResources().getColor(NPFog.d(2135938578)));
            securityItem.setEnabled(true);
            securitySwitch.setChecked(MetadataReader.isLockEnabled());
        }
    }

    /**
     * The color is saved as a decimal string: 0xFF2196F3 is stored as "-14575885". The widget
     * refresh and ThemeChangedEvent carry the change beyond this screen.
     */
    public final void applyThemeColor(int colorValue) {
        Analytics.logEvent("ThemeSelected", "ColorValue", String.valueOf(colorValue));

        // 设置主题
        Preferences.putString("note_settings_preferences", "settings_theme_color", String.valueOf(colorValue));
        toolbar.setBackgroundColor(colorValue);

        colorPreview1.setTextColor(colorValue);
        colorPreview2.setTextColor(colorValue);
        colorPreview3.setTextColor(colorValue);
        colorPreview4.setTextColor(colorValue);
        colorPreview5.setTextColor(colorValue);

        com.bumptech.glide.d_2.y(this,
                vibrationSwitch, toggleSwitch, homeButtonColorSwitch,
                gridViewSwitch, onlyShowTitleSwitch, autoCleanTrashSwitch,
                securitySwitch, userTipSwitch);

        NoteWidget.refreshWidgets(SettingActivity.this);
        EventDispatcher.getInstance().post(new ThemeChangedEvent());
    }

    /**
     * The stored value is "-1" for all categories, an empty string for none, or ids joined by "&",
     * so "3&12" becomes [3, 12]. For an id list, a PendingAction (code 8) runs on a background
     * thread and this method sets no label itself.
     */
    public final void loadWidgetCategory() {
        String str_category_ids = Preferences.getString("note_settings_preferences", "settings_widget_category", "-1");
        if (str_category_ids.equals("-1")) {
            categoryText.setText(R.string.all_category);
        } else {
            if (!TextUtils.isEmpty(str_category_ids)) {
                // Stored as "&"-separated category ids
                final ArrayList<Long> categoryIds = new ArrayList<>();
                String[] category_ids = str_category_ids.split("&");
                for (String id : category_ids) {
                    // A piece that is not a number, such as one left by a trailing "&&", makes
                    // Long.parseLong throw NumberFormatException.
                    categoryIds.add(Long.parseLong(id));
                }

                final PendingAction refreshWidgetCategories = new PendingAction(8, this, categoryIds);
                ThreadExecutor.execute(refreshWidgetCategories);
            } else {
                categoryText.setText(R.string.none);
            }
        }
    }
}
