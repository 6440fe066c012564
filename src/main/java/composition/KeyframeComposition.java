package composition;

import android.util.Log;

import java.util.HashSet;

/**
 * The frame range of a parsed animation and the warnings its parser reported.
 */
public class KeyframeComposition {
    public float startFrame;
    public float endFrame;
    public final HashSet<String> warnings = new HashSet<>();

    /** Records a parser warning once and logs it. */
    public void addWarning(String warning) {
        Log.w("KeyframeComposition", warning);
        warnings.add(warning);
    }
}
