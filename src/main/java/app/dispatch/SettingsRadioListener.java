/*
 * Applies a choice from one of three settings radio dialogs picked by kind: date format, dark mode
 * or 24-hour time. Each branch stores the chosen value, updates the matching label on
 * SettingActivity and dismisses the dialog. The date and time branches then post a ReloadEvent on
 * the shared EventDispatcher, while the dark-mode branch applies the mode through
 * AppDelegate.setNightMode. An unknown checked id changes nothing but still closes the dialog.
 */
package app.dispatch;

import android.widget.RadioGroup;

import com.lorlavik.note.setting.SettingActivity;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppDelegate;
import androidx.appcompat.app.AppCompatDialog;

import dateformat.DateFormatPrefs;
import prefs.PrefsUtil;
import bus.EventDispatcher;
import app.model2.ReloadEvent;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertDialog dialog;
    /**
     * 0 selects the date-format branch, 1 the dark-mode branch, and any other value the 24-hour
     * time branch.
     */
    public final int kind;
    public final SettingActivity activity;

    public SettingsRadioListener(SettingActivity activity, AlertDialog alertDialogHandle, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = alertDialogHandle;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AppCompatDialog dialogHandle = this.dialog;
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                switch (checkedId) {
                    // Each date button stores its pattern and shows the current time formatted
                    // with the same pattern and the default locale, so the label previews the
                    // choice; for example, "yyyy.MM.dd" shows the four-digit year, month and day
                    // separated by dots.
                    case 2131296498: {
                        DateFormatPrefs.setDateFormat("dd/MM/yyyy");
                        Format format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        // SimpleDateFormat accepts a Long as epoch milliseconds, so the current
                        // time can be passed boxed.
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    case 2131296499: {
                        DateFormatPrefs.setDateFormat("yyyy-MM-dd");
                        Format format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    case 2131296500: {
                        DateFormatPrefs.setDateFormat("MM-dd-yyyy");
                        Format format = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    case 2131296501: {
                        DateFormatPrefs.setDateFormat("MM/dd/yyyy");
                        Format format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    case 2131296502: {
                        DateFormatPrefs.setDateFormat("yyyy.MM.dd");
                        Format format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    case 2131296503: {
                        DateFormatPrefs.setDateFormat("dd.MM.yyyy");
                        Format format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                        settingActivity.dateFormatText.setText(format.format(Long.valueOf(System.currentTimeMillis())));
                        break;
                    }
                    default:
                        break;
                }
                dialogHandle.dismiss();
                // Posted after the dialog is dismissed, even when the id was unknown and nothing
                // changed.
                EventDispatcher.getInstance().post(new ReloadEvent());
                return;
            }
            case 1: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                switch (checkedId) {
                    case 2131296486:
                        // The same value is stored and passed to setNightMode, so the saved
                        // preference and the applied mode match; each option sets its own label
                        // string.
                        PrefsUtil.putInt(1, "note_settings_preferences", "settings_dark_mode");
                        settingActivity.darkModeText.setText(2131886189);
                        AppDelegate.setNightMode(1);
                        break;
                    case 2131296487:
                        PrefsUtil.putInt(-1, "note_settings_preferences", "settings_dark_mode");
                        settingActivity.darkModeText.setText(2131886190);
                        AppDelegate.setNightMode(-1);
                        break;
                    case 2131296490:
                        PrefsUtil.putInt(2, "note_settings_preferences", "settings_dark_mode");
                        settingActivity.darkModeText.setText(2131886191);
                        AppDelegate.setNightMode(2);
                        break;
                    default:
                        break;
                }
                // No ReloadEvent is posted here, unlike the other two branches.
                dialogHandle.dismiss();
                return;
            }
            default: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                switch (checkedId) {
                    case 2131297055:
                        // One button stores false and the other true, each with its own label
                        // string.
                        PrefsUtil.putBoolean("note_settings_preferences", "settings_24_time_format", false);
                        settingActivity.timeFormatText.setText(2131886566);
                        break;
                    case 2131297056:
                        PrefsUtil.putBoolean("note_settings_preferences", "settings_24_time_format", true);
                        settingActivity.timeFormatText.setText(2131886567);
                        break;
                    default:
                        break;
                }
                dialogHandle.dismiss();
                EventDispatcher.getInstance().post(new ReloadEvent());
                return;
            }
        }
    }
}
