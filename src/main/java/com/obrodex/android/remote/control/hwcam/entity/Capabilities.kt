package com.obrodex.android.remote.control.hwcam.entity

import unnamed.qv5

/**
 * Unlike the two flags, padding holds a Padding value, not a Boolean.
 */
data class Capabilities(
    @qv5("PhantomPower")
    val isPhantomPowerSupported: Boolean,
    @qv5("LowCutFilter")
    val isLowCutFilterSupported: Boolean,
    @qv5("Padding")
    val padding: Padding,
)
