/*
 * Copies each auto exposure update into the view model's exposure type and its shutter and iris
 * auto controls.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.remote.control.hwcam.entity.AutoExposure

class AutoExposureCollector(private val viewModel: CameraScreenViewModel) {
    suspend fun emit(it: AutoExposure) {
        // A missing exposure type falls back to Shutter.
        viewModel.aeTypeState.value = it.aeType ?: AutoExposure.Type.Shutter
        // Written only while still null, so the first non-null flag is kept.
        viewModel.shutterAutoState.compareAndSet(null, it.isShutterAuto)
        viewModel.shutterAutoControl.value = viewModel.shutterAutoControl.value.copy(isAuto = it.isShutterAuto)
        viewModel.irisAutoControl.value = viewModel.irisAutoControl.value.copy(isAuto = it.isIrisAuto)
    }
}
