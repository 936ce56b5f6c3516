package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointType

/**
 * Queries the backend to get a list of endpoints matching a given list of types.
 * The token used is fetched automatically.
 *
 * @param endpointTypes The types of endpoints to be returned.
 * @return The result of the request.
 */
internal suspend fun CloudApi.queryEndpoints(endpointTypes: List<ApiStreamRouteEndpointType>) =
    getStreamRouterClient().getEndpointsRequest(
        fetchAccessToken(60),
        endpointTypes.map { it.value }.toIntArray()
    )
