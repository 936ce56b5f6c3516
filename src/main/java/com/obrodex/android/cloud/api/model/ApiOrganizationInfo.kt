/*
 * Holds an organization's id, name and logo as both URL and JPEG bytes.
 */
package com.obrodex.android.cloud.api.model

data class ApiOrganizationInfo(
    val id: String,
    val name: String,
    val logoUrl: String,
    val logoJpegData: ByteArray
)
