package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * ProxyRecording
 *
 * @param enabled whether proxy recording is enabled
 */
@Serializable
data class ProxyRecording(
    val enabled: Boolean
)
