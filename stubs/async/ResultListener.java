// Stand-in for Lottie's LottieListener as the merged code names it: told a task's value or error.
package async;

public interface ResultListener {
    void onResult(Object result);
}
