// Stand-in for AndroidX activity's ActivityResultCallback under its R8 name: handleResult is the
// app code's name for onActivityResult.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface Callback extends ActivityResultCallback<Object> {
    void handleResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        handleResult(result);
    }
}
