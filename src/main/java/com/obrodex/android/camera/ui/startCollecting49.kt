/*
 * Starts a viewModelScope coroutine that emits true to pendingRefresh on each cameraState
 * emission, adding its Job to jobs.
 */
package com.obrodex.android.camera.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal inline fun CameraScreenViewModel.startCollecting49(jobs: ArrayList<Job>) {
    jobs.add(viewModelScope.launch {
        cameraState.stateFlow.collectLatest {
            pendingRefresh.emit(true)
        }
    })
}
