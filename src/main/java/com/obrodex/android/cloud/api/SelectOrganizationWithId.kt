package com.obrodex.android.cloud.api

/**
 * Selects the active organization to get a token usable for that organization.
 *
 * @param id The ID of the organization to select.
 * @return The result from the api.
 */
internal suspend fun CloudApi.selectOrganizationWithId(id: String) =
    getOAuthClient().setOrganizationId(id)
