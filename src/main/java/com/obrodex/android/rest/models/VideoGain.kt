/*
 * Wraps a single integer gain so kotlinx.serialization can encode and decode it.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoGain(val gain: Int)
