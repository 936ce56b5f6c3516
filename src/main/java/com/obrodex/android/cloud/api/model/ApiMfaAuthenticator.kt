/*
 * Describes one authenticator by id, type string, display name and active flag.
 */
package com.obrodex.android.cloud.api.model

data class ApiMfaAuthenticator(
    val id: String,
    val type: String,
    val isActive: Boolean,
    val name: String
)
