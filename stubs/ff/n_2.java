/*
 * Stand-in for an obfuscated kotlinx.coroutines class: a suspend block that runs an SDK task (outside code).
 */
package ff;

public class n_2 {
    public final Object task;

    public n_2(Object task, Object completion) {
        this.task = task;
    }
}
