package com.obrodex.android.cloud.manager

/** React to an auth state change: reload cached projects, update the project library and
 * register the network listener if it is not registered yet. */
internal fun CloudManager.onAuthenticationStateChangedWork() {
    project.loadFromUserCache()
    project.scheduleProjectRefresh(false)
    // The check stops repeated auth state changes from adding the same listener twice.
    if (!network.lifecycleListeners.contains(networkListener)) {
        network.lifecycleListeners.add(networkListener)
    }
}
