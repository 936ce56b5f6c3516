/*
 * Pairs a list of organizations with a flag for showing a private account.
 */
package com.obrodex.android.cloud.api.model

data class ApiOrganizationResult(
    val showPrivateAccount: Boolean,
    val organizations: List<ApiOrganizationInfo>
)
