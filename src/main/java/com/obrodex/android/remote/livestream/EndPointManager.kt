/*
 * Keeps this device's view of the stream router's source endpoints: it fetches them from the cloud
 * API, claims and releases one of them, and turns each into a destination row for the settings
 * list. queryEndpoints fetches the list, matches claimedEndpoint against it and pushes rows
 * through destinationsListener; claim, unclaim and selectEndPoint change the claim and push rows
 * again. Errors from claim, connect and unclaim go to handleError, which may post a message
 * through messageCallback and then forces a new query. The functions share endpoints,
 * claimedEndpoint, connectResponse, lastQueryTime and queryInProgress, and only queryInProgress
 * stops queries from overlapping. apiClient, networkStatus and logger must be set before any call.
 */
package com.obrodex.android.remote.livestream

import com.obrodex.android.remote.LiveStreamManager

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointStatus
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointType
import com.obrodex.android.cloud.api.model.ApiStreamRouterConnectResponse
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint
import com.obrodex.android.cloud.network.NetworkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ActionFunction
import unnamed.ClaimStateMessage
import unnamed.ClaimedByOtherMessage
import unnamed.Logger2
import kotlinx.coroutines.flow.Flow

import unnamed.LogHelper
import unnamed.NamedElement
import unnamed.Msg
import unnamed.OfflineMessage

class EndPointManager {
    companion object {
        /** Maps an endpoint to the destination row the settings list; it reads no manager state. */
        fun toDestinationItem(endpoint: ApiStreamRouterEndpoint): LiveStreamRouterDestination =
            EndPointManager().toDestination(endpoint)
    }

    /**
     * Reading this, networkStatus or logger before it has been assigned throws
     * UninitializedPropertyAccessException, so the owner must set all three before calling init,
     * claim or queryEndpoints.
     */
    lateinit var apiClient: CloudApi

    lateinit var networkStatus: NetworkManager

    lateinit var logger: Logger2

    //region Query endpoints
    var endpoints: List<ApiStreamRouterEndpoint>? = null

    /**
     * Holds the wall-clock milliseconds when the last query started. 0 means no query has run yet,
     * and -1 is the marker set by onLoggedIn. A positive value throttles queries that are not
     * forced for 3000 ms.
     */
    var lastQueryTime = 0L

    /**
     * Set to true for the length of a query. Any queryEndpoints call made during that time returns
     * false at once, including the nested one that handleError makes.
     */
    var queryInProgress = false
    //endregion

    //region Claim and connect
    var connectResponse: ApiStreamRouterConnectResponse? = null
    //endregion

    //region Selected endpoint
    var claimedEndpoint: ApiStreamRouterEndpoint? = null
    /**
     * Holds a copy of the endpoint taken just before unclaimSelectedEndpoint releases it. When
     * autoClaimEnabled is set, onLoggedIn claims this endpoint again.
     */
    var lastClaimedEndpoint: ApiStreamRouterEndpoint? = null
    //endregion

    //region Destination callback
    var destinationsListener: ((List<LiveStreamRouterDestination>?) -> Unit)? = null

    /** The settings screen's name for [destinationsListener]. */
    var onDestinationsChanged: ((List<LiveStreamRouterDestination>?) -> Unit)?
        get() = destinationsListener
        set(value) { destinationsListener = value }
    //endregion

    //region Message callback
    var messageCallback: ((Msg) -> Unit)? = null

    /** The live-stream manager, which hands itself over when it is built. */
    var liveStreamManager: (() -> LiveStreamManager)? = null

    /** The endpoint chosen in the settings; it is saved, and claimed again after a login. */
    var selectedEndpoint: ApiStreamRouterEndpoint? = null
    //endregion

    //region Other state
    var needsFullQuery = false
    var autoClaimEnabled = false
    /**
     * Carries true after a successful claim. It carries false after an unclaim, or when a query
     * finds nothing claimed and the list is empty or deselect is set.
     */
    var claimStateFlow = MutableStateFlow(false)
    var connectionJob: Flow<*>? = null
    /**
     * Set by init only after setDeviceId and setDeviceMetadata both return. If either one throws,
     * the flag stays false and the next init tries again.
     */
    var initialized = false
    //endregion

