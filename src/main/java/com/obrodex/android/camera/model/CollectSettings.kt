/*
 * Handles each settings snapshot by caching it, reapplying the frame rate when video settings are
 * enabled, and handing the converted camera settings to the camera manager. From those settings it
 * then derives the exposure, focus, white balance, auto-exposure and stabilization states. Finally
 * it schedules a delayed write of lens, flicker mode, zoom and ISO back to the settings manager.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun CameraModel.collectSettings(scope: CoroutineScope) =
    settingsManager.settingsFlow.collectLatest { settings ->
        lastSettings = settings
        exposureAuto = settings.isExposureAuto
        if (videoSettingsEnabled.value) {
            val fps =
                chooseFrameRate(resolveLensFor(settings.selectedLens), -1).frameRate
            applyFrameRate(fps)
        }
        val cameraSettings = settings.toCameraSettings()

        cameraManager.setCameraSettings(cameraSettings)

        // Shutter lock is checked first, so settings that are both locked and auto report LOCKED.
        exposureStateFlow.value = when {
            cameraSettings.isShutterLocked -> ExposureState.LOCKED
            cameraSettings.isExposureAuto -> ExposureState.AUTO
            else -> ExposureState.MANUAL
        }

        focusStateFlow.value = when {
            cameraSettings.isFocusAuto -> FocusState.AUTO
            else -> FocusState.MANUAL
        }

        whiteBalanceStateFlow.value = when {
            // Lock outranks auto here too, as with exposure.
            cameraSettings.isWhiteBalanceLocked -> WhiteBalanceState.LOCKED
            cameraSettings.isWhiteBalanceAuto -> WhiteBalanceState.AUTO
            else -> WhiteBalanceState.MANUAL
        }

        autoExposureModeFlow.value = cameraSettings.autoExposureMode

        val isOisEnabled = cameraSettings.isOisEnabled
        val isEisEnabled = cameraSettings.isEisEnabled
        // STANDARD covers both flags on and EIS alone, while OPTICAL needs OIS without EIS.
        val mode = when {
            !isOisEnabled && !isEisEnabled -> StabilizationMode.OFF
            isOisEnabled && !isEisEnabled -> StabilizationMode.OPTICAL
            else -> StabilizationMode.STANDARD
        }
        val stabilization = mode.stabilization
        settingsManager.setStabilization(stabilization)

        // Persist the current lens, flicker mode, zoom and ISO after a short delay
        scope.launch {
            // This runs in the caller's scope, so a newer emission cancelling the collectLatest
            // block does not cancel it, and each emission schedules its own write one second
            // later.
            delay(1000.toDuration(DurationUnit.MILLISECONDS))

            settingsManager.setSelectedLens(lensState.value?.lensLabel ?: "")
            settingsManager.setFlickerFreeShutter(flickerFreeShutterState.value)
            settingsManager.setZoomFactor(cameraManager.zoomFactorState.value.toFloat())
            settingsManager.setIsoValue(cameraManager.isoState.value.toInt())
        }
    }
