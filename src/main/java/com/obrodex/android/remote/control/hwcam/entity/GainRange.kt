/*
 * Plain pair of float gain bounds; Gson fills them from the JSON keys Min and Max.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.google.gson.annotations.SerializedName

data class GainRange(
    @field:SerializedName("Min")
    val min: Float,
    @field:SerializedName("Max")
    val max: Float,
)
