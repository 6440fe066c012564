/*
 * Handles taps on the settings rows, with option choosing each row's behavior. Rows 0, 1, 2, 3, 12
 * and the default build a dialog themed by the same resolved attribute, preselect the stored value
 * and hand the user's choice to SettingsRadioListener, ActionClickListener or SettingCallbacks.
 * Rows 4 to 10 and 14 set their switch to the opposite of its current state, and most also write
 * the new state to preferences; row 7 may show an unlock dialog instead. Rows 11, 13, 15 and 16
 * start other activities, with the ringtone picker returning under request code 10086.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.text.InputFilter;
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
import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.setting.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import prefs.PrefsUtil;
import dialogs.ActionDialog;
import theme.ColorPalette;
import security.MetadataReader;
import scheduling.GcmTaskScheduler;
import bus.EventDispatcher;
import events.SettingsUpdatedEvent;
import events.BackColorChangedEvent;
import app.action.UiTask;
import app.feature.FeatureUnlock;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.attachment.NoteAttachmentItem;
import ui.colorpicker.ColorPickerDialog;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Fixed per row; values 0 to 16 have their own branch, and any other value opens the widget
     * category dialog.
     */
    public final int option;
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity activity, int arg) {
        option = arg;
        settingActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity a = settingActivity;
        switch (option) {
            case 0: {
                // 显示日期格式选择弹窗
                TypedValue value = new TypedValue();
                // Resolves the theme attribute to the dialog style id; every dialog row here
                // repeats this lookup.
                a.getTheme().resolveAttribute(2130968623, value, true);
                int dialogTheme = value.resourceId;
                View view2 = LayoutInflater.from(a).inflate(2131492920, null);
                RadioButton radioButton = view2.findViewById(R.id.radioButton1);
                // Each button shows the current time formatted with its own pattern, prefixed by
                // two spaces, so the user sees a sample rather than the pattern itself.
                StringBuilder sb = new StringBuilder("  ");
                sb.append(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton.setText(sb.toString());
                RadioButton radioButton2 = view2.findViewById(R.id.radioButton2);
                StringBuilder sb2 = new StringBuilder("  ");
                sb2.append(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton2.setText(sb2.toString());
                RadioButton radioButton3 = view2.findViewById(R.id.radioButton3);
                StringBuilder sb3 = new StringBuilder("  ");
                sb3.append(new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton3.setText(sb3.toString());
                RadioButton radioButton4 = view2.findViewById(R.id.radioButton4);
                StringBuilder sb4 = new StringBuilder("  ");
                sb4.append(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton4.setText(sb4.toString());
                RadioButton radioButton5 = view2.findViewById(R.id.radioButton5);
                StringBuilder sb5 = new StringBuilder("  ");
                sb5.append(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton5.setText(sb5.toString());
                RadioButton radioButton6 = view2.findViewById(R.id.radioButton6);
                StringBuilder sb6 = new StringBuilder("  ");
                sb6.append(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(System.currentTimeMillis()));
                radioButton6.setText(sb6.toString());
                // The saved pattern defaults to dd/MM/yyyy; a stored value matching none of the
                // six leaves every button unchecked.
                String dateFormat = PrefsUtil.getString("note_settings_preferences", "settings_date_format", "dd/MM/yyyy");
                if ("dd/MM/yyyy".equals(dateFormat)) {
                    radioButton.setChecked(true);
                } else if ("yyyy-MM-dd".equals(dateFormat)) {
                    radioButton2.setChecked(true);
                } else if ("MM-dd-yyyy".equals(dateFormat)) {
                    radioButton3.setChecked(true);
                } else if ("MM/dd/yyyy".equals(dateFormat)) {
                    radioButton4.setChecked(true);
                } else if ("yyyy.MM.dd".equals(dateFormat)) {
                    radioButton5.setChecked(true);
                } else if ("dd.MM.yyyy".equals(dateFormat)) {
                    radioButton6.setChecked(true);
                }
                ActionDialog actionDialog3 = new ActionDialog(a, dialogTheme, 0);
                actionDialog3.setCancelable(true);
                actionDialog3.setCanceledOnTouchOutside(true);
                actionDialog3.setBody(view2);
                // The change listener is attached after show and after the preselection above, so
                // setting the initial button does not fire it; SettingsRadioListener modes differ
                // from option numbers: date format 0, dark mode 1, time format 2.
                actionDialog3.show();
                ((RadioGroup) view2.findViewById(R.id.dayFormatRadioGroup)).setOnCheckedChangeListener(new SettingsRadioListener(a, actionDialog3, 0));
                break;
            }
            case 1: {
                // 显示 12/24 小时制选择弹窗
                TypedValue value2 = new TypedValue();
                a.getTheme().resolveAttribute(2130968623, value2, true);
                int dialogTheme2 = value2.resourceId;
                View inflate2 = LayoutInflater.from(a).inflate(2131493044, null);
                RadioButton radioButton7 = (RadioButton) inflate2.findViewById(2131297055);
                StringBuilder sb7 = new StringBuilder("  ");
                sb7.append(a.getString(2131886566));
                radioButton7.setText(sb7.toString());
                RadioButton radioButton8 = (RadioButton) inflate2.findViewById(2131297056);
                StringBuilder sb8 = new StringBuilder("  ");
                sb8.append(a.getString(2131886567));
                radioButton8.setText(sb8.toString());

                // Unset reads as true, so the second button starts checked; both buttons are set
                // explicitly so exactly one starts checked.
                if (PrefsUtil.getBoolean("note_settings_preferences", "settings_24_time_format", true)) {
                    radioButton8.setChecked(true);
                    radioButton7.setChecked(false);
                } else {
                    radioButton8.setChecked(false);
                    radioButton7.setChecked(true);
                }
                ActionDialog actionDialog4 = new ActionDialog(a, dialogTheme2, 0);
                actionDialog4.setCancelable(true);
                actionDialog4.setCanceledOnTouchOutside(true);
                actionDialog4.setBody(inflate2);
                actionDialog4.show();
                ((RadioGroup) inflate2.findViewById(2131297057)).setOnCheckedChangeListener(new SettingsRadioListener(a, actionDialog4, 2));
                break;
            }
            case 2: {
                // 显示深色模式选择弹窗
                TypedValue value3 = new TypedValue();
                a.getTheme().resolveAttribute(2130968623, value3, true);
                int dialogTheme3 = value3.resourceId;
                View inflate3 = LayoutInflater.from(a).inflate(2131492919, null);
                RadioButton radioButton9 = (RadioButton) inflate3.findViewById(2131296490);
                StringBuilder sb9 = new StringBuilder("  ");
                sb9.append(a.getString(2131886191));
                radioButton9.setText(sb9.toString());
                RadioButton radioButton10 = (RadioButton) inflate3.findViewById(2131296486);
                StringBuilder sb10 = new StringBuilder("  ");
                sb10.append(a.getString(2131886189));
                radioButton10.setText(sb10.toString());
                RadioButton radioButton11 = (RadioButton) inflate3.findViewById(2131296487);
                StringBuilder sb11 = new StringBuilder("  ");
                sb11.append(a.getString(2131886190));
                radioButton11.setText(sb11.toString());
                // Unset reads as -1 and checks the third button, 1 checks the second and 2 the
                // first; any other stored value leaves none checked.
                int darkMode = PrefsUtil.getInt(-1, "note_settings_preferences", "settings_dark_mode");
                if (darkMode == -1) {
                    radioButton11.setChecked(true);
                } else if (darkMode != 1) {
                    if (darkMode == 2) {
                        radioButton9.setChecked(true);
                    }
                } else {
                    radioButton10.setChecked(true);
                }
                ActionDialog actionDialog5 = new ActionDialog(a, dialogTheme3, 0);
                actionDialog5.setCancelable(true);
                actionDialog5.setCanceledOnTouchOutside(true);
                actionDialog5.setBody(inflate3);
                actionDialog5.show();
                ((RadioGroup) inflate3.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new SettingsRadioListener(a, actionDialog5, 1));
                break;
            }
            case 3: {
                // 显示视频大小限制输入弹窗
                TypedValue value4 = new TypedValue();
                a.getTheme().resolveAttribute(2130968623, value4, true);
                int dialogTheme4 = value4.resourceId;
                View inflate4 = LayoutInflater.from(a).inflate(2131492905, null);
                EditText editText = (EditText) inflate4.findViewById(R.id.inputEditText);
                // Input type 2 is the number class, and the length filter allows at most four
                // digits, so entries go up to 9999.
                editText.setInputType(2);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                // The default comes from a string resource; while the stored value still equals it
                // the field starts empty, so only a size the user set is shown.
                String currentVideoSize = PrefsUtil.getString("note_settings_preferences", "settings_video_limit_size", a.getString(2131886529));
                if (currentVideoSize.equals(a.getString(2131886529))) {
                    currentVideoSize = "";
                }
                editText.setText(currentVideoSize);
                editText.requestFocus();
                ActionDialog actionDialog6 = new ActionDialog(a, dialogTheme4, 0);
                actionDialog6.setCancelable(true);
                actionDialog6.setCanceledOnTouchOutside(true);
                actionDialog6.setBody(inflate4);
                actionDialog6.show();
                // Cancel only dismisses; OK passes the EditText and the dialog to
                // ActionClickListener mode 0.
                inflate4.findViewById(R.id.cancelTextView).setOnClickListener(new DismissClickListener(actionDialog6, 0));
                inflate4.findViewById(R.id.okTextView).setOnClickListener(new ActionClickListener(a, editText, actionDialog6, 0));
                break;
            }
            case 4:
                // The tap sets the switch to the opposite of its current state and writes that
                // same value, so switch and preference agree after each tap; rows 5, 6, 8 and 10
                // follow the same pattern.
                if (a.homeButtonColorSwitch.isChecked()) {
                    a.homeButtonColorSwitch.setChecked(false);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_home_button_color", false);
                } else {
                    a.homeButtonColorSwitch.setChecked(true);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_home_button_color", true);
                }
                // Posted after the write, whichever way the switch moved.
                EventDispatcher.getDefault().post(new BackColorChangedEvent());
                break;
            case 5:
                if (a.vibrationSwitch.isChecked()) {
                    a.vibrationSwitch.setChecked(false);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_notification_vibration", false);
                } else {
                    a.vibrationSwitch.setChecked(true);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_notification_vibration", true);
                }
                break;
            case 6:
                if (a.onlyShowTitleSwitch.isChecked()) {
                    a.onlyShowTitleSwitch.setChecked(false);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_only_show_title", false);
                } else {
                    a.onlyShowTitleSwitch.setChecked(true);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_only_show_title", true);
                }
                EventDispatcher.getDefault().post(new SettingsUpdatedEvent());
                break;
            case 7: {
                // Turning auto-clean off is always immediate; turning it on goes through the
                // unlock dialog when the "auto_clean" check holds, in which case the switch is not
                // changed here and SettingCallbacks is handed to the dialog.
                if (a.autoCleanTrashSwitch.isChecked()) {
                    com.bumptech.glide.c_2.x("AutoCleanOpened");
                    a.autoCleanTrashSwitch.setChecked(false);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_auto_clean_trash", false);
                } else if (com.bumptech.glide.b_2.n("auto_clean")) {
                    FeatureUnlock.showUnlockDialog(a, "auto_clean", new SettingCallbacks(a));
                } else {
                    a.autoCleanTrashSwitch.setChecked(true);
                    PrefsUtil.putBoolean("note_settings_preferences", "settings_auto_clean_trash", true);
                }
                break;
            }
            case 8:

                    // Flipped like the other toggles; MaintenanceTask 0 is then scheduled 375 ms
                    // later whichever way the switch moved.
                    if (a.gridViewSwitch.isChecked()) {
                        a.gridViewSwitch.setChecked(false);
                        PrefsUtil.putBoolean("note_settings_preferences", "settings_notification_grid_view", false);
                    } else {
                        a.gridViewSwitch.setChecked(true);
                        PrefsUtil.putBoolean("note_settings_preferences", "settings_notification_grid_view", true);
                    }

                // 延迟 375ms 后执行后续任务
                new Handler().postDelayed(new MaintenanceTask(0), 375L);
                break;
            case 9:
                if (a.toggleSwitch.isChecked()) {
                    a.toggleSwitch.setChecked(false);
                    // This toggle writes no preference here: the new state goes to UiTask type 0,
                    // run through GcmTaskScheduler.
                    GcmTaskScheduler.execute(new UiTask(0, a, false));
                } else {
                    a.toggleSwitch.setChecked(true);
                    GcmTaskScheduler.execute(new UiTask(0, a, true));
                }
                break;
            case 10:
                if (a.userTipSwitch.isChecked()) {
                    a.userTipSwitch.setChecked(false);
                    // Kept in the separate User_Tip preference file, not in
                    // note_settings_preferences.
                    PrefsUtil.putBoolean("User_Tip", "user_tip_switch", false);
                } else {
                    a.userTipSwitch.setChecked(true);
                    PrefsUtil.putBoolean("User_Tip", "user_tip_switch", true);
                }
                break;
            case 11: {
                a.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // With no saved ringtone the existing URI extra is null, so the picker opens
                    // with nothing preselected; SHOW_DEFAULT adds a default entry pointing at the
                    // system ringtone URI, and type 1 is RingtoneManager.TYPE_RINGTONE.
                    String existingUriStr = PrefsUtil.getString("note_settings_preferences", "settings_ringtone", null);
                    Uri existingUri5 = null;
                    if (existingUriStr != null) {
                        existingUri5 = Uri.parse(existingUriStr);
                    }
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", existingUri5);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", RingtoneManager.getDefaultUri(1));
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                    // The pick returns to SettingActivity under request code 10086; if no activity
                    // handles the picker action, the exception is only logged and the user sees
                    // nothing.
                    a.startActivityForResult(intent, 10086);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                // 显示主题颜色选择弹窗
                TypedValue value5 = new TypedValue();
                a.getTheme().resolveAttribute(2130968623, value5, true);
                int dialogTheme5 = value5.resourceId;
                String title = a.getString(2131886479);
                // The current color is passed in as the selected one, and the SettingCallbacks
                // instance receives the choice through onColorPicked.
                int selectedColor = ColorPalette.getCurrentColor(a);
                int[] themeToSwatchesMap = ColorPalette.colors;
                SettingCallbacks callback = new SettingCallbacks(a);
                // An absent or empty palette throws IllegalArgumentException before any dialog is
                // created.
                if (themeToSwatchesMap == null || themeToSwatchesMap.length <= 0) {
                    throw new IllegalArgumentException("colors is NULL");
                }
                Dialog dialog = new ColorPickerDialog(a, dialogTheme5, title, callback, themeToSwatchesMap, selectedColor);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                com.bumptech.glide.c_2.x("ThemeDialogShow");
                break;
            }
            case 13: {
                // 打开密码设置页（根据是否已设密码选择模式）
                a.getClass();
                Intent i = new Intent(a, PasswordActivity.class);
                // No stored password sends state 0, an existing one state 2; DialogClickListener
                // type 8 keeps PasswordActivity open only in state 2.
                if (MetadataReader.getPassword() == null) {
                    i.putExtra("INTENT_EXTRA_STATE", 0);
                } else {
                    i.putExtra("INTENT_EXTRA_STATE", 2);
                }
                a.startActivity(i);
                break;
            }
            case 14:
                // 切换隐私开关
                if (a.securitySwitch.isChecked()) {
                    a.securitySwitch.setChecked(false);
                    MetadataReader.setPasswordEnabled(false);
                } else {
                    a.securitySwitch.setChecked(true);
                    MetadataReader.setPasswordEnabled(true);
                }
                break;
            case 15: {
                // 打开 AboutActivity
                a.getClass();
                a.startActivity(new Intent(a, AboutActivity.class));
                break;
            }
            case 16: {
                // 打开 Google Play 订阅管理页
                a.getClass();
                // A VIEW intent on the subscriptions page; any exception from starting it, such as
                // no app to handle it, is logged and a short toast is shown instead.
                Intent i_img16a = new Intent("android.intent.action.VIEW");
                i_img16a.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                try {
                    a.startActivity(i_img16a);
                    break;
                } catch (Exception i_img16b) {
                    i_img16b.printStackTrace();
                    Toast.makeText(a, 2131886217, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            default: {
                // Saved categories default to "-1", meaning all; otherwise ids are joined by "&",
                // e.g. "12&40" gives ids 12 and 40, and an empty string gives none. A part that is
                // not a number makes Long.parseLong throw NumberFormatException.
                String widgetCategory = PrefsUtil.getString("note_settings_preferences", "settings_widget_category", "-1");
                boolean widgetCategoryAll = false;
                ArrayList selectedCategoryIds = new ArrayList();
                if (widgetCategory.equals("-1")) {
                    widgetCategoryAll = true;
                } else if (!TextUtils.isEmpty(widgetCategory)) {
                    for (String i_id : widgetCategory.split("&")) {
                        selectedCategoryIds.add(Long.parseLong(i_id));
                    }
                }
                ArrayList<CheckableItem> list = new ArrayList();
                int defaultFlags = NoteDatabaseHelper.defaultFlags;
                // One checkable row per stored category; with "-1" every row is checked, otherwise
                // a row is checked when its timestamp equals a saved id, and the scan stops at the
                // first match.
                for (NoteAttachmentItem i_c : (ArrayList<NoteAttachmentItem>) NoteDatabaseHolder.noteDatabase.getCategories()) {
                    CheckableItem i_cs = new CheckableItem();
                    i_cs.note = i_c;
                    if (!widgetCategoryAll) {
                        Iterator it = selectedCategoryIds.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((Long) it.next()).longValue() == i_c.timestamp.longValue()) {
                                i_cs.checked = true;
                                break;
                            }
                        }
                    } else {
                        i_cs.checked = true;
                    }
                    list.add(i_cs);
                }
                CheckableItem i_allSelection = new CheckableItem();
                // A synthetic all row with id -1 is inserted at index 0 and checked only when the
                // saved value was "-1", so it always sits above the real categories.
                i_allSelection.note = new NoteAttachmentItem(-1L, a.getString(2131886117), a.getString(2131886117), "", 0);
                i_allSelection.checked = widgetCategoryAll;
                list.add(0, i_allSelection);
                TypedValue value6 = new TypedValue();
                a.getTheme().resolveAttribute(2130968623, value6, true);
                int dialogTheme6 = value6.resourceId;
                View categoryListView = a.getLayoutInflater().inflate(2131493053, null);
                ListView listView = categoryListView.findViewById(R.id._dialog_category_listview);
                // The adapter gets its data and inflater before it is set on the list view; the
                // TaskDispatcher built on the same list is assigned afterwards.
                MultiTypeAdapter adapter = new MultiTypeAdapter(0);
                adapter.data = list;
                adapter.inflater = (LayoutInflater) a.getSystemService("layout_inflater");
                listView.setAdapter(adapter);
                adapter.list = new TaskDispatcher(0, list, adapter);
                ActionDialog selectionDialog = new ActionDialog(a, dialogTheme6, 0);
                selectionDialog.setCancelable(true);
                selectionDialog.setCanceledOnTouchOutside(true);
                selectionDialog.setBody(categoryListView);
                selectionDialog.show();
                // OK hands the full list, including the all row at index 0, to ActionClickListener
                // mode 1; cancel uses DismissClickListener mode 1.
                categoryListView.findViewById(R.id.okTextView).setOnClickListener(new ActionClickListener(a, list, selectionDialog, 1));
                categoryListView.findViewById(R.id.cancelTextView).setOnClickListener(new DismissClickListener(selectionDialog, 1));
                break;
            }
        }
    }
}
