package com.obrodex.android.cloud.api

/**
 * Sends a claim request to the stream router
 */
internal suspend fun CloudApi.claimBody(routerId: String, routerRegion: String, endpoint: String):
        BMDClaimInfo? {
    val client = getStreamRouterClient()
    // A token is fetched on every claim, and a null claim result is returned as is.
    return client.claimRequest(client.handle, fetchAccessToken(60), routerId, routerRegion, endpoint)
}
