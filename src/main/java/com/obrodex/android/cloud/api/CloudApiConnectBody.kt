package com.obrodex.android.cloud.api

/**
 * Requests connection information from the stream router
 */
internal suspend fun CloudApi.connectBody(routerId: String, routerRegion: String, endpoint: String):
        BMDConnectInfo? {
    val client = getStreamRouterClient()
    // A token is fetched here as in the claim, and a null result means no connection info.
    return client.connectRequest(client.handle, fetchAccessToken(60), routerId, routerRegion, endpoint)
}
