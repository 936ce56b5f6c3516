package com.obrodex.android.cloud.api

/**
 * Needs no login check or access token; a null ID passes straight through.
 */
internal suspend fun CloudApi.getOrganizationId2(): String? =
    oauthClient.getOrganizationId(oauthClient.handle)
