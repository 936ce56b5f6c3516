/*
 * Serializable model pairing a required filename with content that may be null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The content field has no default, so its key must be present even when its value is null.
 */
@Serializable
data class LiveStreamCustomPlatformData(
    val filename: String,
    val content: String?
)
