/*
 * Probes a direct subordinate's host over TCP. A port that answers goes to markReachable; if both
 * fail, the result is logged and sent to the listener as UNREACHABLE.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.RemoteCamera.ReachabilityState
import kotlinx.coroutines.withContext
import unnamed.SubordinateEntry

// Tries port 444 first and falls back to port 4444; stops early if the entry was removed meanwhile.
internal suspend fun RemoteControlDirect.checkDirectSubordinate(entry: SubordinateEntry) {
    // The blocking socket probe runs on the dispatcher with a 3000 ms limit, so a host that
    // answers on neither port takes up to about 6 seconds.
    val reachableOnPort444 = withContext(dispatcher) {
        isPortReachable(entry.host, 444, 3000)
    }
    if (subordinates[entry.uuid] == null) return
    if (reachableOnPort444) {
        markReachable(entry.uuid, 444, true)
        return
    }

    val reachableOnPort4444 = withContext(dispatcher) {
        isPortReachable(entry.host, 4444, 3000)
    }
    if (subordinates[entry.uuid] == null) return

    if (reachableOnPort4444) {
        markReachable(entry.uuid, 4444, true)
        return
    }

    logger.logWarning(
        "remoteControl | Direct subordinate ${entry.uuid} at ${entry.host} is unreachable on both ports"
    )
    // The listener is optional, and it is reached only when the entry still exists after both
    // probes.
    reachabilityListener?.invoke(entry, ReachabilityState.UNREACHABLE)
}
