/*
 * Returns the client app's package name from an SdkSandboxController, with no API-level check.
 */
package ads.internal;

import android.app.sdksandbox.sdkprovider.SdkSandboxController;

public abstract class SandboxUtils {
    public static String getClientPackage(SdkSandboxController sdkSandboxController) {
        return sdkSandboxController.getClientPackageName();
    }
}
