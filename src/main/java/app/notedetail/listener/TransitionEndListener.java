/*
 * Acts when a transition animation ends. In mode 0 it records the session start time and runs a
 * SaveNoteTask on the note being edited. Other modes leave the screen: they signal the exit by a
 * flag or an event, start HomeActivity when the screen was opened by a share, and finish with no
 * exit animation.
 */
package app.notedetail.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import bus.EventBus;
import app.model2.ActivityExitEvent;
import app.tasks2.SaveNoteTask;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final NoteDetailActivity activity;
    public final int mode;

    public TransitionEndListener(NoteDetailActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                activity.sessionStartTime = System.currentTimeMillis();
                // saveEditedNote is called while the task is built, before execute, and the note
                // passed is activity.editingNote at this moment.
                new SaveNoteTask(0, activity.saveEditedNote()).execute(new Note[]{activity.editingNote});
                return;
            default:
                // With the system setting that finishes every activity turned on, only the
                // leaveRequested flag is set and no ActivityExitEvent is posted.
                if (Settings.Global.getInt(activity.getContentResolver(), "always_finish_activities", 0) == 1) {
                    activity.leaveRequested = true;
                } else {
                    EventBus.getDefault().post(new ActivityExitEvent());
                }
                // Opened from a share intent: go back to the home screen instead of the caller
                if (!TextUtils.isEmpty(activity.currentAction) && "android.intent.action.SEND".equals(activity.currentAction)) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(872415232);
                    activity.startActivity(intent);
                }
                // finish runs in this mode whether or not HomeActivity was started first.
                activity.finish();
                // Zero for both animations turns off the window transition for this exit.
                activity.overridePendingTransition(0, 0);
                return;
        }
    }
}
