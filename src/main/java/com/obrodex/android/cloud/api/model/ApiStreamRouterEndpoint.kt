/*
 * Serializable stream router endpoint that keeps its type and status as raw integer codes; getType
 * and getStatus turn those codes into enum values through each enum's fromValue.
 */
package com.obrodex.android.cloud.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiStreamRouterEndpoint(
    val id: String,
    val name: String,
    val routerId: String,
    val routerName: String,
    val routerRegion: String,
    val icon: String,
    val typeValue: Int,
    val statusValue: Int,
    val isClaimedBySelf: Boolean
    ) {

    fun getStatus(): ApiStreamRouteEndpointStatus = ApiStreamRouteEndpointStatus.fromValue(statusValue)
    fun getType(): ApiStreamRouteEndpointType = ApiStreamRouteEndpointType.fromValue(typeValue)
}
