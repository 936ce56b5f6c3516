/*
 * Gson-mapped record of which audio features the camera supports, with SerializedName binding
 * capitalised JSON keys.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.google.gson.annotations.SerializedName

data class Capabilities(
    @SerializedName("PhantomPower")
    val isPhantomPowerSupported: Boolean,
    @SerializedName("LowCutFilter")
    val isLowCutFilterSupported: Boolean,
    @SerializedName("Padding")
    val padding: Padding,
)
