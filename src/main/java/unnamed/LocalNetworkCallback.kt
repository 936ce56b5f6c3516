package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/**
 * Network callback registered for Wi-Fi and Ethernet networks: sends true to the producer when such
 * a network becomes available or keeps one of those transports, and false when it is lost.
 */
class LocalNetworkCallback(private val producer: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        producer.trySend(
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        )
    }

    override fun onLost(network: Network) {
        producer.trySend(false)
    }
}
