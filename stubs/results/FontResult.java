// Stand-in for an R8-merged library class as the code names it (results.FontResult): by kind,
// emoji2's font-provider helper (the loader's c) or, kind 10, webkit's start-up result that has no
// timings to report (what WebViewCompat hands on when the WebView gives none).
package results;

import androidx.webkit.BlockingStartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import java.util.List;

public final class FontResult implements WebViewStartUpResult {
    public final int kind;

    public FontResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public List<BlockingStartUpLocation> getBlockingStartUpLocations() {
        return null;
    }
}
