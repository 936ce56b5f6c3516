/*
 * Passes eft.isOn unchanged to settings.setHdmiFocusAssist; nothing else is read.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyValue

suspend fun WearManager.applyFocusAssist(eft: CameraPropertyValue.CameraEft) {
    settings.setHdmiFocusAssist(eft.isOn)
}
