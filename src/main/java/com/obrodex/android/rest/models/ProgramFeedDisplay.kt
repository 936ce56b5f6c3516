package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * ProgramFeedDisplay
 *
 * @param enabled whether the program feed display is enabled
 */
@Serializable
data class ProgramFeedDisplay(
    val enabled: Boolean
)
