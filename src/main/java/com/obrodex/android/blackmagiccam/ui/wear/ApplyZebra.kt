/*
 * Passes eft.isOn to settings.setHdmiZebra from a suspending WearManager extension.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyValue

suspend fun WearManager.applyZebra(eft: CameraPropertyValue.CameraEft) {
    settings.setHdmiZebra(eft.isOn)
}