    //region toDestination
    fun toDestination(endpoint: ApiStreamRouterEndpoint): LiveStreamRouterDestination {
        val id = endpoint.id
        val apiStreamRouteName = endpoint.routerName
        val name = endpoint.name

        // The result depends on both the status and isClaimedBySelf. For example, an Inactive
        // endpoint claimed by this device becomes Active, while an Inactive endpoint claimed by
        // another device becomes Unavailable.
        val apiEndPointStatus = endpoint.getStatus()
        val status: LiveStreamRouterDestination.State =
            when             {
                    apiEndPointStatus == ApiStreamRouteEndpointStatus.Unspecified ->
                        LiveStreamRouterDestination.State.Unavailable
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Unassigned ->
                        LiveStreamRouterDestination.State.Unavailable
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Unclaimed ->
                        LiveStreamRouterDestination.State.Available
                // The two not-claimed-by-self branches must stay above the plain Inactive and
                // Active branches. If they were moved below, an endpoint held by another device
                // would be shown as Active.
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Inactive &&
                    !endpoint.isClaimedBySelf   ->
                        LiveStreamRouterDestination.State.Unavailable
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Active &&
                    !endpoint.isClaimedBySelf   ->
                        LiveStreamRouterDestination.State.Unavailable
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Inactive  ->
                        LiveStreamRouterDestination.State.Active
                apiEndPointStatus == ApiStreamRouteEndpointStatus.Active    ->
                        LiveStreamRouterDestination.State.Active
                else                                                                    ->                        LiveStreamRouterDestination.State.Unavailable
            }

        return LiveStreamRouterDestination(
            id = id,
            apiStreamRouteName = apiStreamRouteName,
            name = name,
            state = status,
        )
    }
    //endregion

