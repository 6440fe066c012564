// Stand-in for the dark-mode detector lambdas of androidx.activity's SystemBarStyle:
// kind 3 (dark style) always answers dark; kind 4 (auto style) follows the night mode.
package J7;

import android.content.res.Configuration;
import android.content.res.Resources;

import C7.ColorDetector;

public final class DetectorImpl implements ColorDetector {
    public final int kind;

    public DetectorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object detect(Resources resources) {
        if (kind == 3) {
            return Boolean.TRUE;
        }
        int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
    }
}
