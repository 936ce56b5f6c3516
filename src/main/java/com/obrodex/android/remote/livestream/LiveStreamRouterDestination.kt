package com.obrodex.android.remote.livestream

/**
 * One destination endpoint of a cloud stream router as the live-stream settings show it: its
 * endpoint id, the router it belongs to, its name and whether this device may use it.
 */
data class LiveStreamRouterDestination(
    val id: String,
    val apiStreamRouteName: String?,
    val name: String?,
    val state: State,
) {
    enum class State {
        Unavailable,
        Available,
        Connecting,
        Inactive,
        Active,
    }

    fun withState(state: State): LiveStreamRouterDestination = copy(state = state)
}
