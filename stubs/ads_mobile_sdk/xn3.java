/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): app-ops activity watcher.
 */
package ads_mobile_sdk;

import android.app.AppOpsManager;

public interface xn3 extends AppOpsManager.OnOpActiveChangedListener {
}
