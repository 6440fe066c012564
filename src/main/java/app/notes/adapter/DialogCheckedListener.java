/*
 * Reacts to a radio selection in one of three settings dialogs, chosen by mode: 0 is date format,
 * 1 is dark mode, and any other value is time format. Each branch stores the picked value, updates
 * the matching summary text on SettingActivity and dismisses the dialog. The date and time
 * branches then pass a new ReloadEvent to vf.c_2.b().e, while the dark-mode branch also changes
 * the app-wide night mode. SettingItemClickListener builds the dialogs and attaches this listener
 * with the mode that fits each layout.
 */
package app.notes.adapter;

import android.widget.RadioGroup;

import com.lorlavik.note.R;
import com.lorlavik.note.setting.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import prefs.Preferences;
import app.model2.ReloadEvent;

import dateformat.DateFormatHelper;

import androidx.appcompat.app.AppCompatDelegate;

import app.dialog.CornerDialog;

/**
 * Keeps the activity whose summary views get updated, the dialog to close, and the mode that picks
 * which set of radio ids onCheckedChanged compares against.
 */
public final class DialogCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingActivity activity;
    public final CornerDialog    dialog;
    /**
     * 0 selects date-format handling, 1 selects dark-mode handling, and every other value selects
     * time-format handling; SettingItemClickListener passes 0, 1 and 2.
     */
    public final int             mode;

    public DialogCheckedListener(SettingActivity activity, CornerDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final int theme = SettingActivity.INITIAL_VALUE;

        final SettingActivity activity = this.activity;
        final CornerDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                switch (checkedId) {
                    // Each date case saves its pattern and then formats the current time with that
                    // same pattern in the default locale, so the summary shows today in the chosen
                    // form. For example, yyyy-MM-dd renders day 5 of month 3 as the year followed
                    // by -03-05.
                    case R.id.date_format_1:
                        DateFormatHelper.saveDateFormat("dd/MM/yyyy");
                        final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat1.format(System.currentTimeMillis()));
                        break;
                    case R.id.date_format_2:
                        DateFormatHelper.saveDateFormat("yyyy-MM-dd");
                        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat2.format(System.currentTimeMillis()));
                        break;
                    case R.id.date_format_3:
                        DateFormatHelper.saveDateFormat("MM-dd-yyyy");
                        final SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat3.format(System.currentTimeMillis()));
                        break;
                    case R.id.date_format_4:
                        DateFormatHelper.saveDateFormat("MM/dd/yyyy");
                        final SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat4.format(System.currentTimeMillis()));
                        break;
                    case R.id.date_format_5:
                        DateFormatHelper.saveDateFormat("yyyy.MM.dd");
                        final SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat5.format(System.currentTimeMillis()));
                        break;
                    case R.id.date_format_6:
                        DateFormatHelper.saveDateFormat("dd.MM.yyyy");
                        final SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                        activity.dateText.setText(simpleDateFormat6.format(System.currentTimeMillis()));
                        break;
                }
                // The dialog closes for any checkedId, even one not listed above.
                // ReloadEvent is created only after the save, so receivers read the new
                // format.
                dialog.dismiss();
                vf.c_2.b().e(new ReloadEvent());
                break;
            case 1:
                switch (checkedId) {
                    // The stored int is the same value handed to
                    // AppCompatDelegate.setDefaultNightMode: 2 is MODE_NIGHT_YES, 1 is
                    // MODE_NIGHT_NO and -1 is MODE_NIGHT_FOLLOW_SYSTEM. SettingItemClickListener
                    // case 2 reads this key back to pre-check a button.
                    case R.id.dark_mode_open:
                        Preferences.putInt(2, "note_settings_preferences",
                                "settings_dark_mode");
                        activity.darkModeText.setText(R.string.dark_mode_open);
                        // Called after the preference write and the text update, so both are
                        // already done when the night-mode change recreates started activities.
                        AppCompatDelegate.setDefaultNightMode(2);
                        break;
                    case R.id.dark_mode_close:
                        Preferences.putInt(1, "note_settings_preferences",
                                "settings_dark_mode");
                        activity.darkModeText.setText(R.string.dark_mode_close);
                        AppCompatDelegate.setDefaultNightMode(1);
                        break;
                    case R.id.dark_mode_follow_system:
                        Preferences.putInt(-1, "note_settings_preferences",
                                "settings_dark_mode");
                        activity.darkModeText.setText(R.string.dark_mode_follow_system);
                        AppCompatDelegate.setDefaultNightMode(-1);
                        break;
                }
                // This mode creates no ReloadEvent, unlike the other two.
                dialog.dismiss();
                break;
            // Reached for mode 2 and for any other value besides 0 and 1.
            default:
                switch (checkedId) {
                    case R.id.time_format_12:
                        // true means 24-hour; SettingItemClickListener treats a missing key as
                        // true.
                        Preferences.putBoolean("note_settings_preferences",
                                "settings_24_time_format", false);
                        activity.timeFormatText.setText(R.string.time_format_12);
                        break;
                    case R.id.time_format_24:
                        Preferences.putBoolean("note_settings_preferences",
                                "settings_24_time_format", true);
                        activity.timeFormatText.setText(R.string.time_format_24);
                        break;
                }
                dialog.dismiss();
                vf.c_2.b().e(new ReloadEvent());
                break;
        }
    }

}
