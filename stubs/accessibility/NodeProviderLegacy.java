// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform wrapper before API 26: the
// platform provider that hands each call on to the compat provider.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderLegacy extends AccessibilityNodeProvider {
    protected final NodeProviderHost host;

    public NodeProviderLegacy(NodeProviderHost host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = host.createNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return host.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = host.findFocus(focus);
        return info == null ? null : info.unwrap();
    }
}
