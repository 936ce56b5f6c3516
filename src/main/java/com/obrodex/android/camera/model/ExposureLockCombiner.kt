package com.obrodex.android.camera.model

/**
 * Combines the exposure lock value and the reset flag into a single exposure lock status.
 * The lock is only active while the reset flag is off.
 */
internal class ExposureLockCombiner {
    /**
     * Reset always wins: (true, true) gives false, so reset always unlocks exposure.
     */
    operator fun invoke(exposureLocked: Boolean, reset: Boolean): Boolean =
        exposureLocked && !reset
}
