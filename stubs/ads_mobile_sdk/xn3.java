/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): app-ops
 * activity listener; it keeps its watcher's set of active ops current.
 */
package ads_mobile_sdk;

import android.app.AppOpsManager;

public class xn3 implements AppOpsManager.OnOpActiveChangedListener {
    private final yn3 watcher;

    public xn3(yn3 watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            watcher.active.add(op);
        } else {
            watcher.active.remove(op);
        }
    }
}
