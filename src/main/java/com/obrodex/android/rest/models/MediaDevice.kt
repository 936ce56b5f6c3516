/*
 * Serializable record of one media device: index, deviceName and activeDisk are required, and the
 * other fields default to null when absent from input.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaDevice(
    val index: Int,
    val deviceName: String,
    val volume: String? = null,
    val remainingRecordTime: Int? = null,
    val totalSpace: Long? = null,
    val remainingSpace: Long? = null,
    val clipCount: Int? = null,
    val activeDisk: Boolean,
)
