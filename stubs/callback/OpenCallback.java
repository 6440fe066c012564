// Stand-in for the ads SDK's open callback (dismissed, failed or shown, each with its extras).
package callback;

import android.os.Bundle;

public interface OpenCallback {
    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
