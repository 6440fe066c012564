/*
 * Edits one note inside an Android activity and decides on exit whether to save it. The activity
 * keeps two notes: baselineNote, a snapshot of the note as it was loaded, and editingNote, a
 * working copy that the views write into; saveAndExit compares them with isContentChanged. A note
 * reaches initNote in one of three ways: from the database by the id left in
 * FontCache.savedNoteId, from the "note" intent extra, or through NoteLoadRunnable on a background
 * thread while a progress bar shows. Camera, picker and document results are held in
 * pendingRequestCode and pendingResultIntent until contentLoaded is set. captureUri is mirrored
 * into the static FontCache.captureUri so a result can still find its file after the activity is
 * recreated.
 */
package com.lorlavik.note.home.notedetail;

import app.notes.adapter.NoteListAdapter;
import adconfig.AdPlacements;
import adload.AdLoader;
import adslots.AdSlots;
import adunit.AdUnit;
import analytics.Analytics;
import app.anim.AnimatorActionListener;
import app.async.TaskRunner;
import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;
import app.splash.ActivityHost;
import app.splash.AppForegroundListener;
import app.splash.AppTracking;
import bus.EventBus;
import app.model2.ActivityExitEvent;
import events.NoteCreatedEvent;
import events.NoteDetailExitEvent;
import events.NoteEditedEvent;
import app.model2.ExternalOpenEvent;
import cache.FontCache;
import checklist.ChecklistItemView;
import checklist.ChecklistSettings;
import checklist.HintItem;
import checklistapi.CheckListChangedListener;
import theme.ColorPalette;
import compat.NotificationHelper;
import compat.PermissionRequester;
import config.ConfigCache;
import config.ConfigContainer;
import config.ParameterHandler;
import coreutil.AlarmCompat;
import crash.CrashReporter;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.notedetail.listeners.ActivityExitListener;
import app.notedetail.listeners.ActivityHolder;
import app.notedetail.listener.DetailDismissListener;
import app.notedetail.listeners.AlphaUpdateListener;
import app.notedetail.listeners.AttachmentItemClickListener;
import app.notedetail.listeners.AttachmentLongClickListener;
import app.notedetail.listener.CategoryPickClickListener;
import app.notedetail.listener.ItemPickListener;
import app.notedetail.listener.ItemLongClickConsumer;
import app.notedetail.listener.ToolbarActionClickListener;
import detail.DetailRunnable;
import app.notedetail.listener.DialogActionClickListener;
import app.notedetail.listeners.DragListener;
import app.notedetail.listeners.EditorTextWatcher;
import app.notedetail.listeners.EditorTouchListener;
import app.notedetail.listeners.LongClickListener;
import app.notedetail.listeners.PermissionClickListener;
import app.notedetail.listeners.PlaybackCompletionListener;
import app.notedetail.listener.ScrollChangeListener;
import app.dialog.BottomDialog;
import app.dialog.CornerDialog;
import drawables.DrawableLoader;
import files.FileUtils;
import consent.ConsentFlowState;
import home.listener.CallbackAdapter;
import home.listener.EditorActionListener;
import app.share.CopyUriTask;
import insets.InsetsHelper;
import install.InstallInfo;
import loaders.NoteLoadRunnable;
import image.decode.BitmapOptions;
import prefs.Preferences;
import progress.ProgressRunnable;
import receivers.WidgetConfigureReceiver;
import remote.RemoteConfig;
import repeat.RepeatType;
import app.widget3.TaskRunnable;
import app.tasks2.NoteBatchTask;
import app.tasks2.SaveNoteTask;
import executor.ThreadExecutor;
import tipview.ScrollClickListener;
import tipview.TipAnimationListener;
import ads.internal.TouchListener;
import base.AppContextHolder;
import uikit.NightMode;
import insets.InsetsApplier;
import app.widget.WidgetViews;

import android.Manifest;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.d_2;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.DialogDismissListener;
import com.lorlavik.note.home.notedetail.view.NoteSavedTipView;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.CustomGridView;
import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.d0_2;
import com.google.android.material.datepicker.r_2;
import com.google.android.material.datepicker.t_2;
import com.google.android.material.timepicker.i_2;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import np.NPFog;

import org.json.JSONException;

public class NoteDetailActivity extends ActivityHost implements CheckListChangedListener {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int defaultMode;
    public EditText searchEdit;
    /**
     * Snapshot of the note as loaded, kept to compare against. saveAndExit and the send-to-desktop
     * action hand its items to editingNote.tempItems before the note is written.
     */
    public Note baselineNote;
    /**
     * Working copy that all views and menu actions change. initNote builds it field by field from
     * baselineNote and gives it its own items list.
     */
    public Note editingNote;
    /**
     * Set to true once a save has started. After that, saveAndExit returns early, addAttachment
     * ignores new items and the "delete" attachment action does nothing.
     */
    public boolean saving;
    public ViewGroup rootContainer;
    public View idleRecordButton;
    public View recordingIndicator;
    public TextView recordingTimer;
    public EditText titleEdit;
    /**
     * The view that currently sits in the body slot: bodyEdit in text mode or the HintItem
     * checklist in checklist mode. convertToChecklist reads its type to pick a direction and then
     * puts the other view in its place.
     */
    public View focusedField;
    public EditText bodyEdit;
    public CustomGridView attachmentGrid;
    public ScrollView scrollView;
    public ViewGroup contentParent;
    public LinearLayout portraitBar;
    public ImageView portraitAlarmIcon;
    public TextView portraitAlarmText;
    public LinearLayout landscapeBar;
    public ImageView landscapeAlarmIcon;
    public TextView landscapeAlarmText;
    public NoteSavedTipView savedTipView;
    public NoteListAdapter noteAdapter;
    /**
     * Content URI of the file that the camera or an edit will write into. It is also stored in
     * FontCache.captureUri, which handleActivityResult falls back to when this field is null, for
     * example after the activity was recreated.
     */
    public Uri captureUri;
    /**
     * Set by saveAndExit when the system setting that finishes every activity is on. onStop then
     * posts NoteDetailExitEvent instead of saveAndExit posting it straight away.
     */
    public boolean finishPending;
    public int themeColor;
    /**
     * Set to true only as the last step of initNote. Until then handleActivityResult parks
     * incoming results instead of applying them.
     */
    public boolean contentLoaded;
    /**
     * Time of the last interstitial load request. showInterstitialAd needs at least 6000 ms to
     * pass after it before it requests another.
     */
    public long lastInterstitialTime;
    /**
     * onEvent(NoteCreatedEvent) subtracts this from the current time to work out how long to delay
     * its follow-up runnable.
     */
    public long sessionStartTime;
    public View overlayView;
    public r_2 datePicker;
    public i_2 timePicker;
    /**
     * Result parked by handleActivityResult while contentLoaded is false. It is cleared after a
     * result is handled.
     */
    public Intent pendingResultIntent;
    /**
     * Request code of the parked result. -1 means that no result is waiting.
     */
    public int pendingRequestCode = -1;
    /**
     * Checked first in onStop. When it is true, ActivityExitEvent is posted and finishPending is
     * not looked at.
     */
    public boolean leaveRequested;
    /**
     * App widget id taken from the "appWidgetId" extra. -1 means the activity was not opened for a
     * widget. saveAndExit uses it to file the note id under that widget.
     */
    public int widgetId = -1;
    /**
     * Read from the "FromDesktopWidget" extra. It decides which of the two widget branches in
     * saveAndExit runs.
     */
    public boolean fromDesktopWidget;
    /**
     * Absolute path of the audio file being recorded. stopRecording turns it into an attachment
     * and then sets it back to null.
     */
    public String recordingPath;
    public MediaRecorder recorder = null;
    public MediaPlayer player = null;
    public boolean recording = false;
    /**
     * Attachment cell whose icon was swapped for playback. stopPlayback restores that icon from
     * playIconBackup.
     */
    public View playingView = null;
    public Drawable playIconBackup;
    /**
     * Wall-clock start time of the recording. stopRecording subtracts it to get recordDuration.
     */
    public long recordStartTime;
    /**
     * Length of the last recording in milliseconds. It is stored in the attachment's size field.
     */
    public long recordDuration;
    /**
     * Reset to 0 each time a recording starts, next to the "00:00" timer text.
     */
    public int recordSeconds = 0;
    /**
     * Created and registered on the first NoteEditedEvent. onDestroy unregisters it.
     */
    public WidgetConfigureReceiver widgetReceiver;
    /**
     * Holds the checklist conversion state: a weak reference to this activity, the original
     * EditText as sourceView, the HintItem as checklistView (null in text mode), a text watcher
     * and the listener.
     */
    public ConsentFlowState checklistHelper;
    /**
     * applyToolbarScroll does nothing while this is null.
     */
    public Insets toolbarScrollHelper = null;
    public ContentLoadingProgressBar loadingBar;
    public boolean needAnimation;
    public Toolbar toolbar;
    public Toolbar searchToolbar;
    public View searchBar;
    /**
     * Created with no looper argument, so it runs on the thread that constructs the activity.
     * onDestroy removes everything still posted to it.
     */
    public final Handler handler = new Handler();
    public final DetailRunnable delayedSaveRunnable = new DetailRunnable(this, 5);
    /**
     * Set back to -1 each time the search bar opens.
     */
    public int searchIndex = -1;
    /**
     * Last intent action passed to handleIntentAction.
     */
    public String currentAction = "";
    /**
     * Added to AppTracking.tracker in onCreate and removed in onDestroy, inside a block
     * synchronized on that registry.
     */
    public final AppForegroundListener noteEventListener = new AppForegroundListener(this, 3);
    /**
     * Posted 1000 ms after a recording starts. stopRecording and onPause remove it.
     */
    public final TaskRunnable recordTicker = new TaskRunnable(this, 26);
    /**
     * Posted once from onCreate when the random draw falls under the remote interstitial
     * probability.
     */
    public final DetailRunnable adRunnable = new DetailRunnable(this, 6);
    /**
     * Checked in onResume: on API 31 and above, if exact alarms are still not allowed, the
     * reminder is cleared. onResume always resets the flag.
     */
    public boolean alarmPermissionPending;
    /**
     * Checked in onResume and cleared when request code 10088 returns. Notifications being
     * disabled clear the reminder; otherwise the exact-alarm dialog is shown.
     */
    public boolean notificationPermissionPending;
    public View contentView;
    public volatile Bitmap captureBitmap;

    static {
        // The only assignment of defaultMode.
        defaultMode = 0;
    }

    // ── Attachment actions ────────────────────────────────────

