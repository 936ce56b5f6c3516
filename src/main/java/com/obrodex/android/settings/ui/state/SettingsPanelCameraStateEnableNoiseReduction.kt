package com.obrodex.android.settings.ui.state

/**
 * True only when isFront and supported are both true.
 */
internal fun camera_state_noise_reduction_enable(supported: Boolean, isFront: Boolean): Boolean {
    return isFront && supported
}
