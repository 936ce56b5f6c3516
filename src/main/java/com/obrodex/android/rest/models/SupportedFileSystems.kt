/*
 * Serializable model holding a list of supported filesystem name strings.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SupportedFileSystems(
    val supportedFilesystems: List<String>,
)
