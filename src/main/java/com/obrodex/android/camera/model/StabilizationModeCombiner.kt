/*
 * Maps a flag and a stabilization int to a mode: any nonzero value gives STANDARD, while zero
 * gives OPTICAL when the flag is true, else OFF.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.StabilizationMode

class StabilizationModeCombiner {
    operator fun invoke(value: Boolean, stabilization: Int): StabilizationMode {
        return if (stabilization == 0) {
            if (value) StabilizationMode.OPTICAL else StabilizationMode.OFF
        } else {
            StabilizationMode.STANDARD
        }
    }
}
