/*
 * Enabled only in manual mode when at least one offered shutter mode is not AUTO; an empty list
 * gives false.
 */
package com.obrodex.android.settings.ui.state

import com.obrodex.android.utils.entity.FlickerFreeShutterMode

internal fun cameraStateFlickerFreeEnable(modes: List<FlickerFreeShutterMode>, manual: Boolean): Boolean {
    return manual && modes.isNotEmpty() && modes.any { it != FlickerFreeShutterMode.AUTO }
}
