// Stand-in for the Play services Tasks completion source as R8 renamed it (obfuscated w9.j_2):
// b(result) completes it, a(error) fails it.
package w9;

public class j_2 {
    private final com.google.android.gms.tasks.TaskCompletionSource<Object> source = new com.google.android.gms.tasks.TaskCompletionSource<>();

    public void b(Object result) {
        source.trySetResult(result);
    }

    public void a(Exception error) {
        source.trySetException(error);
    }

    public com.google.android.gms.tasks.Task<Object> getTask() {
        return source.getTask();
    }
}
