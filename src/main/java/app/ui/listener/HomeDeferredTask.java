/*
 * Deferred work run for HomeActivity, with the constructor type picking one of five jobs. The jobs
 * are: refreshing the note list's navigation setting, clearing the exit flag, checking whether to
 * show a version tip, showing the luck-drop overlay, and starting a background job with the
 * pending backup flag. The jobs read and write fields on the activity, such as overlayView,
 * exitPending and showAutoBackupException, and post more work to its mainHandler and delayHandler.
 */
package app.ui.listener;

import app.dispatch.TaskRunnable;

import K0.q_2;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlavik.note.home.HomeActivity;

import notelist.NoteListFragment;

import prefs.PrefsUtil;

import util.WidgetUpdater;

import scheduling.GcmTaskScheduler;

import app.action.UiTask;

public final class HomeDeferredTask implements Runnable {
    public final int type;
    public final HomeActivity activity;

    public HomeDeferredTask(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        switch (this.type) {
            case 0:
                NoteListFragment list = activity.noteListFragment;
                // The navigation change runs only when the fragment exists and its r() check
                // passes; otherwise this type does nothing.
                if (list != null && list.r()) {
                    String index = list.o().
                            getStringArray(
                                    2130903043)[2];
                    // Element 2 of the first string array goes to updateNoteListNavigation, and
                    // the boolean it returns is later passed with element 2 of the second array to
                    // postSettingChanged.
                    boolean card = HomeActivity.updateNoteListNavigation(index);
                    String list_navigation_sps_key = list.activity.
                            getResources().
                            getStringArray(
                                    2130903042)[2];
                    q_2 nav_stop_icon = q_2.a(
                            list.activity.getResources(),
                            2131230946,
                            null);
                    list.newNoteButton.setIcon(nav_stop_icon, 0.43F);
                    int newNoteBtnBackColor = list.
                            o().
                            getColor(
                                    2131099703);
                    list.newNoteButton.setBackColor(newNoteBtnBackColor);
                    list.postSettingChanged(list_navigation_sps_key, card);
                }
                break;
            case 1:
                activity.exitPending = false;
                break;
            case 2:
                // Show the new version tip when the remote version is newer than the installed one
                long v = P6.c_2.e().f("VersionCode");
                long i = P6.c_2.e().f("MinVersionRequestCode");
                // Stops when the VersionCode value is below MinVersionRequestCode.
                if (v < i) {
                    return;
                }
                String i_str = "note_home";
                // The last tipped version defaults to 0, so the first check only needs VersionCode
                // to exceed the installed version code.
                long r = PrefsUtil.getLong(i_str, "LastVersionTip", 0L);
                // Example: VersionCode 12, MinVersionRequestCode 10, installed 11 and last tip 0
                // post the tip, because 12 > 11 and 12 > 0. With last tip 12 it is not posted,
                // unless MinVersionRequestCode exceeds the installed code.
                if ((v > WidgetUpdater.getVersionCode(activity.getPackageName()) && v > r)
                        || i > WidgetUpdater.getVersionCode(activity.getPackageName())) {
                    activity.mainHandler.post(new com.google.android.material.datepicker.c_2(activity, v, 1));
                }
                break;
            case 3:
                // The stub is inflated only the first time; later runs reuse the overlay and its
                // click listener, which closes it with HomeActionClickListener type 1.
                if (activity.overlayView == null) {
                    activity.emptyViewStub.inflate();
                    activity.animationView = (LottieAnimationView) activity.findViewById(2131296617);
                    activity.overlayView = activity.findViewById(2131296690);
                    activity.overlayView.setOnClickListener(new HomeActionClickListener(activity, 1));
                }
                ValueAnimator v12 = ValueAnimator.ofFloat(0.0F, 1.0F);
                HomeFadeAnimatorListener animatorListener = new HomeFadeAnimatorListener(activity, 0);
                v12.addUpdateListener(animatorListener);
                v12.setDuration(375L);
                TaskRunnable backgroundTaskRunner = new TaskRunnable(v12, 22);
                // The fade-in animator is wrapped in a TaskRunnable and posted 1000 ms later on
                // the main handler.
                activity.mainHandler.postDelayed(backgroundTaskRunner, 1000L);
                PrefsUtil.putLong("PREF_FILE_HOME", "PREF_KEY_HOME_LUCK_DROP_LAST_VIEWED_TIME", System.currentTimeMillis());
                // The overlay is made visible at alpha 0, so nothing shows until the delayed
                // fade-in raises the alpha.
                activity.overlayView.setVisibility(View.VISIBLE);
                activity.overlayView.setAlpha(0.0F);
                // A further activity task is posted on delayHandler 2000 ms after this run.
                activity.delayHandler.postDelayed(new androidx.fragment.app.l_2(activity, 12), 2000L);
                break;
            default:
                // The flag is read into a local before it is reset below, so the background task
                // gets the value as it was at this moment.
                boolean showAutoBackupException = activity.showAutoBackupException;
                GcmTaskScheduler.executeOnPool(new UiTask(activity, showAutoBackupException, 2));
                // Clearing the flag means a later run passes false unless something sets it again.
                activity.showAutoBackupException = false;
        }
    }
}
