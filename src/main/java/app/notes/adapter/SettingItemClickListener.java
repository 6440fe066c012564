/*
 * Handles taps on the settings screen, with actionId choosing the branch. Some branches open a
 * CornerDialog with radio buttons or a text field, and the listeners attached to that dialog
 * finish the work. Others invert a switch on SettingActivity and write the matching preference, or
 * start another activity. The dialog branches read the stored preference first to pre-check the
 * current choice, show the dialog, and only then attach the listener. The final branch builds a
 * multi-select list of note categories from the database and the saved id string.
 */
package app.notes.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lorlavik.note.R;
import com.lorlavik.note.about.AboutActivity;
import com.lorlavik.note.backup.DeferredActionRunnable;
import com.lorlavik.note.backup.DialogActionClickListener;
import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.setting.SettingActivity;

import prefs.Preferences;
import app.async.AdapterNotifyTask;
import app.async.NotifyTask;
import app.attachment.NoteAttachmentItem;
import app.dialog.CornerDialog;
import events.BackColorChangedEvent;
import app.model2.TitleVisibilityEvent;

import analytics.Analytics;
import executor.TaskExecutor;
import security.MetadataReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import np.NPFog;

import app.notes.db.NoteDatabaseHolder;
import app.notes.db.NoteDatabaseHelper;

import ui.colorpicker.ColorPickerDialog;

import theme.ColorPalette;

public final class SettingItemClickListener implements View.OnClickListener {

    /**
     * Each value from 0 to 16 has its own branch; any other value opens the widget-category
     * dialog.
     */
    public final int actionId;
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final SettingActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                final int theme = SettingActivity.INITIAL_VALUE;

                TypedValue t = new TypedValue();
                // Resolves the theme's alertDialogTheme attribute to a style resource id for
                // CornerDialog; if the attribute is not set, resourceId stays 0.
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View root = layoutInflater.inflate(NPFog.d(2135283200), null);

