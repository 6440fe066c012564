// Stand-in name for androidx.core's ResourcesCompat temporary TypedValue holder (served library;
// the real field is private). Reading it only makes sure the holder exists.
package res;

import android.util.TypedValue;

public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ResourceHelper() {
    }
}
