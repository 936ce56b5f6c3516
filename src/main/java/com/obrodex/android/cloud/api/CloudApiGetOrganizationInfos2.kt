package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.ApiOrganizationResult

/**
 * Returns null without any request when not logged in.
 */
internal suspend fun CloudApi.getOrganizationInfos2(): ApiOrganizationResult? = if (loggedIn) {
    val client = organizationClient
    val accessToken = fetchAccessToken(60)
    client.getOrganizationInfos(client.handle, accessToken)
} else {
    null
}
