package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.obrodex.android.cloud.network.NetworkManager;

/**
 * The network callback that CloudManager registers for validated internet-capable networks: keeps
 * the manager's set of available networks and has it re-check and notify its listeners on each
 * change.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    private final NetworkManager manager;

    public ConnectivityCallback(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        manager.getConnectedListeners().add(network);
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
