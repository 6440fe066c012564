/*
 * Serves SettingActivity as three callbacks: one that turns trash auto-clean on, the theme color
 * choice from the color picker, and window insets that pad the header and the scroll area.
 */
package app.dispatch;

import app.feature.FeatureUnlock;
import app.feature.ItemActionListener;
import app.insets.InsetValues;
import app.layout.InsetsApplier;
import prefs.PrefsUtil;
import app.statusbar.InsetsConsumer;
import com.lorlavik.note.R;
import com.lorlavik.note.setting.SettingActivity;
import ui.colorpicker.ColorPickListener;

public final class SettingCallbacks implements InsetsConsumer, ColorPickListener, ItemActionListener {
    public final SettingActivity settingActivity;

    public SettingCallbacks(SettingActivity activity) {
        settingActivity = activity;
    }

    /**
     * Turns the switch on and saves true, so the switch and the stored preference agree.
     */
    @Override
    public void enableAutoClean() {
        settingActivity.autoCleanSwitch.setChecked(true);
        PrefsUtil.putBoolean(
            "note_settings_preferences",
            "settings_auto_clean_trash",
            true
        );
    }

    // 选中主题颜色后应用主题；主题功能需解锁时先显示解锁弹窗
    @Override
    public void onColorPicked(int selectedColor) {
        SettingActivity a = settingActivity;
        // When the check on "theme" holds, the color is applied only through ThemeApplyCallback
        // after the unlock dialog; otherwise it is applied at once.
        if (com.bumptech.glide.b_2.y("theme")) {
            FeatureUnlock.showUnlockDialog(a, "theme", new ThemeApplyCallback(a, selectedColor));
        } else {
            a.applyTheme(selectedColor);
        }
    }

    // 根据系统栏 insets 调整头部区域与滚动区域的内边距
    @Override
    public void accept(InsetValues insets) {
        SettingActivity a = settingActivity;
        InsetsApplier.apply(
            a.headerView,
            a.getResources().getDimensionPixelSize(2131165998),
            1,
            insets,
            1,
            0,
            2
        );
        // Top padding is 0 because the header takes the top inset; the sides and bottom of the
        // scroll view follow the system bars.
        a.findViewById(R.id.scrollView).setPadding(insets.left, 0, insets.right, insets.bottom);
    }
}
