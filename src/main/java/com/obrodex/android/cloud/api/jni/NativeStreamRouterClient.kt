package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.android.cloud.api.model.ApiStreamRouterConnectResponse
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint

/**
 * JNI glue of the native stream router client: lists the router endpoints and claims or connects
 * to one of them.
 */
class NativeStreamRouterClient(val handle: Long) {

    /** The endpoints of the given types, or null when the request failed. */
    fun getEndpointsRequest(token: String, types: IntArray): List<ApiStreamRouterEndpoint>? =
        BmdDavCloudClientLib.query(handle, token, "endpoints", *types.map { it.toString() }.toTypedArray())?.let {
            Gson().fromJson<List<ApiStreamRouterEndpoint>>(it, object : TypeToken<List<ApiStreamRouterEndpoint>>() {}.type)
        }

    fun claimRequest(handle: Long, token: String, routerId: String, routerRegion: String, endpoint: String): Boolean =
        BmdDavCloudClientLib.call(handle, token, "claim", routerId, routerRegion, endpoint)

    fun unclaimRequest(handle: Long, token: String, routerId: String, routerRegion: String, endpoint: String): Boolean =
        BmdDavCloudClientLib.call(handle, token, "unclaim", routerId, routerRegion, endpoint)

    /** Connection details for streaming to the endpoint, or null when the request failed. */
    fun connectRequest(handle: Long, token: String, routerId: String, routerRegion: String, endpoint: String): ApiStreamRouterConnectResponse? =
        BmdDavCloudClientLib.query(handle, token, "connect", routerId, routerRegion, endpoint)?.let {
            Gson().fromJson(it, ApiStreamRouterConnectResponse::class.java)
        }
}
