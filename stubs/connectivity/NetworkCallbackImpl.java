// Stand-in for the Google Mobile Ads SDK's default-network callback as the code names it (outside
// code): keeps its watcher's connected and metered state current.
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import ads_mobile_sdk.e32;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    private final e32 watcher;
    private final int kind;

    public NetworkCallbackImpl(e32 watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        watcher.connected = true;
    }

    @Override
    public void onLost(Network network) {
        watcher.connected = false;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        watcher.metered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
