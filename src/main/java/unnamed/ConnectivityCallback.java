package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.obrodex.android.cloud.network.NetworkManager;

/**
 * The network callback that CloudManager registers for validated internet-capable networks: keeps
 * the manager's network sets (Wi-Fi or Ethernet in the primary set, which "upload only over
 * Wi-Fi" waits for; any other, such as cellular, in the second) and has it re-check and notify its
 * listeners on each change.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    private final NetworkManager manager;

    public ConnectivityCallback(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkCapabilities capabilities = manager.getConnectivityManager().getNetworkCapabilities(network);
        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
            manager.getConnectedListeners().add(network);
        } else {
            manager.getDisconnectedListeners().add(network);
        }
        manager.launchNetworkChanges();
    }

    @Override
    public void onLost(Network network) {
        manager.getConnectedListeners().remove(network);
        manager.getDisconnectedListeners().remove(network);
        manager.getChangeListeners().remove(network);
        manager.launchNetworkChanges();
    }
}