                final RadioButton date_format_1 = root.findViewById(NPFog.d(2134955716));
                // Each label is two spaces followed by the current time in that pattern, so the
                // user chooses by example; the six patterns are the same ones
                // DialogCheckedListener saves.
                date_format_1.setText("  " + new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                final RadioButton date_format_2 = root.findViewById(NPFog.d(2134955715));
                date_format_2.setText("  " + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()));
                final RadioButton date_format_3 = root.findViewById(NPFog.d(2134955714));
                date_format_3.setText("  " + new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                final RadioButton date_format_4 = root.findViewById(NPFog.d(2134955713));
                date_format_4.setText("  " + new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                final RadioButton date_format_5 = root.findViewById(NPFog.d(2134955712));
                date_format_5.setText("  " + new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(System.currentTimeMillis()));
                final RadioButton date_format_6 = root.findViewById(NPFog.d(2134955727));
                date_format_6.setText("  " + new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(System.currentTimeMillis()));

                // The dd/MM/yyyy default means a missing key pre-checks the first button; a stored
                // string that matches none of the six leaves every button unchecked.
                final String str = Preferences.getString("note_settings_preferences", "settings_date_format", "dd/MM/yyyy");
                if ("dd/MM/yyyy".equals(str)) {
                    date_format_1.setChecked(true);
                } else if ("yyyy-MM-dd".equals(str)) {
                    date_format_2.setChecked(true);
                } else if ("MM-dd-yyyy".equals(str)) {
                    date_format_3.setChecked(true);
                } else if ("MM/dd/yyyy".equals(str)) {
                    date_format_4.setChecked(true);
                } else if ("yyyy.MM.dd".equals(str)) {
                    date_format_5.setChecked(true);
                } else if ("dd.MM.yyyy".equals(str)) {
                    date_format_6.setChecked(true);
                }

                final CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(root);
                dialog.show();

                // The listener is attached after the pre-check, so the setChecked calls above do
                // not reach DialogCheckedListener and close the dialog at once. Mode 0 selects its
                // date-format branch.
                RadioGroup rg = root.findViewById(NPFog.d(2134955726));
                rg.setOnCheckedChangeListener(new DialogCheckedListener(
                        activity,
                        dialog,
                        0
                ));
                break;
            }
            case 1: {
                final int theme = SettingActivity.INITIAL_VALUE;

                TypedValue t = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View            root              = layoutInflater.inflate(NPFog.d(2135283330), null);

                final RadioButton time_format_12 = root.findViewById(NPFog.d(2134955282));
                time_format_12.setText("  " + activity.getString(NPFog.d(2136725480)));
                final RadioButton time_format_24 = root.findViewById(NPFog.d(2134955281));
                time_format_24.setText("  " + activity.getString(NPFog.d(2136725463)));

                // A missing key defaults to 24-hour, the true value of settings_24_time_format.
                final boolean use24TimeFormat = Preferences.getBoolean("note_settings_preferences", "settings_24_time_format", true);
                if (use24TimeFormat) {
                    time_format_24.setChecked(true);
                    time_format_12.setChecked(false);
                } else {
                    time_format_24.setChecked(false);
                    time_format_12.setChecked(true);
                }

                final CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(root);
                dialog.show();

                RadioGroup rg = root.findViewById(NPFog.d(2134955280));
                // Mode 2 goes to DialogCheckedListener's default branch, which handles time
                // format.
                rg.setOnCheckedChangeListener(new DialogCheckedListener(
                        activity,
                        dialog,
                        2
                ));
                break;
            }
            case 2: {
                final int theme = SettingActivity.INITIAL_VALUE;

                TypedValue t = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View root = layoutInflater.inflate(NPFog.d(2135283201), null);

                final RadioButton dark_mode_open = root.findViewById(NPFog.d(2134955740));
                dark_mode_open.setText("  " + (activity.getString(NPFog.d(2136725061))));
                final RadioButton dark_mode_close = root.findViewById(NPFog.d(2134955728));
                dark_mode_close.setText("  " + (activity.getString(NPFog.d(2136725063))));
                final RadioButton dark_mode_follow_system = root.findViewById(NPFog.d(2134955743));
                dark_mode_follow_system.setText("  " + (activity.getString(NPFog.d(2136725062))));

                // A missing key reads as -1, follow system; a stored value other than 2, 1 or -1
                // leaves no button checked.
                final int darkMode = Preferences.getInt(-1, "note_settings_preferences", "settings_dark_mode");
                switch (darkMode) {
                    case 2:
                        dark_mode_open.setChecked(true);
                        break;
                    case 1:
                        dark_mode_close.setChecked(true);
                        break;
                    case -1:
                        dark_mode_follow_system.setChecked(true);
                        break;
                }

                final CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(root);
                dialog.show();

                RadioGroup rg = root.findViewById(NPFog.d(2134955739));
                // Mode 1 selects DialogCheckedListener's dark-mode branch.
                rg.setOnCheckedChangeListener(new DialogCheckedListener(
                        activity,
                        dialog,
                        1
                ));

                break;
            }
            case 3: {
                final int theme = SettingActivity.INITIAL_VALUE;

                TypedValue t = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View root = layoutInflater.inflate(NPFog.d(2135283231), null);

                final EditText video_limit_size = root.findViewById(NPFog.d(2134955802));
                // Digits only and at most 4 characters, so the text can hold 0 to 9999.
                video_limit_size.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(4);
                video_limit_size.setFilters(filters);
                final int defaultSizeRes = NPFog.d(2136725390);
                // If the stored value equals the default string resource, which is also the case
                // when nothing is stored, the field starts empty instead of showing the default.
                String videoSizeStr = Preferences.getString("note_settings_preferences", "settings_video_limit_size", activity.getString(defaultSizeRes));
                if (videoSizeStr.equals(activity.getString(defaultSizeRes))) {
                    videoSizeStr = "";
                }
                video_limit_size.setText(videoSizeStr);
                video_limit_size.requestFocus();

                final CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(root);
                dialog.show();

                // The buttons are wired after show(). The first only dismisses; the second passes
                // the EditText to DialogActionClickListener with action 5, and nothing is saved in
                // this branch itself.
                root.findViewById(NPFog.d(2134955678)).setOnClickListener(new DialogDismissListener(dialog, 0));
                root.findViewById(NPFog.d(2134955012)).setOnClickListener(new DialogActionClickListener(
                        activity,
                        video_limit_size,
                        dialog,
                        5
                ));
                break;
            }
            case 4: {
                // Each switch branch inverts the switch's current state and writes the new value.
                // The preference is never read here, so the switch must already match it when the
                // screen opens.
                if (activity.homeButtonColorSwitch.isChecked()) {
                    activity.homeButtonColorSwitch.setChecked(false);
                    Preferences.putBoolean("note_settings_preferences", "settings_home_button_color", false);
                } else {
                    activity.homeButtonColorSwitch.setChecked(true);
                    Preferences.putBoolean("note_settings_preferences", "settings_home_button_color", true);
                }
                // Passed on only after the preference write, so anything reacting to
                // BackColorChangedEvent reads the new value.
                vf.c_2.b().e(new BackColorChangedEvent());
                break;
            }
            case 5: {
                if (activity.vibrationSwitch.isChecked()) {
                    activity.vibrationSwitch.setChecked(false);
                    Preferences.putBoolean("note_settings_preferences", "settings_notification_vibration", false);
                } else {
                    activity.vibrationSwitch.setChecked(true);
                    Preferences.putBoolean("note_settings_preferences", "settings_notification_vibration", true);
                }
                break;
            }
            case 6: {
                if (activity.onlyShowTitleSwitch.isChecked()) {
                    activity.onlyShowTitleSwitch.setChecked(false);
                    Preferences.putBoolean("note_settings_preferences", "settings_only_show_title", false);
                } else {
                    activity.onlyShowTitleSwitch.setChecked(true);
                    Preferences.putBoolean("note_settings_preferences", "settings_only_show_title", true);
                }
                // Sent after the write, for the same reason as BackColorChangedEvent above.
                vf.c_2.b().e(new TitleVisibilityEvent());
                break;
            }
            case 7: {
                if (activity.autoCleanTrashSwitch.isChecked()) {
                    // The analytics event is logged only when the switch goes from on to off.
                    Analytics.logEvent("AutoCleanOpened");
                    activity.autoCleanTrashSwitch.setChecked(false);
                    Preferences.putBoolean("note_settings_preferences", "settings_auto_clean_trash", false);
                } else {
                    final boolean autoCleanEnabled = com.bumptech.glide.b_2.n("auto_clean");
                    if (autoCleanEnabled) {
                        activity.autoCleanTrashSwitch.setChecked(true);
                        Preferences.putBoolean("note_settings_preferences", "settings_auto_clean_trash", true);
                    } else {
                        activity.autoCleanTrashSwitch.setChecked(true);
                        Preferences.putBoolean("note_settings_preferences", "settings_auto_clean_trash", true);
                    }
                }
                break;
            }
            case 8: {
                if (activity.gridViewSwitch.isChecked()) {
                    activity.gridViewSwitch.setChecked(false);
                    Preferences.putBoolean("note_settings_preferences", "settings_notification_grid_view", false);
                } else {
                    activity.gridViewSwitch.setChecked(true);
                    Preferences.putBoolean("note_settings_preferences", "settings_notification_grid_view", true);
                }
                // NotifyTask with code 7 is posted to run 375 ms later on this thread's looper.
                // The no-argument Handler constructor needs a Looper on the calling thread, which
                // is the case for click callbacks on the main thread.
                new Handler().postDelayed(new NotifyTask(7), 375);
                break;
            }
            case 9: {
                if (activity.toggleSwitch.isChecked()) {
                    activity.toggleSwitch.setChecked(false);
                    // This branch writes no preference. The new state goes to
                    // DeferredActionRunnable with action 3, which is handed to TaskExecutor.
                    TaskExecutor.execute(new DeferredActionRunnable(3, activity, false));
                } else {
                    activity.toggleSwitch.setChecked(true);
                    TaskExecutor.execute(new DeferredActionRunnable(3, activity, true));
                }
                break;
            }
            case 10: {
                if (activity.userTipSwitch.isChecked()) {
                    activity.userTipSwitch.setChecked(false);
                    // Stored in the separate User_Tip preferences file, not in
                    // note_settings_preferences.
                    Preferences.putBoolean("User_Tip", "user_tip_switch", false);
                } else {
                    activity.userTipSwitch.setChecked(true);
                    Preferences.putBoolean("User_Tip", "user_tip_switch", true);
                }
                break;
            }
            case 11: {
                final int theme = SettingActivity.INITIAL_VALUE;

                try {
                    // The existing URI is parsed from the saved string, or is null when nothing is
                    // saved. A default entry is offered, and type 1
                    // (RingtoneManager.TYPE_RINGTONE) is used both for the default URI and as the
                    // list filter.
                    final Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    String str = Preferences.getString("note_settings_preferences", "settings_ringtone", null);
                    Uri ringtone = str != null ? Uri.parse(str) : null;
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", ringtone);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", RingtoneManager.getDefaultUri(1));
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                    // The chosen ringtone returns through SettingActivity's onActivityResult with
                    // request code 10086; if no activity handles the picker, the exception is only
                    // logged.
                    activity.startActivityForResult(intent, 10086);
                } catch (final ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 12: {
                final int theme = SettingActivity.INITIAL_VALUE;

                TypedValue t = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final String      title    = activity.getString(NPFog.d(2136725424));
                final int currentColor = ColorPalette.getCurrentColor(activity);
                // A null or empty palette throws IllegalArgumentException out of onClick instead
                // of showing a picker.
                final int[] colors = ColorPalette.colors;
                // Receives the picked color and applies it through
                // SettingActivity.applyThemeColor.
                final SettingWindowListener listener = new SettingWindowListener(activity);

                if (colors != null && colors.length > 0) {
                    ColorPickerDialog pD =
                            new ColorPickerDialog(activity, themeId, title, listener, colors, currentColor);
                    pD.setCancelable(true);
                    pD.setCanceledOnTouchOutside(true);
                    pD.show();
                    Analytics.logEvent("ThemeDialogShow");
                } else {
                    throw new IllegalArgumentException("colors is NULL");
                }
                break;
            }
            case 13: {
                final int theme = SettingActivity.INITIAL_VALUE;

                Intent intent = new Intent(activity, PasswordActivity.class);
                // The INTENT_EXTRA_STATE extra is 0 when MetadataReader has no stored password and
                // 2 when it has one.
                if (MetadataReader.getPassword() == null) {
                    intent.putExtra("INTENT_EXTRA_STATE", 0);
                } else {
                    intent.putExtra("INTENT_EXTRA_STATE", 2);
                }
                activity.startActivity(intent);
                break;
            }
            case 14: {
                if (activity.securitySwitch.isChecked()) {
                    activity.securitySwitch.setChecked(false);
                    // Only the enabled flag changes here; case 13 is the branch that opens
                    // PasswordActivity.
                    MetadataReader.setPasswordEnabled(false);
                } else {
                    activity.securitySwitch.setChecked(true);
                    MetadataReader.setPasswordEnabled(true);
                }
                break;
            }
            case 15: {
                final int theme = SettingActivity.INITIAL_VALUE;

                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            }
            case 16: {
                final int theme = SettingActivity.INITIAL_VALUE;

                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                // Any exception from starting the view intent, such as no app handling it, is
                // caught and shown as an error toast.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                final int theme = SettingActivity.INITIAL_VALUE;

                // The saved value is either -1, meaning all categories, or category timestamps
                // joined by &. For example, 12&34 parses to ids 12 and 34. An empty string selects
                // none, and a non-numeric part makes parseLong throw.
                final String configStr = Preferences.getString("note_settings_preferences", "settings_widget_category", "-1");
                final ArrayList<Long> ids = new ArrayList<>();
                boolean selectAll = false;
                if (configStr.equals("-1")) {
                    selectAll = true;
                } else {
                    if (!TextUtils.isEmpty(configStr)) {
                        final String[] split = configStr.split("&");
                        for (final String s : split) {
                            ids.add(Long.parseLong(s));
                        }
                    }
                }
                final List<ListItem> list = new ArrayList<>();
                final int limit = NoteDatabaseHelper.defaultFlags;
                // Categories come from the database in its own order and are matched to the saved
                // ids by timestamp, so here the timestamp serves as the category id.
                final List<NoteAttachmentItem> attachments = (ArrayList<NoteAttachmentItem>) NoteDatabaseHolder.noteDatabase.getCategories();
                for (final NoteAttachmentItem note : attachments) {
                    final ListItem item = new ListItem();
                    item.entry = note;
                    // With ids [34], only a category whose timestamp is 34 is ticked; when
                    // selectAll is set, every category is ticked.
                    if (!selectAll) {
                        for (final long id : ids) {
                            if (id == note.timestamp) {
                                item.selected = true;
                                break;
                            }
                        }
                    } else {
                        item.selected = true;
                    }
                    list.add(item);
                }
                // The "all" entry always heads the list
                final int allTextRes = NPFog.d(2136725009);
                final ListItem item2 = new ListItem();
                // The added entry uses id -1, the same marker the preference uses for all, and its
                // ticked state is the selectAll flag.
                item2.entry = new NoteAttachmentItem((long) -1, activity.getString(allTextRes), activity.getString(allTextRes), "", 0);
                item2.selected = selectAll;
                list.add(0, item2);

                TypedValue t = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, t, true);
                int themeId = t.resourceId;

                final View v1 = activity.getLayoutInflater().inflate(NPFog.d(2135283337), null);
                final NoteListAdapter adapter = new NoteListAdapter(0);
                final ListView listView = v1.findViewById(NPFog.d(2134955674));
                // The adapter's source and the AdapterNotifyTask are given the same list object,
                // so edits SwitchAllCheckListener makes through items.list are what the adapter
                // draws.
                adapter.source = list;
                adapter.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                listView.setAdapter(adapter);
                adapter.items = new AdapterNotifyTask(24, list, adapter);
                final CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(v1);
                dialog.show();
                // Confirm passes the whole list, including the all entry at index 0, to
                // DialogActionClickListener with action 6; the other button only dismisses through
                // DialogDismissListener.
                v1.findViewById(NPFog.d(2134955012)).setOnClickListener(new DialogActionClickListener(
                        activity,
                        list,
                        dialog,
                        6
                ));
                v1.findViewById(NPFog.d(2134955678)).setOnClickListener(new DialogDismissListener(dialog, 1));
                break;
            }
        }
    }

}
