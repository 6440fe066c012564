// Stand-in for a merged SuccessContinuation of Firebase (obfuscated ac.q_2); kind 2 ends a chain
// with a completed empty task once the previous step succeeded.
package ac;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class q_2 implements SuccessContinuation<Object, Object> {

    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
