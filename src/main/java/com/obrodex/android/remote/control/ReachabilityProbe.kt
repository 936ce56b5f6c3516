/*
 * Returns true only if a TCP connect succeeds within timeoutMs; use closes the socket, and any
 * exception gives false.
 */
package com.obrodex.android.remote.control

import java.net.InetSocketAddress
import java.net.Socket

internal fun isPortReachable(host: String, port: Int, timeoutMs: Int): Boolean = try {
    Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
    true
} catch (exception: Exception) {
    false
}
