/*
 * Passes eft.isOn to settings.setHdmiGuides from a suspending WearManager extension.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyValue

suspend fun WearManager.applyGuides(eft: CameraPropertyValue.CameraEft) {
    settings.setHdmiGuides(eft.isOn)
}
