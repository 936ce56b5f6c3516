/*
 * Applies lens events from cameraState to viewmodel fields and control values. Lens updates store
 * the monitored lens and stream, ND, ISO and aperture events set control labels, and island mode
 * and mic port events update their flows. Null and other event types are ignored.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control
import kotlinx.coroutines.flow.update

internal suspend fun CameraPreviewViewModel.collectState4() {
    cameraState.lensEventFlow().collect { value ->
        when (value) {
            is LensEvent.LensUpdate -> {
                monitorLens = value.lens
                monitorStream = value.monitorStream
            }

            is LensEvent.NDValue -> controls()[Control.ND]?.let {
                // Uses precomputedNdLabels when it has an entry for the value, otherwise builds
                // one, e.g. 4 without an entry gives "ND 4".
                it.value?.value(precomputedNdLabels.getOrElse(value.value) { "ND ${value.value}" })
            }

            is LensEvent.ISOValue -> controls()[Control.ISO]?.value?.value(
                value.value.toString(),
            )

            is LensEvent.IslandModeUpdate -> isIsLandMode.update { value.value }
            is LensEvent.MicPortUpdate -> micportList.update { value.port }
            is LensEvent.LensAperture -> controls()[Control.APERTURE]?.let {
                // The first option whose aperture text equals the event value, or whose name
                // contains it, supplies the label.
                val computed = cameraState.lensOptions().firstOrNull {
                    it.aperture.toString() == value.value ||
                        it.name.contains(value.value)
                }?.let { lensOption ->
                    @Suppress("SENSELESS_COMPARISON", "KotlinConstantConditions")
                    if (lensOption.label == 0) {
                        "custom"
                    } else {
                        lensOption.aperture.toString()
                    }
                }
                // If no option matches, the raw event value is shown.
                it.value?.value(computed ?: value.value)
            }

            null -> {}
            else -> {
                // ignore other lens events
            }
        }
    }
}
