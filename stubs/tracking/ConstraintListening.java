// Stand-in for WorkManager's WorkConstraintsTrackerKt as the code names it
// (tracking.ConstraintListening): listen hands on to the real one.
package tracking;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class ConstraintListening {
    private ConstraintListening() {
    }

    public static Job listen(WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher,
                             OnConstraintsStateChangedListener listener) {
        return WorkConstraintsTrackerKt.listen(tracker, spec, dispatcher, listener);
    }
}
