package app.notes.query;

import app.tasks2.NoteBatchTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The older dispatch's name for the note batch job (app.tasks2.NoteBatchTask). It holds the same
 * settings under its own names, and execute() hands them on to a NoteBatchTask and runs it.
 */
public final class NoteBatchAction {
    public int mode;
    public ArrayList notes;
    /** NoteBatchTask.notifyFlag: the value written by the mode (archived, trashed) or the delete notice. */
    public boolean removeFromList;
    /** NoteBatchTask.notifyOnFinish: post the refresh event when the batch ends. */
    public boolean notifyListeners;

    public NoteBatchAction() {
    }

    public NoteBatchAction(int mode, List notes) {
        this(new NoteBatchTask(mode, notes));
    }

    public NoteBatchAction(int mode, List notes, boolean notifyFlag) {
        this(new NoteBatchTask(mode, notes, notifyFlag));
    }

    private NoteBatchAction(NoteBatchTask settings) {
        mode = settings.mode;
        notes = settings.notes;
        removeFromList = settings.notifyFlag;
        notifyListeners = settings.notifyOnFinish;
    }

    public final void execute() {
        NoteBatchTask task = new NoteBatchTask();
        task.mode = mode;
        task.notes = notes;
        task.notifyFlag = removeFromList;
        task.notifyOnFinish = notifyListeners;
        task.runBatch();
    }
}
