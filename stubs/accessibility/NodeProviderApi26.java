// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform wrapper from API 26 on.
package accessibility;

public class NodeProviderApi26 extends NodeProviderLegacy {

    public NodeProviderApi26(NodeProviderHost host) {
        super(host);
    }
}
