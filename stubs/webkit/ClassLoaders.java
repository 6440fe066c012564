// Stand-in for the androidx.webkit API 28 helper that hands out WebView's class loader.
package webkit;

import android.webkit.WebView;

public final class ClassLoaders {
    private ClassLoaders() {
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
