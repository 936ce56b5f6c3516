/*
 * Holds the supportedGains integer list for serialization, keeping the list's element order.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoSupportedGains(val supportedGains: List<Int>)
