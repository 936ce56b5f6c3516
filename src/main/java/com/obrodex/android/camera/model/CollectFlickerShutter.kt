/*
 * Copies each flicker-frequency selection into the settings' Hz state and remembers the last
 * nonzero value. collectLatest drops unfinished handling of an older selection once a newer one
 * arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectFlickerShutter() =
    flickerShutterFlow.collectLatest { selectedHz ->
        val hz = when (selectedHz) {
            // Zero means no explicit pick, so the fixed mode supplies 50 or 60, while OFF and AUTO
            // reuse the remembered frequency.
            0 -> {
                when (settingsManager.flickerFreeModeState.value) {
                    FlickerFreeShutterMode.OFF, FlickerFreeShutterMode.AUTO -> lastFlickerHz
                    FlickerFreeShutterMode.HZ_50 -> 50
                    FlickerFreeShutterMode.HZ_60 -> 60
                }
            }

            else -> selectedHz.also { lastFlickerHz = it }
        }
        settingsManager.flickerHzState.value = hz
    }