    public static void onAttachmentAction(NoteDetailActivity activity, int position, String action) {
        // Applies one action to the attachment at a position. Nothing happens while no note is
        // being edited. "delete" and "share" check the position against a list size; "edit" does
        // not.
        if (activity.editingNote != null) {
            switch (action) {
                case "delete": {
                    // Deletion is blocked once a save has started, so the items handed to
                    // SaveNoteTask stay the same. An index past the end is ignored.
                    if (activity.saving || position >= activity.editingNote.items.size()) {
                        break;
                    }
                    Note note = activity.editingNote;
                    NoteAttachment attachment = (NoteAttachment) note.items.get(position);
                    ArrayList items = note.items;
                    // remove(Object) takes out the first matching element. The grid is then
                    // refreshed and measured again so its height fits the new count.
                    items.remove(attachment);
                    note.items = items;
                    activity.noteAdapter.notifyDataSetChanged();
                    activity.attachmentGrid.updateHeight();
                    return;
                }
                case "edit": {
                    // Takes the attachment from the adapter's list rather than the note's. It
                    // creates a new .png file and points captureUri at it through the app's
                    // FileProvider authority. If no file could be made, an error toast is shown.
                    NoteAttachment attachment = (NoteAttachment) ((List) activity.noteAdapter.items).get(position);
                    File file = FileUtils.createMediaFile(activity, ".png");
                    if (file == null) {
                        activity.showToast(R.string.smart_note_error);
                        return;
                    }
                    // Writes the same URI to both the static cache and the field, as takePhoto
                    // does, so a later result can find it either way.
                    FontCache.captureUri = activity.captureUri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".file_provider", file);
                    return;
                }
                case "share": {
                    // An index outside the adapter's list does nothing. Otherwise the attachment
                    // is sent with ACTION_SEND, using the MIME type worked out from its URI, and
                    // read permission is granted.
                    if (position >= ((List) activity.noteAdapter.items).size()) {
                        break;
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    NoteAttachment attachment = (NoteAttachment) ((List) activity.noteAdapter.items).get(position);
                    intent.setType(FileUtils.getMimeType(AppContextHolder.context, attachment.uri));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra(Intent.EXTRA_STREAM, attachment.uri);
                    Objects.toString(attachment.uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        try {
                            activity.startActivity(intent);
                            break;
                        } catch (FileUriExposedException e) {
                            if (attachment.uri != null) {
                                intent.putExtra(Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(activity,
                                                activity.getPackageName() + ".file_provider",
                                                new File(attachment.uri.getPath())));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(intent);
                                break;
                            }
                            activity.showToast(R.string.smart_note_feature_not_available_on_this_device);
                            break;
                        }
                    } catch (ActivityNotFoundException e) {
                        activity.showToast(R.string.smart_note_feature_not_available_on_this_device);
                        break;
                    }
                }
                case "delete all": {
                    // Resolves the theme's alertDialogTheme attribute to a style resource id for
                    // the confirm dialog. The confirm button is handled by
                    // DialogActionClickListener code 2, and cancel only dismisses the dialog.
                    TypedValue tv = new TypedValue();
                    activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, tv, true);
                    int style = tv.resourceId;
                    View dialogView = LayoutInflater.from(activity).inflate(NPFog.d(2135283387), null);
                    TextView confirmBtn = dialogView.findViewById(NPFog.d(2134955750));
                    View cancelBtn = (TextView) dialogView.findViewById(NPFog.d(2134955678));
                    ((TextView) dialogView.findViewById(NPFog.d(2134955824)))
                            .setText(activity.getString(NPFog.d(2136725405)));
                    confirmBtn.setText(activity.getString(NPFog.d(2136725394)));
                    CornerDialog dialog = new CornerDialog(activity, style, 1);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setView(dialogView);
                    dialog.show();
                    confirmBtn.setOnClickListener(new DialogActionClickListener(activity, dialog, 2));
                    cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 10));
                    return;
                }
                default:
                    break;
            }
        }
    }

    // ── Save helpers ─────────────────────────────────────────

    public final void saveIfChanged() {
        // Only starts an interstitial check when the content differs from the baseline. Nothing is
        // written to storage here.
        if (editingNote.isContentChanged(baselineNote)) {
            showInterstitialAd();
        }
    }

    /**
     * Category and archived state are copied onto the baseline before the comparison, so a change
     * to only those two never counts as a content change. Returns false when no note is being
     * edited.
     */
    public final boolean saveEditedNote() {
        if (editingNote == null) return false;
        baselineNote.setCategory(editingNote.getCategory());
        baselineNote.archived = editingNote.isArchived();
        // The result is passed to SaveNoteTask by saveAndExit and by the send-to-desktop action.
        return editingNote.isContentChanged(baselineNote);
    }

    // ── Ad ────────────────────────────────────────────────────

    public final void showInterstitialAd() {
        // Two gates must both pass. The enter count, raised by one in every onCreate, must be at
        // least 2, and at least 6000 ms must have passed since the last request. For example, with
        // a last request at 10000 ms, a call at 14000 ms is skipped.
        if (Preferences.getInt(0, "note_detail", "note_detail_enter_count") >= 2
                && System.currentTimeMillis() - lastInterstitialTime >= 6 * 1000L) {
            Context application = getApplication();
            ArrayList slots = AdSlots.slots;
            Context applicationContext = application.getApplicationContext();
            AdUnit adUnit = AdPlacements.detailInterstitial;
            // Loads the detail interstitial unit with the application context, which does not tie
            // the loader to this activity.
            new AdLoader(adUnit, 7).load(applicationContext);
            // Stamped as soon as the load is requested, whether or not an ad arrives.
            lastInterstitialTime = System.currentTimeMillis();
        }
    }

    // ── Text extractors ───────────────────────────────────────
    // getBodyText(), getTitleText(), getReminderText()

    public final void saveChecklistText() {
        // An empty body leaves the note unchanged. Otherwise the serialized body is stored and an
        // interstitial may follow.
        if (!TextUtils.isEmpty(getBodyText())) {
            editingNote.setContent(getBodyText());
            saveIfChanged();
        }
    }

    /**
     * Checklist mode is tracked by the note's checklist flag, which convertToChecklist toggles.
     */
    public final String getBodyText() {
        if (!editingNote.isChecklist()) {
            // convertToChecklist gives the checklist view the body EditText's id, so this lookup
            // can return a non-EditText. The instanceof check then falls through to "".
            View v = rootContainer.findViewById(NPFog.d(2134955813));
            if (v instanceof EditText) {
                return ((EditText) v).getText().toString();
            }
        } else if (checklistHelper != null) {
            // Forces checked items and their marks into the output, which convertToChecklist
            // leaves off when it goes back to text. The saved checklist text therefore keeps "[x]
            // " and "[ ] " prefixes, which convertToChecklist reads back.
            com.bumptech.glide.b_2.k().keepCheckedItems = true;
            com.bumptech.glide.b_2.k().showCheckMarks = true;
            ConsentFlowState helper = checklistHelper;
            if ((HintItem) helper.checklistView != null) {
                HintItem list = (HintItem) helper.checklistView;
                StringBuilder sb = new StringBuilder();
                // Every non-hint row adds a separator, its mark and its text. Because
                // keepCheckedItems was just set to true, the filter lets every row through.
                for (int i = 0; i < list.getChildCount(); i++) {
                    ChecklistItemView item = list.getItemAt(i);
                    if (!item.isHint()) {
                        boolean checked = item.isChecked();
                        if (!checked || checked && com.bumptech.glide.b_2.k().keepCheckedItems) {
                            sb.append(com.bumptech.glide.b_2.k().lineSeparator);
                            sb.append(com.bumptech.glide.b_2.k().showCheckMarks ? checked ? "[x] " : "[ ] " : "");
                            sb.append(item.getText());
                        }
                    }
                }
                // Removes the leading separator. For example, with "\n" as separator, the rows
                // milk (unchecked) and eggs (checked) build "\n[ ] milk\n[x] eggs", and "[ ]
                // milk\n[x] eggs" is returned. With no rows, the result is "".
                return sb.length() > com.bumptech.glide.b_2.k().lineSeparator.length()
                        ? sb.substring(com.bumptech.glide.b_2.k().lineSeparator.length())
                        : "";
            }
        }
        return "";
    }

    public final String getTitleText() {
        // A null field or an empty title both give "".
        if (titleEdit != null && !TextUtils.isEmpty(titleEdit.getText())) {
            return titleEdit.getText().toString();
        }
        return "";
    }

    /**
     * editingNote.alarm holds the reminder time as epoch milliseconds in decimal. Null means no
     * reminder, and a non-numeric value throws NumberFormatException.
     */
    public final String getReminderText() {
        String alarm = editingNote.alarm;
        if (alarm == null) return "";
        long millis = Long.parseLong(alarm);
        // The text shown starts as d_2.r's string for the alarm time. An ordinal outside 1 to 6
        // ends in the throw null below, which raises a NullPointerException.
        String result = d_2.r(AppContextHolder.context, millis);
        // The repeat rule is read from repeatRule. Type 1 adds nothing; types 2 to 6 append
        // the hourly to yearly label on a new line.
        int repeat = RepeatType.ordinalOf(editingNote.repeatRule);
        if (repeat != 1) {
            int repeatRes;
            switch (repeat) {
                case 1: repeatRes = NPFog.d(2136725172);     break;
                case 2: repeatRes = R.string.every_hour;     break;
                case 3: repeatRes = R.string.every_day;      break;
                case 4: repeatRes = R.string.every_week;     break;
                case 5: repeatRes = R.string.every_month;    break;
                case 6: repeatRes = R.string.every_year;     break;
                default: throw null;
            }
            // The repeat label goes on a second line after a newline and a space.
            result = result + "\n " + getString(repeatRes);
        }
        return result;
    }

    // ── Intent/result dispatch ────────────────────────────────

    public final void handleIntentAction(Intent intent) {
        // An intent with no action is ignored.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();
        // Records the action before it is cleared at the end of this method.
        currentAction = action;
        switch (action) {
            case "ACTION_ADD_A_CHECKLIST":
                convertToChecklist(false);
                break;
            case "ACTION_ADD_A_PHOTO":
                takePhoto();
                break;
            case "ACTION_ADD_A_VOICE":
                // Voice goes through the permission check, which starts the recording itself once
                // RECORD_AUDIO is granted.
                checkRecordPermission();
                break;
            case Intent.ACTION_SEND:
                // Only plain text is taken: the subject fills the title and the text fills the
                // body, and empty extras leave the fields as they are.
                if ("text/plain".equals(intent.getType())) {
                    String subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                    if (!TextUtils.isEmpty(subject)) titleEdit.setText(subject);
                    String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                    if (!TextUtils.isEmpty(text)) bodyEdit.setText(text);
                }
                break;
        }
        // Clears the action on the intent object, so handling the same intent again does not
        // repeat the action.
        intent.setAction("");
    }

    public final void handleActivityResult(Intent data, int requestCode) {
        // Results that arrive before initNote has finished are stored, and the method returns
        // without touching the note.
        if (!contentLoaded) {
            pendingRequestCode = requestCode;
            pendingResultIntent = data;
            return;
        }
        // Without an adapter there is no grid to add to, so the request code is logged and the
        // result is dropped.
        if (noteAdapter == null) {
            Analytics.logEvent("ResultSecondNull" + requestCode);
            return;
        }
        // 1011 is the document exportPdf creates. Every other code is an attachment or a category.
        if (requestCode != 1011) {
            switch (requestCode) {
                case 1001:
                    // 1001 comes from takePhoto. The static copy covers a recreated activity whose
                    // field is null. A URI that is still null is logged but added anyway, as are
                    // the video and sketch results below.
                    if (captureUri == null) captureUri = FontCache.captureUri;
                    if (captureUri == null) Analytics.logEvent("attachmentUriNullTakePhoto");
                    addAttachment(new NoteAttachment(captureUri, "image/jpeg"));
                    noteAdapter.notifyDataSetChanged();
                    attachmentGrid.updateHeight();
                    break;
                case 1002:
                    if (captureUri == null) captureUri = FontCache.captureUri;
                    if (captureUri == null) Analytics.logEvent("attachmentUriNullTakeVideo");
                    addAttachment(new NoteAttachment(captureUri, "video/mp4"));
                    noteAdapter.notifyDataSetChanged();
                    attachmentGrid.updateHeight();
                    break;
                case 1003:
                    if (captureUri == null) captureUri = FontCache.captureUri;
                    if (captureUri == null) Analytics.logEvent("AttachmentUriNullSketch");
                    addAttachment(new NoteAttachment(captureUri, "image/png"));
                    noteAdapter.notifyDataSetChanged();
                    attachmentGrid.updateHeight();
                    break;
                case 1004: {
                    showToast(R.string.smart_note_category_saved);
                    // The picked category comes from the "category" extra. It is stored on the
                    // note and the toolbar color is applied right away.
                    NoteAttachmentItem cat = (NoteAttachmentItem) data.getParcelableExtra("category");
                    editingNote.setCategory(cat);
                    applyCategoryColor(cat);
                    break;
                }
                case 1005: {
                    if (data == null) break;
                    // Several picked items arrive as ClipData and a single one as getData. Each
                    // URI is copied by its own CopyUriTask, started through execute.
                    ArrayList<Uri> uris = new ArrayList<>();
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            uris.add(data.getClipData().getItemAt(i).getUri());
                        }
                    } else {
                        uris.add(data.getData());
                    }
                    Iterator<Uri> iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        Uri uri = iterator.next();
                        Objects.toString(uri);
                        new CopyUriTask(this, uri, this).execute(new Void[0]);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (data != null) {
            Uri docUri = data.getData();
            getContentResolver().takePersistableUriPermission(docUri, 0);
            // Hides an empty reminder bar and an empty title row, as printNote does. The
            // TaskRunner job is then posted on the content view so it runs after these visibility
            // changes are laid out.
            if (TextUtils.isEmpty(editingNote.alarm)) {
                portraitBar.setVisibility(View.GONE);
                landscapeBar.setVisibility(View.GONE);
            }
            View titleLayout = findViewById(NPFog.d(2134955278));
            if (TextUtils.isEmpty(titleEdit.getText())) {
                titleLayout.setVisibility(View.GONE);
            }
            View content = findViewById(NPFog.d(2134955176));
            content.post(new TaskRunner(this, content, docUri, 11));
        }
        // Clears any parked result so it is not applied a second time.
        pendingResultIntent = null;
        pendingRequestCode = -1;
    }

    // ── UI ops ────────────────────────────────────────────────

    public final void applyCategoryColor(NoteAttachmentItem category) {
        int[] palette = ColorPalette.palette;
        // In day mode, a category color string is parsed as a decimal int, and a non-numeric
        // string throws NumberFormatException. Night mode or a missing color falls back to the
        // theme color.
        if (!NightMode.isActive(this) && category != null && category.getColor3() != null) {
            themeColor = Integer.parseInt(category.getColor3());
        } else {
            themeColor = ColorPalette.getThemeColor(this);
        }
        toolbar.setBackgroundColor(themeColor);
    }

    public final void showToast(int resId) {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
    }

    public final void launchForResult(Intent intent, int requestCode) {
        // Posts ExternalOpenEvent before leaving, for every camera and document launch made
        // through this helper.
        EventBus.getDefault().post(new ExternalOpenEvent());
        startActivityForResult(intent, requestCode);
    }

    public final void updateLayoutOrientation() {
        // Shows the bar that matches the orientation, shows the title row again and hides the
        // loading bar if it exists.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitBar.setVisibility(View.VISIBLE);
            landscapeBar.setVisibility(View.GONE);
        } else {
            portraitBar.setVisibility(View.GONE);
            landscapeBar.setVisibility(View.VISIBLE);
        }
        findViewById(NPFog.d(2134955278)).setVisibility(View.VISIBLE);
        ContentLoadingProgressBar bar = loadingBar;
        if (bar != null) bar.hide();
    }

    public final void clearReminder() {
        // Removes both the alarm and its repeat rule and puts back the add-alarm icons and empty
        // labels in both orientations. It is called when notification or exact-alarm permission
        // ends up missing, so the toast reports the reminder as failed.
        Note note = editingNote;
        note.alarm = null;
        note.repeatRule = "";
        portraitAlarmIcon.setImageDrawable(DrawableLoader.getDrawable(
            getResources(), R.drawable.ic_add_alarm, null));
        landscapeAlarmIcon.setImageDrawable(DrawableLoader.getDrawable(
            getResources(), R.drawable.ic_add_alarm, null));
        portraitAlarmText.setText("");
        landscapeAlarmText.setText("");
        showToast(R.string.set_reminder_failed);
    }

    public final void saveAndExit() {
        // While recording, the first back press only stops the recording and adds it as an
        // attachment; a second press is needed to leave.
        if (recording) {
            stopRecording();
            return;
        }
        // Once a save has started, further calls are ignored, so a note is never queued twice.
        if (saving) return;
        if (editingNote == null) {
            finish();
            return;
        }
        // Copies the current text into the note before the empty and changed checks below, so
        // those checks see what is on screen.
        editingNote.setTitle(getTitleText());
        editingNote.setContent(getBodyText());

        if (overlayView != null) overlayView.setVisibility(View.GONE);
        try {
            // getCurrentFocus may be null, and the catch keeps a failed keyboard hide from
            // stopping the exit.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && imm.isActive())
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opened for a widget but not from the desktop widget. Any title, body or attachment
        // causes a save without the changed check, and the note id is stored in the widget-sticker
        // preferences under the widget id. RESULT_OK with the widget id is returned even for an
        // empty note.
        if (widgetId > -1 && !fromDesktopWidget) {
            boolean hasContent = !TextUtils.isEmpty(editingNote.getTitle())
                || !TextUtils.isEmpty(editingNote.getContent())
                || editingNote.items.size() != 0;
            if (hasContent) {
                if (editingNote.noteId == null) {
                    // A new note gets the current epoch milliseconds as its id, so the widget
                    // preference has a key to point to before the save.
                    editingNote.noteId = Calendar.getInstance().getTimeInMillis();
                }
                Preferences.putLong(
                    "PRE_FILE_WIDGET_STICKER",
                    String.valueOf(widgetId),
                    editingNote.noteId
                );
                editingNote.tempItems = baselineNote.items;
                saving = true;
                new SaveNoteTask(0, saveEditedNote()).execute(new Note[]{editingNote});
            }
            Intent result = new Intent();
            result.putExtra("appWidgetId", widgetId);
            setResult(RESULT_OK, result);
            finish();
            return;
        }

        // A note with no title, body or attachments is not saved; a toast is shown and the
        // activity finishes.
        if (TextUtils.isEmpty(editingNote.getTitle())
            && TextUtils.isEmpty(editingNote.getContent())
            && editingNote.items.size() == 0) {
            Toast.makeText(this, getString(NPFog.d(2136725400)), Toast.LENGTH_SHORT).show();
            finish();
        } else if (editingNote.isContentChanged(baselineNote)) {
            // By this point a widget id above -1 means fromDesktopWidget is true, because the
            // other widget case has already returned.
            if (widgetId > -1) {
                if (fromDesktopWidget && editingNote.noteId == null) {
                    editingNote.noteId = Calendar.getInstance().getTimeInMillis();
                }
                Preferences.putLong(
                    "PRE_FILE_WIDGET_STICKER",
                    String.valueOf(widgetId),
                    editingNote.noteId
                );
            }
            Analytics.logEvent("NoteSaved");
            // saving is set before the animations start, so a second back press during them is
            // ignored.
            saving = true;
            editingNote.tempItems = baselineNote.items;
            // Fades from 1 to 0 over 375 ms through AlphaUpdateListener.
            ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
            anim.addUpdateListener(new AlphaUpdateListener(this, 0));
            anim.setDuration(375);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.start();
            savedTipView.setViewColor(themeColor);
            savedTipView.setVisibility(View.VISIBLE);
            NoteSavedTipView tip = savedTipView;
            ActivityExitListener onComplete = new ActivityExitListener(this, 0);
            Path p = tip.animPath;
            // The check mark path starts at 38.2% of the tip's width and 37.6% of its height. The
            // first animator waits 175 ms; the second, 375 ms long, calls ActivityExitListener
            // through AnimatorActionListener when it ends. An already visible tip starts neither
            // animator.
            if (!tip.visible) {
                tip.visible = true;
                p.reset();
                p.moveTo(tip.width * 0.382F, tip.height * 0.376F);
                ValueAnimator a1 = ValueAnimator.ofFloat(0, 1);
                a1.addUpdateListener(new TipAnimationListener(tip, 0));
                a1.setStartDelay(175);
                a1.setDuration(375);
                a1.start();
                ValueAnimator a2 = ValueAnimator.ofFloat(0, 1);
                a2.addUpdateListener(new TipAnimationListener(tip, 1));
                a2.addListener(new AnimatorActionListener(onComplete, 2));
                a2.setDuration(375);
                a2.setInterpolator(new AccelerateDecelerateInterpolator());
                a2.start();
            }
        } else {
            // Nothing changed. When the global always-finish-activities setting is 1, the exit
            // event is left for onStop; otherwise it is posted now. Either way the activity
            // finishes without saving.
            if (Settings.Global.getInt(
                getContentResolver(),
                Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0
            ) == 1) {
                finishPending = true;
            } else {
                EventBus.getDefault().post(new NoteDetailExitEvent());
            }
            finish();
        }
    }

    public final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into a new .jpeg file, passed as a FileProvider content URI. If no
        // file can be made, or the URI cannot be built, the error is reported and the method
        // returns before any launch.
        File file = FileUtils.createMediaFile(this, ".jpeg");
        if (file == null) {
            showToast(R.string.smart_note_error);
            return;
        }
        try {
            captureUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".file_provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            CrashReporter.getInstance().report(e);
            showToast(R.string.smart_note_error);
            return;
        }
        // Mirrors the URI into the static cache so that result code 1001 can still find it if the
        // activity is recreated while the camera is open.
        FontCache.captureUri = captureUri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            launchForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showToast(R.string.smart_note_feature_not_available_on_this_device);
        }
    }

    public final void checkRecordPermission() {
        // When RECORD_AUDIO is already granted, recording starts at once.
        if (PermissionRequester.checkPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED) {
            startRecording();
            return;
        }
        // The system was asked before and now shows no rationale, so a plain request would not
        // show a dialog. In that case DetailRunnable code 1 is posted after 500 ms instead.
        if (Preferences.getBoolean(
            "DetailPermission", "RequestRecordPermission", false
        ) && !PermissionRequester.shouldShowRationale(
            this, Manifest.permission.RECORD_AUDIO
        )) {
            DetailRunnable settingsRunnable = new DetailRunnable(this, 1);
            handler.postDelayed(settingsRunnable, 500);
        } else {
            // Request code 10000 is matched in onRequestPermissionsResult. The flag records that
            // the request has been made once.
            PermissionRequester.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO}, 10000);
            Preferences.putBoolean(
                "DetailPermission", "RequestRecordPermission", true);
        }
    }

    public final void printNote() {
        // A note with no title, body or attachments is refused with a toast.
        if (TextUtils.isEmpty(editingNote.getTitle())
            && TextUtils.isEmpty(editingNote.getContent())
            && editingNote.items.size() == 0) {
            showToast(R.string.smart_note_print_cant_print);
            return;
        }
        // Hides an empty reminder bar and an empty title row, then posts DetailRunnable code 0 so
        // it runs after these changes.
        if (TextUtils.isEmpty(editingNote.alarm)) {
            portraitBar.setVisibility(View.GONE);
            landscapeBar.setVisibility(View.GONE);
        }
        View titleLayout = findViewById(NPFog.d(2134955278));
        if (TextUtils.isEmpty(titleEdit.getText())) {
            titleLayout.setVisibility(View.GONE);
        }
        DetailRunnable printRunnable = new DetailRunnable(this, 0);
        handler.post(printRunnable);
    }

    public final void showDatePicker() {
        // Builds and shows the Material date picker for the reminder date. The instance is kept in
        // datePicker so onPause can dismiss it.
        if (editingNote == null) return;
        com.google.android.material.datepicker.a_2 constraintsBuilder =
            new com.google.android.material.datepicker.a_2();
        constraintsBuilder.a = com.google.android.material.datepicker.a_2.f;
        constraintsBuilder.b = com.google.android.material.datepicker.a_2.g;
        constraintsBuilder.e = new com.google.android.material.datepicker.f_2(Long.MIN_VALUE);
        // After the two assignments above, e holds the current time.
        long now = d0_2.d().getTimeInMillis();
        constraintsBuilder.e = new com.google.android.material.datepicker.f_2(now);
        a0_2 dateSelector = new a0_2();
        com.google.android.material.datepicker.b_2 constraints = constraintsBuilder.a();
        t_2 end = constraints.b;
        t_2 start = constraints.a;
        Long selected;
        // With no alarm, the selection is the current time.
        if (TextUtils.isEmpty(editingNote.alarm)) {
            selected = d0_2.d().getTimeInMillis();
        } else {
            // Keeps the alarm's local calendar date but sets it to midnight UTC. For example, an
            // alarm at 23:30 local time on the 5th selects the 5th at 00:00 UTC, whatever the
            // device offset.
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.setTimeInMillis(Long.parseLong(editingNote.alarm));
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.set(Calendar.YEAR, alarmTime.get(Calendar.YEAR));
            utc.set(Calendar.MONTH, alarmTime.get(Calendar.MONTH));
            utc.set(Calendar.DAY_OF_MONTH, alarmTime.get(Calendar.DAY_OF_MONTH));
            utc.set(Calendar.HOUR_OF_DAY, 0);
            utc.set(Calendar.MINUTE, 0);
            utc.set(Calendar.SECOND, 0);
            utc.set(Calendar.MILLISECOND, 0);
            selected = utc.getTimeInMillis();
        }
        dateSelector.a = d0_2.a(selected);
        // Chooses the month the picker opens on when none is set. The selected month is used if it
        // lies between start and end; otherwise the current month is used if it does; otherwise
        // start is kept.
        if (constraints.d == null) {
            t_2 month;
            if (dateSelector.a().isEmpty()
                || (month = t_2.c((Long) dateSelector.a().iterator().next())).a(start) < 0
                || month.a(end) > 0) {
                month = new t_2(d0_2.d());
                if (month.a(start) >= 0 && month.a(end) <= 0) {
                    start = month;
                }
            } else {
                start = month;
            }
            constraints.d = start;
        }
        r_2 picker = new r_2<>();
        // Fills the picker's argument bundle. Null or 0 entries leave the defaults, and the title
        // uses the library's date header string.
        Bundle args = new Bundle();
        args.putInt("OVERRIDE_THEME_RES_ID", 0);
        args.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        args.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        args.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        args.putCharSequence("TITLE_TEXT_KEY", null);
        args.putInt("INPUT_MODE_KEY", 0);
        args.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        args.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        args.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        args.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        args.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        args.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        args.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        args.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        picker.R(args);
        datePicker = picker;
        // Adds ActivityHolder to the picker's l0 list, then shows the picker under the tag
        // "DatePicker".
        ActivityHolder positiveListener = new ActivityHolder(this);
        picker.l0.add(positiveListener);
        datePicker.V(getSupportFragmentManager(), "DatePicker");
    }

    public final void showDeleteDialog() {
        // Asks before deleting. The confirm button is handled by DialogActionClickListener code 1,
        // and cancel only dismisses the dialog.
        if (editingNote == null) return;
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.alertDialogTheme, tv, true);
        int style = tv.resourceId;
        View dialogView = LayoutInflater.from(this).inflate(NPFog.d(2135283387), null);
        View confirmBtn = (TextView) dialogView.findViewById(NPFog.d(2134955750));
        View cancelBtn = (TextView) dialogView.findViewById(NPFog.d(2134955678));
        TextView title = dialogView.findViewById(NPFog.d(2134955824));
        title.setText(getString(NPFog.d(2136725492)));
        CornerDialog dialog = new CornerDialog(this, style, 1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(dialogView);
        dialog.show();
        confirmBtn.setOnClickListener(new DialogActionClickListener(this, dialog, 1));
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 9));
    }

    public final void playAudio(Uri audioUri, View cell) {
        // The player is created on first use and reset before each new source.
        if (player == null) player = new MediaPlayer();
        try {
            Objects.toString(audioUri);
            player.reset();
            player.setDataSource(this, audioUri);
            player.prepare();
            player.start();
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        } catch (Exception e) {
            // When the URI cannot be played directly, the player is released, this cell is marked
            // as playing and a file path is worked out from the URI instead.
            stopPlayback();
            e.printStackTrace();
            playingView = cell;
            swapPlaybackIcon(cell);
            String decodedPath = audioUri.getEncodedPath();
            int sep = decodedPath.indexOf('/', 1);
            String type = Uri.decode(decodedPath.substring(1, sep));
            String filename = Uri.decode(decodedPath.substring(sep + 1));
            File localFile = null;
            if ("name_file".equals(type)) {
                localFile = new File(getFilesDir(), filename);
            } else if ("name_external_file".equals(type)) {
                localFile = new File(getExternalFilesDir(null), filename);
            }
            Objects.toString(localFile);
            // An unknown root leaves localFile null: an error toast is shown, the cell's icon is
            // restored and an error is reported.
            if (localFile == null) {
                showToast(R.string.smart_note_error);
                if (playingView != null) {
                    ((ImageView) playingView.findViewById(NPFog.d(2134955843)))
                        .setImageDrawable(playIconBackup);
                    playIconBackup = null;
                    playingView = null;
                }
                AndroidRuntimeException ex = new AndroidRuntimeException(
                    "File is NULL");
                CrashReporter.getInstance().report(ex);
            } else {
                if (player == null) player = new MediaPlayer();
                try {
                    audioUri.toString();
                    player.reset();
                    // The stream can be closed once setDataSource(FileDescriptor) returns, because
                    // the player keeps its own reference to the descriptor.
                    try (FileInputStream fis = new FileInputStream(localFile)) {
                        player.setDataSource(fis.getFD());
                    }
                    player.prepare();
                    player.start();
                    player.setOnCompletionListener(
                        new PlaybackCompletionListener(this, 1));
                } catch (Exception playbackErr) {
                    showToast(R.string.smart_note_error);
                    stopPlayback();
                    boolean exists = localFile.exists();
                    // The report joins the playback error, whether the file exists, the URI and
                    // the local path, and keeps the original stack trace.
                    String msg = playbackErr.getMessage() + "-" + exists
                        + "-" + audioUri + "-" + localFile.getPath();
                    AndroidRuntimeException ex = new AndroidRuntimeException(msg);
                    ex.setStackTrace(playbackErr.getStackTrace());
                    CrashReporter.getInstance().report(ex);
                    ex.printStackTrace();
                }
            }
        }
    }

    public final void startRecording() {
        // A second call during a recording does nothing.
        if (!recording) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null here, and the catch keeps that from stopping the
                // recording.
                if (imm.isActive())
                    imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The UI switches and recording is set before the file is created, so a later
            // stopRecording can undo both.
            recordingIndicator.setVisibility(View.VISIBLE);
            idleRecordButton.setVisibility(View.INVISIBLE);
            recording = true;
            File file = FileUtils.createMediaFile(this, ".amr");
            if (file == null) {
                showToast(R.string.smart_note_error);
                return;
            }
            try {
                if (recorder == null) {
                    // The recorder is configured only when it is created: microphone, MPEG-4
                    // container, AAC, 12 * 8000 = 96000 bits per second and 44100 Hz.
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    recorder.setAudioEncodingBitRate(12 * 8000);
                    recorder.setAudioSamplingRate(44100);
                }
                // A fresh output path is set for every recording, even on a reused recorder.
                recordingPath = file.getAbsolutePath();
                recorder.setOutputFile(recordingPath);
                recordingTimer.setText("00:00");
                recordSeconds = 0;
                // The timer shows "00:00", the tick count resets and the first tick comes after
                // one second.
                handler.postDelayed(recordTicker, 1000);
                recordStartTime = Calendar.getInstance().getTimeInMillis();
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                showToast(R.string.smart_note_error);
                CrashReporter.getInstance().report(e);
            }
        }
    }

    public final void stopPlayback() {
        // Does nothing when no player exists. Otherwise it puts back the icon saved by
        // swapPlaybackIcon, releases the player and drops it.
        if (player == null) return;
        if (playingView != null) {
            ((ImageView) playingView.findViewById(NPFog.d(2134955843)))
                .setImageDrawable(playIconBackup);
        }
        playingView = null;
        playIconBackup = null;
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().report(e);
        }
        player = null;
    }

    public final void stopRecording() {
        // Does nothing unless recording. The flag and the UI switch first, and the ticker is
        // removed so the timer stops.
        if (!recording) return;
        recording = false;
        recordingIndicator.setVisibility(View.GONE);
        idleRecordButton.setVisibility(View.VISIBLE);
        handler.removeCallbacks(recordTicker);
        if (recorder != null) {
            try {
                // If stop fails, for example because almost nothing was recorded, an error is
                // reported and recordDuration keeps its old value. The finally block releases the
                // recorder either way.
                recorder.stop();
                recordDuration = Calendar.getInstance().getTimeInMillis()
                    - recordStartTime;
            } catch (Exception e) {
                showToast(R.string.smart_note_error);
                CrashReporter.getInstance().report(e);
            } finally {
                recorder.release();
            }
            recorder = null;
        }
        // A file that exists becomes an "audio/amr" attachment whose size is the duration. For
        // example, a start at 10000 ms and a stop at 14500 ms give 4500. The grid is refreshed
        // even when no file was added.
        if (recordingPath != null) {
            File file = new File(recordingPath);
            Uri uri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".file_provider", file);
            if (file.exists()) {
                NoteAttachment item = new NoteAttachment(uri, "audio/amr");
                item.size = recordDuration;
                addAttachment(item);
            }
            noteAdapter.notifyDataSetChanged();
            attachmentGrid.updateHeight();
            recordingPath = null;
        }
    }

    /** Swaps the body between the plain text editor and the checklist view. */
    public final void convertToChecklist(boolean keepEditMode) {
        // The helper is made on first use and holds only a weak reference to the activity.
        if (checklistHelper == null) {
            ConsentFlowState state = new ConsentFlowState(9);
            state.contextRef = new WeakReference<>(this);
            checklistHelper = state;
        }
        ChecklistSettings settings = com.bumptech.glide.b_2.k();
        int i = 0;
        // Marks are off for this conversion, so going from checklist back to text writes plain
        // lines with no "[x] " or "[ ] " prefixes.
        settings.showCheckMarks = false;
        String hint = getString(NPFog.d(2136725398));
        com.bumptech.glide.b_2.k().newEntryEnabled = true;
        com.bumptech.glide.b_2.k().newEntryHint = hint;
        com.bumptech.glide.b_2.k().keepCheckedItems = true;
        ConsentFlowState helper = checklistHelper;
        helper.textWatcher = new EditorTextWatcher(this, 0);
        helper.listener = this;
        Class<EditText> editTextClass = EditText.class;
        View view = focusedField;
        // The direction depends on focusedField: an EditText is turned into a checklist, and a
        // LinearLayout, taken to be a HintItem, is turned back into text.
        boolean isEditText = editTextClass.isAssignableFrom(view.getClass());
        View result = null;
        if (isEditText) {
            EditText editContent = (EditText) view;
            helper.sourceView = editContent;
            WeakReference contextRef;
            HintItem hintItem = new HintItem(
                (Context) (contextRef = (WeakReference) helper.contextRef).get());
            hintItem.initialized = true;
            hintItem.text = "";
            hintItem.offset = 0;
            hintItem.contextRef = contextRef;
            hintItem.setTag("list");
            hintItem.setOrientation(LinearLayout.VERTICAL);
            hintItem.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            hintItem.setLayoutTransition(new LayoutTransition());
            app.dragdrop.DragListener dragListener = new app.dragdrop.DragListener();
            dragListener.scrolling = false;
            hintItem.dragListener = dragListener;
            hintItem.setOnDragListener(dragListener);
            helper.checklistView = hintItem;
            hintItem.setMoveCheckedOnBottom(0);
            ((HintItem) helper.checklistView).setUndoBarEnabled(false);
            ((HintItem) helper.checklistView).setShowDeleteIcon(com.bumptech.glide.b_2.k().showDeleteIcon);
            ((HintItem) helper.checklistView).setNewEntryHint(com.bumptech.glide.b_2.k().newEntryHint);
            ((HintItem) helper.checklistView).setId(editContent.getId());
            NoteDetailActivity activity = (NoteDetailActivity) helper.listener;
            if (activity != null) {
                ((HintItem) helper.checklistView).setCheckListChangedListener(activity);
            }
            String content = editContent.getText().toString();
            if (content.length() > 0) {
                // Every non-empty line becomes a row. It is checked only if it starts with "[x] ",
                // and both marks are removed anywhere in the line. For example, "[x] milk" gives a
                // checked "milk", and "buy [ ] eggs" gives an unchecked "buy eggs".
                for (String line : content.split(Pattern.quote(com.bumptech.glide.b_2.k().lineSeparator))) {
                    if (line.length() != 0) {
                        boolean checked = line.indexOf("[x] ") == 0;
                        String clean = line.replace("[x] ", "").replace("[ ] ", "");
                        ((HintItem) helper.checklistView).addItem(clean, checked, null);
                    }
                }
            }
            // newEntryEnabled was set to true above, so a hint row for new entries is always added
            // at the end.
            if (com.bumptech.glide.b_2.k().newEntryEnabled) {
                ((HintItem) helper.checklistView).addHintItem();
            }
            ((HintItem) helper.checklistView).copyStyleFrom(editContent);
            result = (HintItem) helper.checklistView;
        } else if (LinearLayout.class.isAssignableFrom(view.getClass())) {
            HintItem hintItem = (HintItem) view;
            StringBuilder sb = new StringBuilder();
            // A separator goes before every row whose child index is above 0. With
            // keepCheckedItems true, every non-hint row is written. For example, the rows a and b
            // give "a\nb" when the separator is "\n".
            for (; i < hintItem.getChildCount(); i++) {
                ChecklistItemView item = hintItem.getItemAt(i);
                if (!item.isHint()) {
                    boolean checked = item.isChecked();
                    if (!checked || (checked && com.bumptech.glide.b_2.k().keepCheckedItems)) {
                        sb.append(i > 0 ? com.bumptech.glide.b_2.k().lineSeparator : "");
                        sb.append(com.bumptech.glide.b_2.k().showCheckMarks ? (checked ? "[x] " : "[ ] ") : "");
                        sb.append(item.getText());
                    }
                }
            }
            ((EditText) helper.sourceView).setText(sb.toString());
            EditorTextWatcher tw = (EditorTextWatcher) helper.textWatcher;
            if (tw != null) {
                ((EditText) helper.sourceView).addTextChangedListener(tw);
            }
            helper.checklistView = null;
            result = (EditText) helper.sourceView;
        }
        if (result != null) {
            View oldView = focusedField;
            if (oldView != null) {
                // Puts the new view at the old view's index in the same parent, so the layout
                // order stays the same.
                ViewGroup parent = (ViewGroup) oldView.getParent();
                int idx = parent.indexOfChild(oldView);
                parent.removeView(oldView);
                parent.addView(result, idx);
            }
            focusedField = result;
            // Brings the view back to full alpha and scale. This is needed after initNote hides
            // the body with alpha 0 before converting.
            result.animate().alpha(1.0f)
                .scaleXBy(0.0f).scaleX(1.0f)
                .scaleYBy(0.0f).scaleY(1.0f).start();
            // initNote passes true because the note is already flagged as a checklist. Calls from
            // the menu and intents pass false, and the flag is toggled.
            if (!keepEditMode) {
                Note note = editingNote;
                note.checklist = !note.isChecklist();
            }
        }
        // Rebuilds the menu so the checklist on and off items swap.
        supportInvalidateOptionsMenu();
    }

    public final void addAttachment(NoteAttachment item) {
        // Ignored once a save has started or when no note is being edited. A null URI is logged
        // with the item's displayName but still added.
        if (!saving && editingNote != null) {
            Objects.toString(item.uri);
            if (item.uri == null) {
                Analytics.logEvent("Attachment_Error", "Type", item.displayName);
            }
            Note note = editingNote;
            ArrayList items = note.items;
            items.add(item);
            note.items = items;
            showInterstitialAd();
        }
    }

    public final void initNote(Note passedNote) {
        // With no restored baseline, a blank Note is used that takes only the passed note's
        // category.
        if (baselineNote == null) {
            baselineNote = new Note();
            if (passedNote != null) {
                baselineNote.setCategory(passedNote.getCategory());
            }
        }
        if (editingNote == null) {
            Note source = baselineNote;
            // The defaults set first are then overwritten from the baseline. items gets a new list
            // with the same elements, so adding or removing attachments does not change
            // baselineNote.items.
            Note copy = new Note(0);
            copy.pinnedToTop = copy.trashed = Boolean.FALSE;
            copy.trashedTime = copy.pinnedToTopTime = 0L;
            copy.jobId = 0;
            copy.items = new ArrayList<>();
            copy.tempItems = new ArrayList<>();
            copy.setTitle(source.getTitle());
            copy.setContent(source.getContent());
            copy.noteId = source.noteId;
            copy.lastModification = source.lastModification;
            copy.archived = source.isArchived();
            copy.trashed = source.trashed;
            copy.trashedTime = source.trashedTime;
            copy.pinnedToTop = source.pinnedToTop;
            copy.pinnedToTopTime = source.pinnedToTopTime;
            copy.alarm = source.alarm;
            copy.reminderFired = source.isReminderFired();
            copy.category = source.getCategory();
            copy.jobId = source.jobId;
            copy.checklist = source.isChecklist();
            copy.repeatRule = source.repeatRule;
            ArrayList<NoteAttachment> destItems = new ArrayList<>();
            ArrayList<NoteAttachment> srcItems = source.items;
            destItems.addAll(srcItems);
            copy.items = destItems;
            editingNote = copy;
        }
        titleEdit.setText(editingNote.getTitle());
        titleEdit.addTextChangedListener(new EditorTextWatcher(this, 1));
        titleEdit.setOnDragListener(new DragListener());
        titleEdit.setOnEditorActionListener(new EditorActionListener(this, 1));
        // For an empty note the title cannot take focus and the body can. The body is focused
        // through a posted DetailRunnable code 4, unless the activity was opened to add a voice
        // note or a photo.
        if (TextUtils.isEmpty(editingNote.getContent())
            && TextUtils.isEmpty(editingNote.getTitle())
            && editingNote.items.isEmpty()) {
            View titleLayout = findViewById(NPFog.d(2134955278));
            titleLayout.setFocusable(false);
            titleLayout.setFocusableInTouchMode(false);
            titleLayout.clearFocus();
            titleEdit.setFocusableInTouchMode(false);
            titleEdit.setOnTouchListener(new TouchListener(this, 2));
            titleEdit.clearFocus();
            rootContainer.setFocusable(false);
            rootContainer.setFocusableInTouchMode(false);
            rootContainer.clearFocus();
            bodyEdit.setFocusable(true);
            bodyEdit.setFocusableInTouchMode(true);
            boolean skipFocus = "ACTION_ADD_A_VOICE".equals(getIntent().getAction())
                || "ACTION_ADD_A_PHOTO".equals(getIntent().getAction());
            if (!skipFocus) {
                bodyEdit.post(new DetailRunnable(this, 4));
            }
        }
        bodyEdit.setText(editingNote.getContent());
        bodyEdit.addTextChangedListener(
            new EditorTextWatcher(this, 2));
        // The body EditText is the starting body view. A checklist note is hidden with alpha 0 and
        // converted with keepEditMode true, and the convert step fades it back in.
        focusedField = bodyEdit;
        if (editingNote.isChecklist()) {
            focusedField.setAlpha(0.0f);
            convertToChecklist(true);
        }
        // The grid's adapter is built over editingNote.items, the list the attachment actions
        // change.
        noteAdapter = new NoteListAdapter(
            this, editingNote.items);
        attachmentGrid.setAdapter(noteAdapter);
        attachmentGrid.setSelector(
            getResources().getDrawable(NPFog.d(2135021236)));
        attachmentGrid.updateHeight();
        attachmentGrid.setOnItemClickListener(
            new AttachmentItemClickListener(this));
        attachmentGrid.setOnItemLongClickListener(
            new AttachmentLongClickListener(this));
        // Both reminder bars get click handlers (codes 9 and 10) and long-click handlers (codes 0
        // and 1), so either orientation works.
        portraitBar.setOnClickListener(new ToolbarActionClickListener(this, 9));
        landscapeBar.setOnClickListener(new ToolbarActionClickListener(this, 10));
        portraitBar.setOnLongClickListener(new LongClickListener(this, 0));
        landscapeBar.setOnLongClickListener(new LongClickListener(this, 1));
        // getReminderText parses the alarm. Non-empty text switches both icons to the set-alarm
        // image and shows the same text in both bars.
        String reminderText = getReminderText();
        if (!TextUtils.isEmpty(reminderText)) {
            portraitAlarmIcon.setImageDrawable(
                DrawableLoader.getDrawable(getResources(),
                    R.drawable.ic_alarm, null));
            landscapeAlarmIcon.setImageDrawable(
                DrawableLoader.getDrawable(getResources(),
                    R.drawable.ic_alarm, null));
            portraitAlarmText.setText(reminderText);
            landscapeAlarmText.setText(reminderText);
        }
        applyCategoryColor(editingNote.getCategory());
        // Connects the six toolbar buttons to ToolbarActionClickListener codes 3 to 8.
        findViewById(NPFog.d(2134955076)).setOnClickListener(
            new ToolbarActionClickListener(this, 3));
        findViewById(NPFog.d(2134955879)).setOnClickListener(
            new ToolbarActionClickListener(this, 4));
        findViewById(NPFog.d(2134955326)).setOnClickListener(
            new ToolbarActionClickListener(this, 5));
        findViewById(NPFog.d(2134955323)).setOnClickListener(
            new ToolbarActionClickListener(this, 6));
        findViewById(NPFog.d(2134955325)).setOnClickListener(
            new ToolbarActionClickListener(this, 7));
        findViewById(NPFog.d(2134955324)).setOnClickListener(
            new ToolbarActionClickListener(this, 8));
        // Set last, so any activity result that arrives earlier is parked by handleActivityResult.
        contentLoaded = true;
    }

    public final void showAlarmPermissionDialog() {
        // Exact alarms need this check only from API 31. Below that, or when they are already
        // allowed, no dialog is shown.
        if (Build.VERSION.SDK_INT < 31) return;
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (AlarmCompat.canScheduleExact(am)) return;
        BottomDialog dialog = new BottomDialog(this);
        // A bottom sheet with only the go button; the cancel view is hidden. Dismissing it runs
        // DetailDismissListener code 0.
        View dialogView = getLayoutInflater().inflate(NPFog.d(2135283205), null);
        TextView tipText = dialogView.findViewById(NPFog.d(2134955745));
        tipText.setText(R.string.ser_reminder_permission_request_tip);
        TextView goBtn = dialogView.findViewById(NPFog.d(2134955750));
        goBtn.setText(R.string.go);
        dialogView.findViewById(NPFog.d(2134955678)).setVisibility(View.GONE);
        goBtn.setOnClickListener(new PermissionClickListener(this, dialog, 1));
        dialog.setOnDismissListener(new DetailDismissListener(this, 0));
        dialog.setContentView(dialogView);
        dialog.show();
    }

    // ── Playback ──────────────────────────────────────────────

    public final void swapPlaybackIcon(View cell) {
        // Saves the current icon so stopPlayback can put it back. A cell with no drawable is left
        // unchanged.
        int iconId = NPFog.d(2134955843);
        Drawable curr = ((ImageView) cell.findViewById(iconId)).getDrawable();
        if (curr == null) return;
        playIconBackup = curr;
        ((ImageView) cell.findViewById(iconId)).setImageDrawable(
            getResources().getDrawable(NPFog.d(2135021500)));
    }

    public final void applyToolbarScroll() {
        // Pads the search toolbar by the toolbar height, using the stored insets. It needs both
        // toolbarScrollHelper and searchToolbar to exist.
        if (toolbarScrollHelper != null) {
            Toolbar bar = searchToolbar;
            if (bar != null) {
                InsetsApplier.applyPadding(bar, getResources().getDimensionPixelSize(R.dimen.toolbar_height), 1,
                    toolbarScrollHelper, 0, 1, 2);
            }
        }
    }

    /** Draws one page of the scroll view's content into a bitmap of the given height. */
    public final Bitmap captureScrollBitmap(int pageIndex, int pageStep, int height, int contentHeight) {
        ScrollView view = scrollView;
        // Scrolls to pageIndex * pageStep. The ScrollView may stop short at its maximum scroll, so
        // the scroll it actually reached is read back.
        int scrollCount = pageIndex * pageStep;
        view.scrollTo(0, scrollCount);
        int scrollY = scrollView.getScrollY();
        scrollView.setDrawingCacheEnabled(true);
        Bitmap viewBitmap = scrollView.getDrawingCache();
        Bitmap output = Bitmap.createBitmap(viewBitmap.getWidth(), height,
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        viewBitmap.getHeight();
        // A viewport at least as tall as the page is cropped from scrollCount - scrollY. For
        // example, a target of 2000 clamped to 1800 crops from y = 200.
        if (viewBitmap.getHeight() >= height) {
            Bitmap part = Bitmap.createBitmap(viewBitmap, 0,
                scrollCount - scrollY, viewBitmap.getWidth(), height);
            canvas.drawBitmap(part, 0.0f, 0.0f, paint);
        } else {
            // A shorter viewport is stitched: each step scrolls down by one viewport and draws it
            // 1 px below the last. For example, with an 800 px cache and a 2000 px page, pieces
            // are drawn at 0 and 801, and the last 400 px are cropped and drawn at 1602.
            int cacheHeight = viewBitmap.getHeight();
            canvas.drawBitmap(viewBitmap, 0.0f, 0.0f, paint);
            int scrollRemaining = height - cacheHeight;
            int pos = cacheHeight + 1;
            while (scrollRemaining > 0) {
                int currentScroll = scrollView.getScrollY();
                int clipHeight;
                // If the content reaches far enough below, the remaining height is taken.
                // Otherwise only the content left below the viewport, excess, is taken; either way
                // the loop ends after that final crop.
                if (contentHeight >= scrollView.getHeight() + (scrollRemaining + currentScroll)) {
                    if (scrollRemaining > cacheHeight) {
                        scrollView.scrollBy(0, cacheHeight);
                        Bitmap curr = scrollView.getDrawingCache();
                        canvas.drawBitmap(curr, 0.0f, (float) pos, paint);
                        pos = curr.getHeight() + pos + 1;
                        scrollRemaining -= curr.getHeight();
                        continue;
                    }
                    scrollView.scrollBy(0, scrollRemaining);
                    Bitmap curr = scrollView.getDrawingCache();
                    Bitmap clip = Bitmap.createBitmap(curr, 0,
                        curr.getHeight() - scrollRemaining,
                        curr.getWidth(), scrollRemaining);
                    canvas.drawBitmap(clip, 0.0f, (float) pos, paint);
                    clipHeight = clip.getHeight();
                } else {
                    int excess = contentHeight - currentScroll - scrollView.getHeight();
                    if (excess > cacheHeight) {
                        scrollView.scrollBy(0, cacheHeight);
                        Bitmap curr = scrollView.getDrawingCache();
                        canvas.drawBitmap(curr, 0.0f, (float) pos, paint);
                        pos = curr.getHeight() + pos + 1;
                        scrollRemaining -= curr.getHeight();
                        continue;
                    }
                    scrollView.scrollBy(0, excess);
                    Bitmap curr = scrollView.getDrawingCache();
                    Bitmap clip = Bitmap.createBitmap(curr, 0,
                        curr.getHeight() - excess,
                        curr.getWidth(), excess);
                    canvas.drawBitmap(clip, 0.0f, (float) pos, paint);
                    clipHeight = clip.getHeight();
                }
                pos = clipHeight + pos + 1;
                scrollRemaining = 0;
            }
        }
        // Turns the drawing cache off so the view stops keeping a cached bitmap.
        scrollView.setDrawingCacheEnabled(false);
        return output;
    }

    public void onEvent(NoteCreatedEvent event) {
        // Counts saved notes in preferences. The install must be more than 432000 * 1000 ms (five
        // days) old and at least four saves already counted. UserConvert is logged only the first
        // time.
        long count = Preferences.getLong("note_detail", "NoteSavedCount", 0L);
        if (System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this) > 432000 * 1000L
            && count >= 4L) {
            Analytics.logEvent("NoteSavedConvert");
            if (!Preferences.getBoolean("note_detail", "UserConvertRecord", false)) {
                Analytics.logEvent("UserConvert");
                Preferences.putBoolean("note_detail", "UserConvertRecord", true);
            }
        }
        Preferences.putLong("note_detail", "NoteSavedCount", count + 1L);

        // The delay is 518 minus the elapsed milliseconds while elapsed is at most 518000, and 0
        // after that. For example, 200 ms elapsed gives a 318 ms delay.
        long elapsed = System.currentTimeMillis() - sessionStartTime;
        long delay = elapsed <= 518000L ? 518L - elapsed : 0L;
        DetailRunnable runnable = new DetailRunnable(this, 3);
        handler.postDelayed(runnable, delay);
    }

    public void onEvent(NoteEditedEvent event) {
        // Leaves the note id in a static field of the widget detail activity. onDestroy clears it.
        WidgetNoteDetailActivity.pendingNoteId = editingNote.noteId;
        try {
            AppWidgetManager appWidgetManager =
                AppWidgetManager.getInstance(getApplicationContext());
            if (appWidgetManager == null) return;
            // The receiver for "action_widget_configure" is registered only once per activity. The
            // broadcast is limited to this package, and its PendingIntent uses request code 10086.
            if (widgetReceiver == null) {
                widgetReceiver = new WidgetConfigureReceiver(this, 5);
                IntentFilter filter = new IntentFilter(
                    "action_widget_configure");
                PermissionRequester.registerReceiver(this, widgetReceiver, filter, null, 2);
            }
            Intent configIntent = new Intent("action_widget_configure");
            configIntent.setPackage(getPackageName());
            PendingIntent pendingConfig = PendingIntent.getBroadcast(
                getApplicationContext(), 10086, configIntent,
                0x0a000000
            );
            // Asks the launcher to pin the small sticker widget. The callback returns through the
            // receiver above. An IllegalStateException is caught and printed.
            BitmapOptions.requestPinWidget(
                appWidgetManager,
                new ComponentName(getApplicationContext(), SmallWidgetStickers.class),
                pendingConfig
            );
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here, so a cancelled camera or picker adds nothing. Other
        // results go to the superclass.
        if (resultCode == RESULT_OK) {
            handleActivityResult(data, requestCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // An open search bar takes the back press: it closes and the main toolbar comes back,
        // without saving.
        View bar = searchBar;
        if (bar != null && bar.getVisibility() == View.VISIBLE) {
            searchBar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            return;
        }
        Analytics.logEvent("NoteEvent", "Note_Saved", "onBackPressed");
        saveAndExit();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The same bar choice as in onCreate. The grid is measured again because the width
        // changed.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitBar.setVisibility(View.VISIBLE);
            landscapeBar.setVisibility(View.GONE);
        } else {
            portraitBar.setVisibility(View.GONE);
            landscapeBar.setVisibility(View.VISIBLE);
        }
        attachmentGrid.updateHeight();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate inflates anything. Night mode, the primary
        // color or an unlisted color keep the default theme; each listed color has a matching
        // detail theme.
        int color = ColorPalette.getThemeColor(this);
        if (!NightMode.isActive(this)) {
            if (color != getResources().getColor(R.color.colorPrimary)) {
                if (color == Color.parseColor("#F44336")) {
                    setTheme(R.style.DetailThemeF44336);
                } else if (color == Color.parseColor("#E91E63")) {
                    setTheme(R.style.DetailThemeE91E63);
                } else if (color == Color.parseColor("#9C27B0")) {
                    setTheme(R.style.DetailTheme9C27B0);
                } else if (color == Color.parseColor("#673AB7")) {
                    setTheme(R.style.DetailTheme673AB7);
                } else if (color == Color.parseColor("#4B85DC")) {
                    setTheme(R.style.DetailTheme4B85DC);
                } else if (color == Color.parseColor("#2196F3")) {
                    setTheme(R.style.DetailTheme2196F3);
                } else if (color == Color.parseColor("#03A9F4")) {
                    setTheme(R.style.DetailTheme03A9F4);
                } else if (color == Color.parseColor("#118660")) {
                    setTheme(R.style.DetailTheme118660);
                } else if (color == Color.parseColor("#25AA7C")) {
                    setTheme(R.style.DetailTheme25AA7C);
                } else if (color == Color.parseColor("#4CAF50")) {
                    setTheme(R.style.DetailTheme4CAF50);
                } else if (color == Color.parseColor("#FFC107")) {
                    setTheme(R.style.DetailThemeFFC107);
                } else if (color == Color.parseColor("#FF9800")) {
                    setTheme(R.style.DetailThemeFF9800);
                } else if (color == Color.parseColor("#FF5722")) {
                    setTheme(R.style.DetailThemeFF5722);
                } else if (color == Color.parseColor("#795548")) {
                    setTheme(R.style.DetailTheme795548);
                } else if (color == Color.parseColor("#9E9E9E")) {
                    setTheme(R.style.DetailTheme9E9E9E);
                } else if (color == Color.parseColor("#010101")) {
                    setTheme(R.style.DetailTheme010101);
                }
            }
        }
        super.onCreate(savedInstanceState);
        Objects.toString(savedInstanceState);
        // After recreation, the note whose id onSaveInstanceState left in FontCache is reloaded
        // from the database as the baseline.
        if (savedInstanceState != null && FontCache.savedNoteId > 0L) {
            int databaseVersion = NoteDatabaseHelper.defaultFlags;
            baselineNote = NoteDatabaseHolder.noteDatabase.getNote(FontCache.savedNoteId);
            Objects.toString(baselineNote);
        }
        // Cleared so a later fresh launch does not reload the same note.
        FontCache.savedNoteId = 0L;
        themeColor = getResources().getColor(R.color.colorPrimary);
        needAnimation = getIntent().getBooleanExtra("EXTRA_NEED_ANIMATION", false);
        setContentView(NPFog.d(2135283241));
        contentView = findViewById(NPFog.d(2134955193));
        toolbar = findViewById(NPFog.d(2134955272));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationOnClickListener(new ToolbarActionClickListener(this, 11));
        // Adds one to the enter count read by showInterstitialAd and by the interstitial gate
        // below.
        Preferences.putInt(Preferences.getInt(
            0, "note_detail", "note_detail_enter_count") + 1, "note_detail", "note_detail_enter_count");
        rootContainer = findViewById(NPFog.d(2134955024));
        idleRecordButton = findViewById(NPFog.d(2134955683));
        recordingIndicator = findViewById(NPFog.d(2134955204));
        recordingTimer = findViewById(NPFog.d(2134955075));
        titleEdit = findViewById(NPFog.d(2134955812));
        bodyEdit = findViewById(NPFog.d(2134955813));
        // The attachment stub must be inflated before the grid inside it can be found.
        ViewStub stubAttachment = findViewById(NPFog.d(2134955814));
        stubAttachment.inflate();
        attachmentGrid = rootContainer.findViewById(NPFog.d(2134955844));
        portraitBar = findViewById(NPFog.d(2134955084));
        landscapeBar = findViewById(NPFog.d(2134955083));
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitBar.setVisibility(View.VISIBLE);
            landscapeBar.setVisibility(View.GONE);
        } else {
            portraitBar.setVisibility(View.GONE);
            landscapeBar.setVisibility(View.VISIBLE);
        }
        portraitAlarmIcon = findViewById(NPFog.d(2134955087));
        landscapeAlarmIcon = findViewById(NPFog.d(2134955086));
        portraitAlarmText = findViewById(NPFog.d(2134955722));
        landscapeAlarmText = findViewById(NPFog.d(2134955721));
        savedTipView = findViewById(NPFog.d(2134955171));
        contentParent = findViewById(NPFog.d(2134955176));
        scrollView = findViewById(NPFog.d(2134955757));
        scrollView.setOnClickListener(new ScrollClickListener(2));
        scrollView.setOnTouchListener(new EditorTouchListener(this));
        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        InsetsHelper.applyInsets(contentView, true, new CallbackAdapter(this, 1));
        Note cacheNote = (Note) getIntent().getParcelableExtra("note");
        // A stored note with an id and no restored baseline is loaded on a background thread.
        // Meanwhile its category color and a loading bar are shown, and contentLoaded stays false,
        // so results are parked.
        if (baselineNote == null && cacheNote != null && cacheNote.noteId != null) {
            applyCategoryColor(cacheNote.getCategory());
            if (loadingBar == null) {
                ViewStub stubLoading = findViewById(NPFog.d(2134955099));
                View viewLoading = stubLoading.inflate();
                loadingBar = viewLoading.findViewById(NPFog.d(2134955909));
            }
            ContentLoadingProgressBar bar = loadingBar;
            bar.post(new ProgressRunnable(bar, 2));
            ThreadExecutor.execute(new NoteLoadRunnable(16, this, cacheNote));
            // The install must be more than 12 hours old and the screen opened at least 3 times. A
            // draw in [0, 100) is compared with the remote percentage, with the defaults as
            // fallback and 0 when neither has it. For example, 30 shows the ad on about 30% of
            // opens.
            if (System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this) > 12 * 3600 * 1000L
                && Preferences.getInt(0, "note_detail", "note_detail_enter_count") >= 3) {
                // Shows an interstitial with the remotely configured probability.
                double held = Math.random() * 100.0;
                ParameterHandler fetcher = RemoteConfig.getInstance().parameterHandler;
                ConfigCache activeCache = fetcher.activeCache;
                ConfigContainer cache = activeCache.getContainer();
                Double defaultProb = null;
                Double prob;
                if (cache != null) {
                    try {
                        prob = cache.values.getDouble("DetailInterstitialProbability");
                    } catch (JSONException je) {
                        prob = null;
                    }
                } else {
                    prob = null;
                }
                double threshold;
                if (prob != null) {
                    fetcher.notifyUsed("DetailInterstitialProbability", activeCache.getContainer());
                    threshold = prob;
                } else {
                    ConfigContainer cache2 = fetcher.defaultsCache.getContainer();
                    if (cache2 != null) {
                        try {
                            defaultProb = cache2.values.getDouble("DetailInterstitialProbability");
                        } catch (JSONException je) {}
                    }
                    if (defaultProb != null) {
                        threshold = defaultProb;
                    } else {
                        Pattern pattern = ParameterHandler.booleanPattern;
                        threshold = 0.0;
                    }
                }
                if (held < threshold) {
                    handler.post(adRunnable);
                }
            }
        } else {
            // A new note, or one restored from the database, is set up right away.
            initNote(cacheNote);
        }
        // Runs after initNote on the synchronous path, so initNote's check for voice and photo
        // actions still sees the action before it is cleared.
        handleIntentAction(getIntent());
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Widget extras are read only when the intent has extras. Otherwise widgetId stays -1.
            widgetId = getIntent().getIntExtra("appWidgetId", -1);
            fromDesktopWidget = getIntent().getBooleanExtra("FromDesktopWidget", false);
        }
        // Event bus and tracker listeners are added last and removed in onDestroy.
        EventBus.getDefault().register(0, this);
        AppTracking.tracker.addListener(noteEventListener);
    }

    // ── Menu ──────────────────────────────────────────────────

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Makes icons show in the overflow menu, which is the reason onPrepareOptionsMenu sets an
        // icon on each item.
        if (menu instanceof MenuBuilder) ((MenuBuilder) menu).setOptionalIconsVisible(true);
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending runnable, including the record ticker, the ad runnable and the
        // delayed ones, so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        b5.c_2 registry = AppTracking.tracker;
        AppForegroundListener listener = noteEventListener;
        // Removes this activity's listener from the registry's list while holding the registry
        // lock.
        synchronized (registry) {
            ((CopyOnWriteArrayList) registry.c).remove(listener);
        }
        WidgetNoteDetailActivity.pendingNoteId = null;
        WidgetConfigureReceiver receiver = widgetReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            widgetReceiver = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one so later getIntent calls see it. Its action is then
        // applied to the note already open.
        setIntent(intent);
        handleIntentAction(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Counts tokens split on whitespace in the body and title together. For example, the
            // title "Shopping list" and the body "milk eggs" give 4. The menu item is hidden in
            // checklist mode, so no mark tokens are counted.
            case R.id.char_count: {
                Object[] formatArgs = new Object[1];
                String body = getBodyText();
                String title = getTitleText();
                StringTokenizer contentWords = new StringTokenizer(body);
                StringTokenizer titleWords = new StringTokenizer(title);
                Analytics.logEvent("WordsCount");
                Context appContext = getApplicationContext();
                int titleCount = titleWords.countTokens();
                formatArgs[0] = String.valueOf(contentWords.countTokens() + titleCount);
                Toast.makeText(appContext, getString(NPFog.d(2136725459), formatArgs),
                    Toast.LENGTH_LONG).show();
                break;
            }
            case R.id.is_not_top: {
                Note note = editingNote;
                // Pinning to top sets pinnedToTop and records the top time; unpinning resets the
                // time to 0.
                note.pinnedToTop = Boolean.TRUE;
                note.setPinnedToTopTime(System.currentTimeMillis());
                // Rebuilds the menu so the pin and unpin items swap.
                supportInvalidateOptionsMenu();
                showToast(R.string.note_is_top);
                break;
            }
            case R.id.is_top: {
                Note note = editingNote;
                note.pinnedToTop = Boolean.FALSE;
                note.setPinnedToTopTime(0L);
                supportInvalidateOptionsMenu();
                showToast(R.string.note_is_not_top);
                break;
            }
            case R.id.menu_archive:
                archiveNote(true);
                break;
            case R.id.menu_category: {
                // Hides the keyboard, then reads the categories from the database on this thread.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int databaseVersion = NoteDatabaseHelper.defaultFlags;
                ArrayList categories = NoteDatabaseHolder.noteDatabase.getCategories();
                TypedValue tv = new TypedValue();
                getTheme().resolveAttribute(
                    R.attr.alertDialogTheme, tv, true);
                int theme = tv.resourceId;
                View dialogView = getLayoutInflater().inflate(
                    R.layout.category_list_dialog_view, null);
                ListView listView = dialogView.findViewById(NPFog.d(2134955674));
                View emptyView = (TextView) dialogView.findViewById(NPFog.d(2134955050));
                // No categories shows the empty view. Otherwise a list adapter in mode 2 shows
                // them, and the activity is set as its items field.
                if (categories.isEmpty()) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    NoteListAdapter adapter = new NoteListAdapter(2);
                    adapter.items = this;
                    adapter.source = categories;
                    adapter.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    listView.setAdapter(adapter);
                    emptyView.setVisibility(View.GONE);
                }
                CornerDialog catDialog = new CornerDialog(
                    this, theme, 1);
                catDialog.setCancelable(true);
                catDialog.setCanceledOnTouchOutside(true);
                catDialog.setView(dialogView);
                catDialog.show();
                // Picking a row applies that category, and long clicks are consumed. The two
                // buttons use CategoryPickClickListener codes 0 and 1.
                listView.setOnItemClickListener(
                    new ItemPickListener(this, catDialog, categories));
                listView.setOnItemLongClickListener(
                    new ItemLongClickConsumer());
                ((TextView) dialogView.findViewById(NPFog.d(2134955082))).setOnClickListener(
                    new CategoryPickClickListener(this, catDialog, 0));
                ((TextView) dialogView.findViewById(NPFog.d(2134955627))).setOnClickListener(
                    new CategoryPickClickListener(this, catDialog, 1));
                break;
            }
            // Both menu items call the same toggle. onPrepareOptionsMenu shows only the one that
            // fits the current mode.
            case R.id.menu_checklist_off:
                convertToChecklist(false);
                break;
            case R.id.menu_checklist_on:
                convertToChecklist(false);
                break;
            case R.id.menu_delete:
                // Runs the batch task on this one note with true, without asking first, and then
                // leaves. Un-delete below runs the same task with false.
                new NoteBatchTask(2,
                    Collections.singletonList(editingNote), true).runBatch();
                finish();
                break;
            case R.id.menu_delete_forever: {
                // Deleting forever asks first. The confirm button is handled by
                // DialogActionClickListener code 0.
                TypedValue tv2 = new TypedValue();
                getTheme().resolveAttribute(
                    R.attr.alertDialogTheme, tv2, true);
                int theme2 = tv2.resourceId;
                View view = LayoutInflater.from(this).inflate(
                    R.layout.note_delete_reminder_dialog_layout, null);
                View confirmBtn2 = (TextView) view.findViewById(NPFog.d(2134955750));
                View cancelBtn2 = (TextView) view.findViewById(NPFog.d(2134955678));
                TextView dialogTitle = view.findViewById(NPFog.d(2134955824));
                dialogTitle.setText(R.string.delete_note_forever);
                CornerDialog confirmDlg = new CornerDialog(
                    this, theme2, 1);
                confirmDlg.setCancelable(true);
                confirmDlg.setCanceledOnTouchOutside(true);
                confirmDlg.setView(view);
                confirmDlg.show();
                confirmBtn2.setOnClickListener(
                    new DialogActionClickListener(
                        this, confirmDlg, 0));
                cancelBtn2.setOnClickListener(
                    new DialogDismissListener(
                        confirmDlg, 7));
                break;
            }
            case R.id.menu_give_up_change:
                // Leaves without going through saveAndExit, so changes are dropped.
                finish();
                break;
            case R.id.menu_search: {
                // ── Search mode ────────────────────────────────────
                if (searchBar == null) {
                    ViewStub stubSearch = findViewById(NPFog.d(2134955165));
                    searchBar = stubSearch.inflate();
                    searchBar.setBackgroundColor(ColorPalette.getThemeColor(this));
                    searchEdit = searchBar.findViewById(NPFog.d(2134955800));
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.addTextChangedListener(
                        new EditorTextWatcher(this, 3));
                    searchToolbar = searchBar.findViewById(NPFog.d(2134955160));
                    Drawable close = DrawableLoader.getDrawable(
                        getResources(), R.drawable.ic_arrow_back, null);
                    searchToolbar.setNavigationIcon(close);
                    searchToolbar.setNavigationOnClickListener(
                        new ToolbarActionClickListener(this, 1));
                    searchBar.findViewById(NPFog.d(2134955053)).setOnClickListener(
                        new ToolbarActionClickListener(this, 2));
                }
                searchIndex = -1;
                searchBar.setVisibility(View.VISIBLE);
                applyToolbarScroll();
                // INVISIBLE keeps the main toolbar's space in the layout while the search bar
                // covers it. DetailRunnable code 2 runs 50 ms after the field is cleared.
                toolbar.setVisibility(View.INVISIBLE);
                searchEdit.setText("");
                searchEdit.postDelayed(new DetailRunnable(this, 2), 50);
                Analytics.logEvent("DetailSearchClicked");
                break;
            }
            case R.id.menu_share: {
                // Only the body is shared. "[x] " becomes a ✓ entity, "[ ] " becomes a square
                // entity and system line breaks become <br/>. Html.fromHtml then turns the result
                // back into plain text.
                String shareText = getBodyText();
                if (TextUtils.isEmpty(shareText)) {
                    Toast.makeText(this, getString(NPFog.d(2136725182)), Toast.LENGTH_SHORT).show();
                    break;
                }
                shareText = Html.fromHtml(shareText.replace("[x] ", "&#x2713; ")
                    .replace("[ ] ", "&EmptySmallSquare; ")
                    .replace(System.getProperty("line.separator"), "<br/>")).toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.setType("text/plain");
                int shareTitle = NPFog.d(2136725338);
                try {
                    startActivity(Intent.createChooser(shareIntent, getString(shareTitle)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this,
                        R.string.smart_note_error, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.menu_un_delete:
                new NoteBatchTask(2,
                    Collections.singletonList(editingNote), false).runBatch();
                Toast.makeText(this, getString(NPFog.d(2136725361)), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case R.id.menu_unarchive:
                archiveNote(false);
                break;
            case R.id.pdf:
                // Both outcomes of the b_2.n check lead to exportPdf, and the print case below
                // works the same way with printNote.
                if (com.bumptech.glide.b_2.n("convert_pdf")) {
                    exportPdf();
                    break;
                }
                exportPdf();
                break;
            case R.id.print:
                if (com.bumptech.glide.b_2.n("print")) {
                    printNote();
                    break;
                }
                printNote();
                break;
            case R.id.send_to_desktop:
                // An empty note is not sent. A new note gets a time-based id first so it can be
                // saved.
                if (TextUtils.isEmpty(editingNote.getTitle())
                    && TextUtils.isEmpty(editingNote.getContent())
                    && editingNote.items.size() == 0) {
                    showToast(R.string.empty_note_not_send);
                    break;
                }
                if (editingNote.noteId == null) {
                    editingNote.noteId = Calendar.getInstance().getTimeInMillis();
                }
                // The task is set to report an edit. onEvent(NoteEditedEvent) in this class is
                // what requests the pinned widget.
                SaveNoteTask save = new SaveNoteTask(saveEditedNote());
                save.notifyCreated = false;
                save.notifyEdited = true;
                save.execute(new Note[]{editingNote});
                Analytics.logEvent("SendToDesk");
                break;
            default:
                break;
        }
        // Every branch ends here and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Playback stops and an active recorder is released without stop(), and its ticker is
        // removed.
        super.onPause();
        stopPlayback();
        MediaRecorder activeRecorder = recorder;
        if (activeRecorder != null) {
            activeRecorder.release();
            recorder = null;
            handler.removeCallbacks(recordTicker);
        }
        // Hides the keyboard for the body view, whichever kind it is.
        View abs = focusedField;
        if (abs != null) {
            FileUtils.hideKeyboard(abs);
            bodyEdit.clearFocus();
        }
        // Calls T(false, false) on any picker that exists.
        androidx.fragment.app.m_2 fr = datePicker;
        if (fr != null) fr.T(false, false);
        fr = timePicker;
        if (fr != null) fr.T(false, false);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Icons are set again on every prepare. With no note yet, nothing else changes.
        menu.findItem(R.id.menu_category).setIcon(
            DrawableLoader.getDrawable(getResources(),
                R.drawable.ic_folder_special, null));
        menu.findItem(R.id.menu_checklist_on).setIcon(
            DrawableLoader.getDrawable(getResources(),
                R.drawable.ic_check_box, null));
        menu.findItem(R.id.menu_checklist_off).setIcon(
            DrawableLoader.getDrawable(getResources(),
                R.drawable.ic_write_note, null));
        menu.findItem(R.id.is_top).setIcon(
            DrawableLoader.getDrawable(getResources(),
                R.drawable.pin_top, null));
        menu.findItem(R.id.is_not_top).setIcon(
            DrawableLoader.getDrawable(getResources(),
                R.drawable.pin_not_top, null));
        if (editingNote == null) return true;
        // A note without an id has never been saved, so archive, delete, un-delete and
        // delete-forever stay hidden for it.
        boolean isNew = editingNote.noteId == null;
        // With the trashed flag set, only un-delete and delete-forever are offered, and the
        // editing entries are hidden.
        menu.findItem(R.id.menu_category).setVisible(
            !editingNote.trashed);
        menu.findItem(R.id.menu_checklist_on).setVisible(
            !editingNote.isChecklist() && !editingNote.trashed);
        menu.findItem(R.id.menu_checklist_off).setVisible(
            editingNote.isChecklist() && !editingNote.trashed);
        // Only one of the pin and unpin items shows, depending on the current pinned state.
        menu.findItem(R.id.is_top).setVisible(editingNote.pinnedToTop);
        menu.findItem(R.id.is_not_top).setVisible(!editingNote.pinnedToTop);
        // archived is the archive state here. archiveNote writes it, and it decides between
        // archive and unarchive.
        menu.findItem(R.id.menu_archive).setVisible(
            !isNew && !editingNote.isArchived() && !editingNote.trashed);
        menu.findItem(R.id.menu_unarchive).setVisible(
            !isNew && editingNote.isArchived() && !editingNote.trashed);
        menu.findItem(R.id.menu_delete).setVisible(
            !isNew && !editingNote.trashed);
        menu.findItem(R.id.menu_un_delete).setVisible(
            !isNew && editingNote.trashed);
        menu.findItem(R.id.menu_delete_forever).setVisible(
            !isNew && editingNote.trashed);
        menu.findItem(R.id.menu_give_up_change).setVisible(true);
        menu.findItem(R.id.menu_search).setVisible(!editingNote.isChecklist());
        // The word count shows only in text mode and only for the listed default language codes.
        String locale = Locale.getDefault().getLanguage();
        menu.findItem(R.id.char_count).setVisible(
            !editingNote.isChecklist()
            && ("en".equalsIgnoreCase(locale) || "pt".equalsIgnoreCase(locale)
            || "de".equalsIgnoreCase(locale) || "el".equalsIgnoreCase(locale)
            || "fr".equalsIgnoreCase(locale) || "in".equalsIgnoreCase(locale)
            || "nl".equalsIgnoreCase(locale) || "tr".equalsIgnoreCase(locale)));
        // Send-to-desktop shows only when WidgetViews.canPinWidget allows it.
        menu.findItem(R.id.send_to_desktop).setVisible(WidgetViews.canPinWidget());
        // The RewardFunction remote flag changes only the PDF and print icons.
        if (RemoteConfig.getInstance().getBoolean("RewardFunction")) {
            int rewardedIcon = NPFog.d(2135021371);
            menu.findItem(R.id.pdf).setIcon(getDrawable(rewardedIcon));
            menu.findItem(R.id.print).setIcon(getDrawable(rewardedIcon));
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10000 is the audio request from checkRecordPermission. A grant starts recording and a
        // denial does nothing.
        if (requestCode == 10000) {
            if (PermissionRequester.checkPermission(
                this, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            }
        } else if (requestCode == 10088) {
            notificationPermissionPending = false;
            if (PermissionRequester.checkPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {
                showAlarmPermissionDialog();
            } else {
                clearReminder();
            }
        }
    }

    /** Restoration is handled in onCreate. */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {}

    @Override
    public final void onResume() {
        // Checks permissions again after returning, for example from system settings.
        super.onResume();
        Analytics.logEvent("NoteDetailViewed");
        scrollView.setVerticalScrollBarEnabled(true);
        // Notifications still off clear the reminder. Otherwise the exact-alarm dialog is shown if
        // it is needed.
        if (notificationPermissionPending) {
            Context appCtx = AppContextHolder.context;
            if (!new NotificationHelper(appCtx).manager.areNotificationsEnabled()) {
                clearReminder();
            } else {
                showAlarmPermissionDialog();
            }
        }
        // On API 31 and above, exact alarms still not allowed clear the reminder.
        if (alarmPermissionPending && Build.VERSION.SDK_INT >= 31
            && !AlarmCompat.canScheduleExact((AlarmManager) getSystemService(Context.ALARM_SERVICE))) {
            clearReminder();
        }
        // Both flags are reset on every resume, so each check runs only once.
        alarmPermissionPending = false;
        notificationPermissionPending = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is written into outState. Only the note id goes into the static
        // FontCache.savedNoteId, and onCreate reloads from the database by that id.
        synchronized (Note.LOCK) {
            if (editingNote != null) {
                // A new note is given a time-based id here so it has a key to be reloaded by.
                if (editingNote.noteId == null) {
                    editingNote.noteId = Calendar.getInstance().getTimeInMillis();
                }
                FontCache.savedNoteId = editingNote.noteId;
            }
        }
    }

    /** Dispatches pending exit events. */
    @Override
    public final void onStop() {
        super.onStop();
        // A leave request wins over a deferred finish, so only one exit event is posted.
        if (leaveRequested) {
            EventBus.getDefault().post(new ActivityExitEvent());
        } else if (finishPending) {
            EventBus.getDefault().post(new NoteDetailExitEvent());
        }
    }

    public final void archiveNote(boolean archive) {
        // An unsaved note has nothing to archive, so the activity just finishes.
        if (editingNote.noteId == null) {
            finish();
            return;
        }
        editingNote.archived = archive;
        // Runs the batch task in mode 0 on this one note. notifyFlag matches the new archived
        // state, and only unarchiving shows a toast.
        List list = Arrays.asList(new Note[]{editingNote});
        NoteBatchTask task = new NoteBatchTask(0, list);
        task.notifyFlag = archive;
        task.runBatch();
        if (!archive) {
            Toast.makeText(this, getString(NPFog.d(2136725389)), Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /** Asks for a PDF document to export the note into. */
    public final void exportPdf() {
        // A note with no title, body or attachments is refused with a toast.
        if (TextUtils.isEmpty(editingNote.getTitle())
            && TextUtils.isEmpty(editingNote.getContent())
            && editingNote.items.size() == 0) {
            showToast(R.string.smart_note_print_cant_convert_to_pdf);
            return;
        }
        // Opens the system create-document screen for a PDF. The suggested name is the fixed
        // prefix, the local time as yyyyMMddHHmmss and ".pdf".
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        SimpleDateFormat fmt = new SimpleDateFormat(
            "yyyyMMddHHmmss", Locale.getDefault());
        String name = "SmartNote_" + fmt.format(new Date()) + ".pdf";
        intent.putExtra(Intent.EXTRA_TITLE, name);
        try {
            // Request code 1011 returns to handleActivityResult, which renders into the chosen
            // document.
            launchForResult(intent, 1011);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(R.string.smart_note_error);
        }
    }

}
