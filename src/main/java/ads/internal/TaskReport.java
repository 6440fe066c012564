/*
 * Report listing tasks and UI-thread tasks, with total and per-task maximum UI-thread time in
 * milliseconds.
 */
package ads.internal;

import java.util.List;

public interface TaskReport {
    List getTasks();

    List getUiTasks();

    Long getMaxTimePerTaskInUiThreadMillis();

    Long getTotalTimeInUiThreadMillis();
}