    //region claim
    suspend fun claim(
        endpoint: ApiStreamRouterEndpoint,
        connect: Boolean,
        showMessage: Boolean
    ) {
        logger.logDebug("Claiming $endpoint")

        try {
            // Releases any other claimed endpoint first, so only one claim is held at a time.
            // Claiming the endpoint that is already claimed skips the release.
            if (claimedEndpoint != null && claimedEndpoint?.id != endpoint.id) {
                unclaimSelectedEndpoint()
            }

            // Marks the target row Connecting before the network call so the list shows progress.
            // If endpoints is null, the listener receives null.
            destinationsListener?.invoke(
                endpoints?.map {
                    if (it.id == endpoint.id) {
                        toDestination(it).withState(LiveStreamRouterDestination.State.Connecting)
                    } else {
                        toDestination(it)
                    }
                }
            )

            val apiClient = apiClient
            // A false result leaves claimedEndpoint and claimStateFlow unchanged and posts no
            // message.
            val claimed =
                apiClient.claim(endpoint.routerId, endpoint.routerRegion, endpoint.id)

            if (claimed) {
                claimedEndpoint = endpoint
                claimStateFlow.emit(true)
                logger.logInfo("Claimed $endpoint")
                if (connect) {
                    // The response is stored so that a later connect() returns it without calling
                    // the API. unclaim clears it.
                    connectResponse = apiClient.connect(
                        endpoint.routerId,
                        endpoint.routerRegion,
                        endpoint.id
                    )
                    if (connectResponse != null) {
                        // Rows are only republished once a response exists, with the target row
                        // shown as Inactive.
                        destinationsListener?.invoke(
                            endpoints?.map {
                                if (it.id == endpoint.id) {
                                    toDestination(it).withState(
                                        LiveStreamRouterDestination.State.Inactive
                                    )
                                } else {
                                    toDestination(it)
                                }
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // This also catches failures from the earlier unclaim and from connect. handleError
            // then forces a new query.
            handleError(endpoint, e, connect, showMessage)
        }
    }
    //endregion

    //region connect
    suspend fun connect(
        endpoint: ApiStreamRouterEndpoint?
    ): ApiStreamRouterConnectResponse? {
            // A stored response is returned even when the endpoint argument differs from the one
            // it was made for.
            val cachedResponse = connectResponse
            if (cachedResponse != null) {
                return cachedResponse
            }

            return try {
                // A null endpoint returns null without any API call. A fresh response is returned
                // but is not stored in connectResponse.
                endpoint?.let { point ->
                    apiClient.connect(
                        point.routerId,
                        point.routerRegion,
                        point.id
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The catch only runs after the call inside let has been made, so endpoint is
                // non-null here.
                handleError(
                    endpoint = endpoint!!,
                    e = e,
                    connect = true,
                    showMessage = false
                )
                null
            }
    }
    //endregion

    //region handleError
    suspend fun handleError(
        endpoint: ApiStreamRouterEndpoint,
        e: Exception,
        connect: Boolean,
        showMessage: Boolean
    ) {
        logger.logError(
            "Error handling $endpoint. Is connecting? $connect. Is showing message? $showMessage",
            false
        )
        e.printStackTrace()
        val errorMessage = e.toString()
        logger.logError(errorMessage, false)

        // The error is classified by searching the exception's toString text for these exact
        // phrases, so any change to the server's wording or case falls through to the later
        // branches.
        val anotherDevice = errorMessage.contains("Endpoint is claimed by another device")
        val permissionDenied = errorMessage.contains("permission denied")

        if (showMessage) {
            // The branches are checked in order. For example, with the network up, connect = true
            // and a text containing neither phrase, the result is ClaimStateMessage(claimed =
            // true). The same case with connect = false posts claimed = false.
            when {
                anotherDevice ->                                        messageCallback?.invoke(
                ClaimedByOtherMessage(name = endpoint.name)
                )

                permissionDenied ->                                        messageCallback?.invoke(
                NamedElement(endpoint.name)
                )

                !networkStatus.isConnected ->                                        messageCallback?.invoke(
                OfflineMessage()
                )

                connect ->                                        messageCallback?.invoke(
                ClaimStateMessage(claimed = true)
                )

                else ->                                        messageCallback?.invoke(
                ClaimStateMessage(claimed = false)
                )
            }

        }

        // Runs whether or not a message was shown, so the list is resynced. When this is reached
        // from inside a query, the call returns false because queryInProgress is still true.
        queryEndpoints(force = true, deselect = true)
    }
    //endregion

    //region Initialization
    suspend fun init() {
        if (initialized) {
            return
        }
        // Both calls run on apiClient and must succeed before initialized is set.
        with(apiClient) {
            setDeviceId()
            setDeviceMetadata()
            initialized = true
        }
    }
    //endregion

    //region onLoginStatusChanged
    suspend fun onLoggedIn(configure: Boolean) {
        // Before a login, init runs lazily here, with a 500 ms wait before it and a 40 ms wait
        // after it.
        if (!initialized) {
            delay(500)
            init()
            delay(40)
        }

        if (needsFullQuery || configure) {
            // -1 makes the next query re-claim the selected endpoint
            lastQueryTime = -1
            // Cleared so that the full re-claim happens only on the next query.
            needsFullQuery = false
        }

        if (autoClaimEnabled) {
            // This claim, which connects and shows messages, runs before the forced query below,
            // so that the query sees the result.
            lastClaimedEndpoint?.let { claim(it, true, true) }
        }

        queryEndpoints(force = true, deselect = true)
    }
    //endregion

    //region queryEndpoints
    suspend fun queryEndpoints(force: Boolean, deselect: Boolean): Boolean {
            // Returns false, without changing any state, when the client is logged out, a query is
            // already running or the network is down.
            if (!apiClient.isLoggedIn || queryInProgress || !networkStatus.isConnected) {
                return false
            }

            val now = System.currentTimeMillis()
            // For example, with lastQueryTime = 10000 and no force, a call at 12000 is skipped
            // because 13000 > 12000, while a call at 13000 runs. A value of 0 or -1 never
            // throttles.
            if (!force && lastQueryTime > 0 && lastQueryTime + 3000 > now) {
                queryInProgress = false
                return false
            }

            logger.logInfo("Query endpoints in progress.")
            // This must be read before the next line overwrites the -1 marker.
            val queryAll = lastQueryTime == -1L
            lastQueryTime = now
            queryInProgress = true
            try {
                endpoints = apiClient.queryEndpoints(listOf(ApiStreamRouteEndpointType.Source))
                // Claims the current endpoint again, with connect and no messages, then fetches
                // again so the statuses reflect that claim.
                if (claimedEndpoint != null && queryAll) {
                    claim(claimedEndpoint!!, true, false)
                    endpoints = apiClient.queryEndpoints(
                        listOf(ApiStreamRouteEndpointType.Source)
                    )
                }
                if (endpoints != null) {
                    // Takes over any endpoint that the server reports as Inactive and claimed by
                    // this device. For example, if the server reports B while claimedEndpoint is
                    // A, A is released, B is claimed and the list is fetched again.
                    val found = endpoints!!.find {
                        it.getStatus() == ApiStreamRouteEndpointStatus.Inactive &&
                            it.isClaimedBySelf
                    }
                    if (
                        found != null &&
                            claimedEndpoint?.id != found.id
                    ) {
                        unclaimSelectedEndpoint()
                        claim(found, true, true)
                        endpoints = apiClient.queryEndpoints(
                            listOf(ApiStreamRouteEndpointType.Source)
                        )
                    }
                }
                // Replaces the held object with the fresh one so its status is current. If the
                // endpoint is no longer listed, the old object is kept.
                if (claimedEndpoint != null) {
                    val found = endpoints?.find { it.id == claimedEndpoint!!.id }
                    if (found != null) {
                        claimedEndpoint = found
                    }
                } else if (endpoints.isNullOrEmpty() || deselect) {
                    claimedEndpoint = null
                    claimStateFlow.emit(false)
                }

                // Publishes plain rows, which replaces any Connecting or Inactive overrides that
                // claim set.
                destinationsListener?.invoke(
                    endpoints?.map { toDestination(it) }
                )
            } finally {
                // Reset on every way out, so a query that throws does not block the later ones.
                queryInProgress = false
            }
            // Only logged when the query completes. An exception still resets queryInProgress in
            // finally and then propagates to the caller.
            LogHelper.logDebug("Query endpoints finished: ",
                endpoints?.joinToString(),
                logger)
            return true
    }
    //endregion

    //region selectEndPoint
    suspend fun selectEndPoint(destination: LiveStreamRouterDestination?) {
            // A null destination means deselect: any claim is released and nothing else happens.
            if (destination == null) {
                if (claimedEndpoint != null) {
                    unclaimSelectedEndpoint()
                }
                    return
                }

            // The lookup uses the cached list from the last query, not a fresh fetch.
            val endpoint = endpoints?.find {
            it.id == destination.id
        }

            if (endpoint == null) {
                // If the destination has no name, an empty string is used.
                messageCallback?.invoke(NamedElement(destination.name ?: ""))
            } else {
                // Any status not listed below does nothing.
                when (endpoint.getStatus()) {
                    ApiStreamRouteEndpointStatus.Unspecified,
                    ApiStreamRouteEndpointStatus.Unassigned ->                        {
                        queryEndpoints(force = true, deselect = true)
                        }

                        ApiStreamRouteEndpointStatus.Unclaimed -> {
                            claim(endpoint, connect = true, showMessage = true)
                        }

                        ApiStreamRouteEndpointStatus.Inactive,
                        ApiStreamRouteEndpointStatus.Active ->                        {
                                                                    // An endpoint that is already Inactive or Active is
                                                                    // adopted locally, with no claim call to the API.
                                                                    // Only a different previous claim is released first.
                                                                    if (claimedEndpoint?.id != endpoint.id) {
                                                                        unclaimSelectedEndpoint()
                                                                    }

                                                                    claimedEndpoint = endpoint
                        }
                }
            }
        }
    //endregion

    //region unclaim
    suspend fun unclaim(endpoint: ApiStreamRouterEndpoint): Boolean {
            try {
                if (
                    apiClient.unclaim(
                        endpoint.routerId,
                        endpoint.routerRegion,
                        endpoint.id
                    )
                ) {
                    // Clears the stored connect response so the next connect() calls the API
                    // again.
                    connectResponse = null
                    claimStateFlow.emit(false)
                    logger.logInfo("Unclaimed $endpoint")
                    claimedEndpoint = null
                    // Updates the local copy to Unclaimed and not claimed by this device, so the
                    // rows change without a new fetch.
                    endpoints = endpoints?.map {
                        if (it.id == endpoint.id) {
                            it.copy(
                                statusValue = ApiStreamRouteEndpointStatus.Unclaimed.value,
                                isClaimedBySelf = false
                            )
                        } else {
                            it
                        }
                    }
                    destinationsListener?.invoke(
                        endpoints?.map { toDestination(it) }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // No message is shown. handleError still forces a query that resyncs the list.
                handleError(
                    endpoint = endpoint,
                    e = e,
                    connect = false,
                    showMessage = false,
                )
                return true
            }

            return true
        }
    //endregion

    //region unclaimSelectedEndpoint
    suspend fun unclaimSelectedEndpoint() {
            logger.logDebug("Unclaiming selected endpoint $claimedEndpoint")
            // Taken before the release so that onLoggedIn can claim the same endpoint again.
            lastClaimedEndpoint = claimedEndpoint?.copy()
            // A local value is needed because claimedEndpoint is a mutable property, which Kotlin
            // cannot smart-cast to non-null.
            val selected = claimedEndpoint
            if (selected != null && !unclaim(selected)) {
                claimedEndpoint = null
                endpoints = emptyList()
            }
        }
    //endregion

    /** Releases the claimed endpoint, so that it can be claimed again. */
    suspend fun reclaim() = unclaimSelectedEndpoint()
}
