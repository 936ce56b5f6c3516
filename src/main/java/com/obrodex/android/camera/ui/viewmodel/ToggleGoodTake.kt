package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the good take flag to the inverse of its current state and reports the outcome to [result]. */
internal suspend fun SlateViewModel.toggleGoodTake(result: (Boolean) -> Unit) {
    // Sends the inverse of the current value; the cast throws unless state is a MutableStateFlow.
    cameraProvider.controller().setGoodTake(!(goodTake.state as MutableStateFlow<Boolean>).value) { result(it) }
}
