package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * RecordStatus
 *
 * @param recording whether the recorder is running
 * @param clipName clip name
 */
@Serializable
data class RecordStatus(
    val recording: Boolean? = null,
    val clipName: String? = null
)
