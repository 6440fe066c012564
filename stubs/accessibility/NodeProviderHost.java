// Stand-in for androidx.core's AccessibilityNodeProviderCompat as its platform wrappers call it
// (the wrappers are package-private in the served core): the virtual view tree's nodes and actions.
package accessibility;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface NodeProviderHost {
    AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId);

    AccessibilityNodeInfoCompat findFocus(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
