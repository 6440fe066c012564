// Stand-in for AppCompat's ViewUtils reflection cache under its R8 name: the hidden
// View.computeFitSystemWindows method, looked up once.
package widgets;

import java.lang.reflect.Method;

public final class FitWindowsHelper {
    public static boolean methodLookedUp;
    public static Method computeMethod;

    private FitWindowsHelper() {
    }
}
