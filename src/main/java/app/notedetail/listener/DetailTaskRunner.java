/*
 * Runs one of several jobs for the note detail screen, picked by the kind given at construction.
 * Kind 0 prints the note content as page-sized slices of the rendered view, and kind 1 shows a
 * dialog saying the image limit was exceeded. Kinds 2 and 3 raise the keyboard for the search
 * field or the body, and kind 4 animates the saved tip. Kind 5 shows or hides the scroll-to-bottom
 * button from the scroll position, and other kinds start a reminder task on the application
 * context. The runnable reads and writes the activity's views and fields directly, notably
 * focusedView, which WindowInsetsHandler also pads.
 */
package app.notedetail.listener;

import input.KeyboardUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.content.res.Configuration;

import ads.init.AdBootstrap;
import app.ui.anim.TipViewResizeListener;
import app.anim.listener.AnimatorDispatchListener;
import bus.EventHub;
import config.SchedulerConfig;
import dialogs.ActionDialog;
import event.ExternalLaunchEvent;
import graphics.EdgeInsets;
import interpolator.PresetInterpolator;
import print.BitmapPrintAdapter;
import print.PrintJobHelper;
import scheduler.ReminderScheduler;
import tasks.ContextTask;
import util.CoroutineUtils;
import com.lorlavik.note.backup.DismissDialogClickListener;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.home.notedetail.view.NoteSavedTipView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DetailTaskRunner implements Runnable {

    public final NoteDetailActivity activity;
    public final int kind;

    @Override
    public void run() {
        int portrait = 0;
        NoteDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                View findViewById = activity.findViewById(R.id.note_content_root);
                // A view with no size yet cannot be split into pages, so printing stops and the
                // memory tip is shown.
                if (findViewById.getHeight() <= 0 || findViewById.getWidth() <= 0) {
                    activity.showToast(R.string.tip_no_memory);
                    return;
                }
                // Clears focus and hides the vertical scroll bar before the content is rendered
                // for printing.
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
                activity.scrollView.setVerticalScrollBarEnabled(false);
                PrintJobHelper printAdapter = new PrintJobHelper(activity);
                printAdapter.scaleMode = 1;
                // The job name adds the current local date and time to a fixed prefix, so print
                // jobs started in different seconds get different names.
                String str = "SmartNote_Print_" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                int width = findViewById.getWidth();
                int photoWidth = width > 0 ? findViewById.getWidth() : CoroutineUtils.screenWidth(activity);
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    portrait = 1;
                }
                // Page height follows page width by a fixed ratio, taller than wide in portrait
                // and wider than tall in landscape. A 1000 px wide view gives 1414 px pages in
                // portrait and 707 px pages in landscape.
                int pageHeight = (int) (((float) photoWidth) * (portrait != 0 ? 1.4142857f : 0.7070707f));
                // A 22 dp margin is taken off the top and the bottom of each page. With 1414 px
                // pages and 22 dp equal to 44 px, 1326 px of content fit on each page.
                int contentHeight = pageHeight - (CoroutineUtils.dpToPx(activity, 22) * 2);
                int height = findViewById.getHeight();
                EventHub.instance().post(new ExternalLaunchEvent());
                // The page count is the height divided by the content height, rounded up: a view
                // 4000 px tall gives 3.
                PageBitmapRenderer renderer = new PageBitmapRenderer(activity, contentHeight, photoWidth, pageHeight, height, (height + contentHeight - 1) / contentHeight);
                // The print media size follows the same orientation check that chose the page
                // height.
                PrintAttributes build = new PrintAttributes.Builder().setMediaSize(portrait != 0 ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE).setColorMode(2).build();
                ((PrintManager) activity.getSystemService("print")).print(str, new BitmapPrintAdapter(printAdapter, str, printAdapter.scaleMode, renderer), build);
                com.bumptech.glide.c_2.x("PrintNote");
                return;
            }
            case 1: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                activity.getClass();
                TypedValue typedValue = new TypedValue();
                // The dialog theme is the resource that a theme attribute resolves to in the
                // activity's current theme.
                activity.getTheme().resolveAttribute(2130968623, typedValue, true);
                int themeResId = typedValue.resourceId;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_cant_composite, null);
                ((TextView) inflate.findViewById(R.id.title)).setText(R.string.tip);
                ((TextView) inflate.findViewById(R.id.notice_dialog_des)).setText(activity.getString(R.string.tip_exceed_memory, activity.getString(R.string.max_image_number)));
                TextView textView = (TextView) inflate.findViewById(R.id.notice_dialog_sure);
                textView.setText(R.string.dialog_ensure_got_it);
                ((TextView) inflate.findViewById(R.id.notice_dialog_cancel)).setVisibility(View.GONE);
                ActionDialog actionDialog = new ActionDialog(activity, themeResId, 0);
                actionDialog.setCancelable(true);
                actionDialog.setCanceledOnTouchOutside(true);
                actionDialog.setView(inflate);
                actionDialog.show();
                // The got-it button dismisses the dialog through DismissDialogClickListener. The
                // cancel button is hidden, and the dialog also closes with back or a touch outside
                // it.
                textView.setOnClickListener(new DismissDialogClickListener(actionDialog, 5));
                return;
            }
            case 2:
                KeyboardUtils.showKeyboard(activity.searchInput);
                return;
            case 3:
                KeyboardUtils.showKeyboard(activity.contentEdit);
                return;
            case 4:
                NoteSavedTipView savedTip = activity.savedTip;
                TransitionEndListener endListener = new TransitionEndListener(activity, 1);
                // Animates a fraction from 0 to 1 over 475 ms, and each update resizes savedTip
                // through TipViewResizeListener. The AnimatorDispatchListener is given savedTip
                // and a TransitionEndListener of kind 1.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.addUpdateListener(new TipViewResizeListener(savedTip));
                animator.addListener(new AnimatorDispatchListener(3, savedTip, endListener));
                animator.setDuration(475L);
                animator.setInterpolator(new PresetInterpolator(1));
                animator.start();
                return;
            case 5:
                int scrollY = activity.scrollView.getScrollY();
                // Within 56 dp of the grid's end, the button is hidden. With a 1000 px scroll view
                // and a 4000 px grid, it hides once scrollY reaches 4000 minus 56 dp minus 1000.
                if (activity.scrollView.getHeight() + scrollY >= activity.gridContainer.getHeight() - CoroutineUtils.dpToPx(activity, 56)) {
                    View view = activity.focusedView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                } else if (((float) activity.scrollView.getScrollY()) > ((float) activity.scrollView.getHeight()) * 0.618f && activity.gridContainer.getHeight() > activity.scrollView.getHeight() * 3) {
                    // The stub is inflated only on first use; ViewStub replaces itself when
                    // inflated, so it cannot be inflated a second time.
                    if (activity.focusedView == null) {
                        activity.focusedView = ((ViewStub) activity.findViewById(R.id.note_content_down_stub)).inflate().findViewById(R.id.scroll_bottom_button);
                        activity.focusedView.setOnClickListener(new ToolbarActionClickListener(activity, 0));
                    }
                    // The entry animation runs only when the button is not already visible, so
                    // repeated calls while it shows do not restart it.
                    if (activity.focusedView.getVisibility() != 0) {
                        activity.focusedView.setVisibility(View.VISIBLE);
                        // Applies the last window insets stored by WindowInsetsHandler, so a newly
                        // inflated button gets the same padding as the rest of the screen.
                        EdgeInsets insets = activity.searchHighlight;
                        if (insets != null) {
                            View view2 = activity.focusedView;
                            if (view2 != null) {
                                view2.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                            }
                        }
                        // The button fades from fully transparent to half opacity over 175 ms
                        // while sliding 24 dp to the left, back to its resting place.
                        activity.focusedView.setAlpha(0.0f);
                        int offset = CoroutineUtils.dpToPx(activity, 24);
                        activity.focusedView.setTranslationX((float) offset);
                        activity.focusedView.animate().alpha(0.5f).translationXBy(((float) offset) * -1.0f).setDuration(175).setInterpolator(new PresetInterpolator(1)).start();
                        return;
                    }
                    return;
                }
                return;
            default: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                ArrayList pendingTasks = AdBootstrap.pendingTasks;
                // The task receives the application context rather than the activity.
                Context applicationContext = activity.getApplication().getApplicationContext();
                SchedulerConfig config = ReminderScheduler.config;
                config.getClass();
                new ContextTask(config, 28).execute(applicationContext);
                return;
            }
        }
    }

    public DetailTaskRunner(NoteDetailActivity noteDetailActivity, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
    }
}
