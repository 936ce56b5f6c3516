package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.Stabilization
import unnamed.CameraSettings
import unnamed.CameraSettings2

/**
 * The camera values of the stored settings, as the camera manager starts its sessions with them
 * (CameraManager2.setCameraSettings). Focus stays normalized (0..1) and the shutter a rate; the
 * manager clamps every value to the open camera. OPTICAL stabilization is OIS alone, STANDARD is
 * EIS, as collectSettings maps them back.
 */
internal fun CameraSettings.toCameraSettings() = CameraSettings2().also {
    it.colorSpaceProfile = colorSpace
    it.captureRate = selectedFps.toInt()
    it.aperture = irisValue
    it.iso = isoValue
    it.shutter = shutterValue
    it.exposureCompensation = exposureValue
    it.isExposureAuto = isExposureAuto
    it.autoExposureMode = autoExposurePriority ?: AutoExposurePriority.DEFAULT
    it.isShutterLocked = isShutterLocked
    it.isExposureBiasMode = isExposureBiasMode
    it.flickerFreeMode = flickerFreeShutter
    it.temperature = temperatureValue
    it.tint = tintValue
    it.isWhiteBalanceAuto = isWhiteBalanceAuto
    it.isWhiteBalanceLocked = isWhiteBalancePresetLocked
    it.normalizedFocusDistance = focusValue
    it.isFocusAuto = isFocusAuto
    it.zoomFactor = zoomFactor
    it.isOisEnabled = stabilization == Stabilization.OPTICAL
    it.isEisEnabled = stabilization == Stabilization.STANDARD
    it.isLightOn = cameraLightOptionOn
    it.lightStrength = cameraLightStrength.toInt()
}
