package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.delay

/**
 * After a short delay, derives the white balance preset from the current
 * temperature and tint and stores it in the settings.
 */
private suspend fun CameraModel.checkWhiteBalancePreset() {
    // Temperature and tint are read after this 500 ms pause, not when the call starts.
    delay(500L)
    val kelvin = temperatureState.state.value.toInt()
    val tint = tintState.state.value.toInt()
    val preset = WhiteBalancePreset.fromKelvinAndTint(kelvin, tint)
    settings.setWhiteBalancePreset(preset)
}
