// Stand-in for Lottie's LottieResult as the merged code reads it: a value, or the error that
// stopped the task (then value is null).
package async;

public final class TaskResult {
    public final Object value;
    public final Throwable error;

    public TaskResult(Object value) {
        this.value = value;
        this.error = null;
    }

    public TaskResult(Throwable error) {
        this.value = null;
        this.error = error;
    }
}
