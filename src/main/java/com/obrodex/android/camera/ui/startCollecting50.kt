/*
 * Reacts to camera controller state changes by reconciling the exposure, focus and white-balance
 * control states, then updating the touch reticle. Each emission picks a branch by feature ordinal
 * and copies new active and locked flags into the control values from the current exposure and
 * focus modes. If the emission has a point and the preview size is known, the reticle goes at that
 * point; otherwise auto exposure and focus are re-enabled where supported.
 */
package com.obrodex.android.camera.ui

import androidx.compose.ui.geometry.Offset
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import reticle.TouchReticle

internal suspend inline fun CameraScreenViewModel.startCollecting50() {
    // drop(1) skips the first state value, so only later changes are handled, and collectLatest
    // cancels an older change's handling when a newer one arrives.
    cameraController.state.drop(1).collectLatest {
        val cameraController = cameraController
        val exposureControl = exposureControl
        val exposureLockControl = exposureLockControl
        val focusLockControl = focusLockControl
        // These flags are read before the branches below rewrite exposureControl, so the checks
        // see the values from before the update.
        val exposureActive = exposureControl.value.active
        val exposureLocked = exposureState.value === ExposureState.LOCKED
        val lockActive = exposureLockControl.value.selected || focusLockControl.value.selected
        // Branches on the feature's declaration order, and any ordinal above 3 throws.
        when (it.feature.ordinal) {
            0 -> {
                exposureControl.value = exposureControl.value.copy(active = exposureState.value === ExposureState.AUTO && exposureActive, locked = false)
                focusControl.value = focusControl.value.copy(active = focusState.value === FocusState.AUTO)
            }
            1 -> {
                // While exposure is locked, only focus is cleared and exposureControl is left as
                // it was.
                if (exposureLocked) {
                    focusControl.value = focusControl.value.copy(active = false, locked = false)
                } else {
                    exposureControl.value = exposureControl.value.copy(active = exposureState.value === ExposureState.AUTO, locked = exposureState.value === ExposureState.LOCKED)
                    focusControl.value = focusControl.value.copy(active = focusState.value === FocusState.AUTO && focusControl.value.active)
                }
            }
            2 -> {
                // A lock request takes precedence: both controls become locked and their active
                // flags are kept.
                if (it.lockRequested) {
                    exposureControl.value = exposureControl.value.copy(locked = true)
                    focusControl.value = focusControl.value.copy(locked = true)
                } else if (lockActive) {
                    focusControl.value = focusControl.value.copy(active = false, locked = false)
                    exposureControl.value = exposureControl.value.copy(active = false, locked = false)
                    resetTouchFocus()
                } else if (exposureActive) {
                    focusControl.value = focusControl.value.copy(active = focusState.value === FocusState.AUTO && cameraState.focusSupported, locked = false)
                    exposureControl.value = exposureControl.value.copy(active = exposureState.value === ExposureState.AUTO && cameraState.exposureSupported, locked = false)
                } else {
                    focusControl.value = focusControl.value.copy(active = false, locked = false)
                    exposureControl.value = exposureControl.value.copy(active = false, locked = false)
                }
            }
            3 -> whiteBalanceControl.value = whiteBalanceControl.value.copy(locked = true)
            else -> throw NoWhenBranchMatchedException()
        }
        val f = it.feature
        val reticleStore = reticleStore
        val point = it.point
        if (point != null) {
            val size = previewSize
            if (size != null) {
                // Convert the touch point to preview coordinates
                val offset = Offset(size.width * point.x, size.height * point.y)
                // For example, point (0.5, 0.25) on a 1080×1920 preview gives offset (540, 480),
                // which is stored with the lock flag and feature.
                val value = TouchReticle(offset, size, it.lockRequested, f)
                reticleStore.state.reticle.update { value }
                // Returning here skips re-enabling auto exposure and focus below.
                return@collectLatest
            }
        }
        if (cameraController.exposureSupported) {
            cameraController.setAutoExposure(true)
        }
        if (cameraController.focusSupported) {
            cameraController.setAutoFocus(true)
        }
        // When there is no point or no preview size, the reticle is built from the feature alone.
        val reticleStore0 = TouchReticle(f, 2)
        reticleStore.state.reticle.update { reticleStore0 }
    }
}
