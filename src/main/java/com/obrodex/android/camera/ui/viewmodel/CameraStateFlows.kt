@file:JvmName("CameraStateFlows")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsState
import unnamed.CameraSettingsState2
import unnamed.CameraValueResolver

/**
 * One camera value that follows the source shown now (this phone, a remote phone or a hardware
 * camera): on each source change the resolver is asked again and the new source's flow is
 * followed. The first value is read from the current source.
 */
fun <T> CameraValueResolver.createCameraStateFlow(
    scope: CoroutineScope,
    select: (CameraSettingsBase) -> StateFlow<T>,
): StateFlow<T> =
    modeState.linkedSourceFlow
        .flatMapLatest { select(resolve()) }
        .stateIn(scope, SharingStarted.Eagerly, select(resolve()).value)

/** One capture setting that follows the source shown now, like [createCameraStateFlow]. */
fun <T> CameraSettingsState.createSettingsStateFlow(
    scope: CoroutineScope,
    select: (CameraSettingsState2) -> StateFlow<T>,
): StateFlow<T> =
    remoteModel.linkedSourceFlow
        .flatMapLatest { select(selectSource()) }
        .stateIn(scope, SharingStarted.Eagerly, select(selectSource()).value)
