package about;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The privacy screen's WebView client: links open in the same WebView, and a load failure is
 * only logged (the screen stays open with an empty page).
 */
public final class PolicyWebViewClient extends WebViewClient {

    private static final String TAG = "PolicyWebViewClient";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.w(TAG, "load failed: " + request.getUrl() + " " + error.getDescription());
    }
}
