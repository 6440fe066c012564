/*
 * Wraps each access to platform types in a static helper: a MemoryInfo's advertised memory, and
 * casting to or naming the SDK sandbox controller class.
 */
package ads.internal;

import android.app.ActivityManager;
import android.app.sdksandbox.sdkprovider.SdkSandboxController;

public abstract class SandboxCompat {
    public static long getAdvertisedMem(ActivityManager.MemoryInfo memoryInfo) {
        return memoryInfo.advertisedMem;
    }

    public static SdkSandboxController asSandboxController(Object obj) {
        // Throws ClassCastException when the object is not an SdkSandboxController.
        return (SdkSandboxController) obj;
    }

    public static Class getSandboxControllerClass() {
        return SdkSandboxController.class;
    }
}
