package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState

/** Sets a boolean flag state (the white balance picker animations mark themselves running). */
internal fun MutableState<Boolean>.setFlagState(value: Boolean) {
    this.value = value
}
