/*
 * Serializable wrapper whose only field is one audio input's description.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioInput(
    val description: AudioInputDescription
)
