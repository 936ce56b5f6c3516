package com.obrodex.android.cloud.model

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointType
import com.obrodex.android.cloud.api.model.ApiStreamRouterConnectResponse
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint
import com.obrodex.android.cloud.manager.AuthenticationManager
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.remote.livestream.EndPointManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The cloud account as live streaming sees it: whether the user is signed in, the selected
 * profile, and the stream router destinations (endpoints) of the cloud service, one of which can
 * be claimed and connected as the live stream's destination. [router] is the live stream's router:
 * the endpoints it reported, and the one the stream goes to.
 */
class CloudModel(
    val manager: CloudManager,
    private val authenticationModel: AuthenticationModel,
    scope: CoroutineScope,
    private val router: EndPointManager,
) {
    val api: CloudApi
        get() = manager.api

    /** True while the account is signed in. */
    val isAuthenticated: StateFlow<Boolean> = manager.authManager.authenticationStateFlow
        .map { it == AuthenticationManager.AuthenticationState.Login }
        .stateIn(scope, SharingStarted.Eagerly, manager.authManager.isAuthenticated)

    /** The selected profile (organization), null when none is selected. */
    val currentProfile: StateFlow<AccountInfo?> = authenticationModel.selectedAccountFlow

    private val endpointsState = MutableStateFlow<List<ApiStreamRouterEndpoint>?>(null)

    /** The destinations of the stream router, null until they were fetched. */
    val endpoints: StateFlow<List<ApiStreamRouterEndpoint>?> = endpointsState.asStateFlow()

    private val connectionState = MutableStateFlow<ApiStreamRouterConnectResponse?>(null)

    /** Where to stream for the destination set last, null when none is set. */
    val connection: StateFlow<ApiStreamRouterConnectResponse?> = connectionState.asStateFlow()

    /**
     * Fetches the destination endpoints of the stream router; without force, endpoints fetched
     * before are kept. False when the user is signed out or the request failed.
     */
    suspend fun getLiveStreamingEndPoints(force: Boolean): Boolean {
        if (!isAuthenticated.value) return false
        if (!force && endpointsState.value != null) return true
        val endpoints = api.queryEndpoints(
            listOf(ApiStreamRouteEndpointType.Destination, ApiStreamRouteEndpointType.AtemDestination)
        ) ?: return false
        endpointsState.value = endpoints
        return true
    }

    /**
     * Makes the endpoint with the given id (of this model's query or of the router's) the live
     * stream's target, claims it on its router and connects to it; connection then holds where to
     * stream. False when the endpoint is unknown or the router refused.
     */
    suspend fun setLiveStreamDestination(id: String): Boolean {
        val endpoint = (endpointsState.value.orEmpty() + router.endpoints.orEmpty()).find { it.id == id } ?: return false
        router.selectedEndpoint = endpoint
        if (!endpoint.isClaimedBySelf && !api.claim(endpoint.routerId, endpoint.routerRegion, endpoint.id)) {
            return false
        }
        val response = api.connect(endpoint.routerId, endpoint.routerRegion, endpoint.id) ?: return false
        connectionState.value = response
        return true
    }

    fun signOut() {
        endpointsState.value = null
        connectionState.value = null
        authenticationModel.logout()
    }
}
