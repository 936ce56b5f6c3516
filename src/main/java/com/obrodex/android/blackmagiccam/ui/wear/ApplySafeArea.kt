/*
 * Passes eft.isOn to settings.setHdmiSafeArea; no other part of eft is read.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyValue

suspend fun WearManager.applySafeArea(eft: CameraPropertyValue.CameraEft) {
    settings.setHdmiSafeArea(eft.isOn)
}
