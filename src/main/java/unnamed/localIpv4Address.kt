package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * This device's IPv4 address on the local network: the first IPv4 address of the active network's
 * link, else the first site-local IPv4 address of an interface that is up, else the loopback
 * address when that is IPv4; null when there is none.
 */
fun localIpv4Address(context: Context): InetAddress? {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    connectivity?.activeNetwork?.let { network ->
        connectivity.getLinkProperties(network)?.linkAddresses
            ?.map { it.address }
            ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.let { return it }
    }
    val interfaces = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
    } catch (e: Exception) {
        emptyList()
    }
    interfaces.filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }
        ?.let { return it }
    return InetAddress.getLoopbackAddress().takeIf { it is Inet4Address }
}
