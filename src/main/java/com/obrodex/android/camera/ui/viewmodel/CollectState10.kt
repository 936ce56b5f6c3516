/*
 * Routes repository focus events: value and reach updates go to presetsUtil() when it is non-null,
 * and autofocus exit and entry set the now flow to false and true.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CameraPreviewViewModel.collectState10() {
    repository.focusFlow().collect { event ->
        when (event) {
            is FocusEvent.Value -> presetsUtil()?.updateFocusValue(event.value)
            is FocusEvent.Reach -> presetsUtil()?.updateFocusUntilReach(event.reach)
            is FocusEvent.Total -> {
                // Nothing to do for total focus
            }
            is FocusEvent.ExitAutofocus -> {
                now.emit(false)
            }
            is FocusEvent.EnterAutofocus -> {
                now.emit(true)
                // Launched in viewModelScope so the 500 ms wait does not hold up the collector;
                // the meter is reset to 0 at once and the controller's reach is read after the
                // delay.
                viewModelScope.launch {
                    focusReachIO = 0f
                    focusReachMeterShow.postValue(focusReachIO)

                    delay(500)

                    val reachIO = repository.focusController.focusReach()
                    // A zero reading leaves focusReachIO at the 0 it was reset to.
                    if (reachIO != 0f) {
                        focusReachIO = reachIO
                    }
                }
            }
        }
    }
}
