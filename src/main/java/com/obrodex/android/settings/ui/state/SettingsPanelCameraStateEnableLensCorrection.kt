/*
 * Lens correction is enabled only for a front camera that supports it.
 */
package com.obrodex.android.settings.ui.state

internal fun cameraStateLensCorrectionEnable(supported: Boolean, isFront: Boolean): Boolean {
    return isFront && supported
}
