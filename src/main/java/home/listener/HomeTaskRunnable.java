/*
 * Runs deferred jobs for the home screen, each posted as a Runnable that reads or changes fields
 * of the shared HomeActivity. Several jobs pass work on to the activity's handlers or to a
 * background executor rather than finishing it here. The badge job expects lottieStub, handler and
 * delayHandler to be set up before it runs.
 */
package home.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.DeferredActionRunnable;
import com.lorlavik.note.home.HomeActivity;
import com.google.android.material.datepicker.DeferredTask;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.home.ui.NoteListFragment;

import version.PackageVersion;

import app.work.TaskRunnable;



import np.NPFog;

import config.FeatureFlags;

import prefs.Preferences;

import executor.ThreadExecutor;

/**
 * Action 0 switches the list to the third navigation entry, 1 clears backPressedOnce, 2 checks for a
 * version tip, 3 shows the lottie badge, and others start the backup follow-up.
 */
public final class HomeTaskRunnable implements Runnable {
    public final int action;
    public final HomeActivity activity;

    public HomeTaskRunnable(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0: {
                NoteListFragment homeFragment = homeActivity.noteListFragment;
                // Does nothing when the fragment is missing or not added, since getResources on a
                // detached fragment throws.
                if (homeFragment != null && homeFragment.isAdded()) {
                    // Index 2 picks the third navigation code, and its label comes from the
                    // parallel array at the same index.
                    String str = homeFragment.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[2];
                    homeFragment.activity.getClass();
                    boolean updateNoteListNavigation = HomeActivity.updateNoteListNavigation(str);
                    String str2 = homeFragment.activity.getResources().getStringArray(R.array.smart_note_navigation_list)[2];
                    homeFragment.addNoteButton.setIcon(VectorDrawableCompat.create(homeFragment.activity.getResources(), R.drawable.ic_delete_white, null), 0.43F);
                    homeFragment.addNoteButton.setBackColor(homeFragment.getResources().getColor(NPFog.d(2135938574)));
                    homeFragment.postFilterEvent(str2, updateNoteListNavigation);
                    return;
                }
                return;
            }
            case 1:
                homeActivity.backPressedOnce = false;
                return;
            case 2: {
                long versionCode = FeatureFlags.getInstance().getLong("VersionCode");
                long minVersionCode = FeatureFlags.getInstance().getLong("MinVersionRequestCode");
                // If the advertised version is below the minimum, no tip is shown.
                if (versionCode >= minVersionCode) {
                    long lastVersionTip = Preferences.getLong("note_home", "LastVersionTip", 0);
                    // Show the tip only for a newer, not yet announced version, or when the installed one is below the minimum.
                    if (!(versionCode > PackageVersion.getVersionCode(homeActivity.getPackageName()) && versionCode > lastVersionTip) && minVersionCode <= PackageVersion.getVersionCode(homeActivity.getPackageName())) {
                        return;
                    }
                    // Example: version 120, minimum 100, installed 110, last tip 115 posts the
                    // tip. With a last tip of 120, the first clause no longer holds and 100 <=
                    // 110, so the method returns instead.
                    homeActivity.handler.post(new DeferredTask(homeActivity, 1, versionCode));
                    return;
                }
                return;
            }
            case 3: {
                // The stub is inflated only the first time. Later runs reuse lottieLayoutView, so
                // the click listener is attached once.
                if (homeActivity.lottieLayoutView == null) {
                    homeActivity.lottieStub.inflate();
                    homeActivity.lottieView = (LottieAnimationView) homeActivity.findViewById(NPFog.d(2134955869));
                    View lottieLayout = homeActivity.findViewById(NPFog.d(2134955906));
                    homeActivity.lottieLayoutView = lottieLayout;
                    lottieLayout.setOnClickListener(new HomeClickListener(homeActivity, 1));
                }
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                animator.addUpdateListener(new ToolbarSlideListener(homeActivity, 0));
                animator.setDuration(375);
                // Listener action 0 slides the badge in from one toolbar height to the right while
                // it fades in, and the animator is handed to the task after 1000 ms.
                homeActivity.handler.postDelayed(new TaskRunnable(animator, 10), 1000);
                // Records when the badge was shown, in epoch milliseconds.
                Preferences.putLong("PREF_FILE_HOME", "PREF_KEY_HOME_LUCK_DROP_LAST_VIEWED_TIME", System.currentTimeMillis());
                homeActivity.lottieLayoutView.setVisibility(View.VISIBLE);
                // Made visible but fully transparent, so the slide-in fades it up from zero.
                homeActivity.lottieLayoutView.setAlpha(0.0f);
                homeActivity.delayHandler.postDelayed(new app.widget3.TaskRunnable(homeActivity, 25), 2000);
                return;
            }
            default: {
                // The flag is read before it is cleared, so the background task gets the old value
                // and later runs start from false.
                boolean notified = homeActivity.autoBackupExceptionNotified;
                ThreadExecutor.execute(new DeferredActionRunnable(homeActivity, notified, 0));
                homeActivity.autoBackupExceptionNotified = false;
                return;
            }
        }
    }
}
