/*
 * Runs one of two steps when an animation on the note detail screen ends, chosen by mode. Mode 0
 * resets the session start time and saves the edited note in a background task. Any other mode
 * leaves the screen: it sets leaveRequested when the system "always finish activities" setting is
 * on, and posts an ActivityExitEvent otherwise. If the screen was started by an ACTION_SEND share
 * it opens HomeActivity, and it then finishes with no transition.
 */
package app.notedetail.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import app.model2.ActivityExitEvent;
import app.tasks2.SaveNoteTask;

public final class ActivityExitListener extends AnimatorListenerAdapter {

    public final NoteDetailActivity activity;

    public final int mode;

    public ActivityExitListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                activity.sessionStartTime = System.currentTimeMillis();
                // saveEditedNote() is evaluated before execute and its result goes to the task's
                // constructor; the task then receives editingNote as its only argument.
                new SaveNoteTask(0, activity.saveEditedNote()).execute(new Note[]{activity.editingNote});
                return;
            default:
                NoteDetailActivity noteDetailActivity = this.activity;
                // Settings.Global "always_finish_activities" reads 1 when the developer option to
                // not keep activities is on; a missing value counts as 0.
                if (Settings.Global.getInt(noteDetailActivity.getContentResolver(), "always_finish_activities", 0) == 1) {
                    noteDetailActivity.leaveRequested = true;
                } else {
                    vf.c_2.b().e(new ActivityExitEvent());
                }
                // Only an ACTION_SEND launch starts HomeActivity before finishing. CLEAR_TOP with
                // SINGLE_TOP reuses an existing HomeActivity instance instead of stacking a new
                // one, and NEW_TASK allows the start outside the current task.
                if (!TextUtils.isEmpty(noteDetailActivity.currentAction) && "android.intent.action.SEND".equals(noteDetailActivity.currentAction)) {
                    Intent intent = new Intent(noteDetailActivity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    noteDetailActivity.startActivity(intent);
                }
                noteDetailActivity.finish();
                // Zero for both animation resources makes the finish happen with no window
                // transition.
                noteDetailActivity.overridePendingTransition(0, 0);
        }
    }
}
