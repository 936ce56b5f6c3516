/*
 * Holds one color space profile and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.withContext

class SetColorSpaceProfileBlock internal constructor(
    private val manager: SettingsManager,
    private val colorSpace: ColorSpaceProfile,
) {
    /**
     * Switches to the repository's dispatcher and suspends until the profile has been handed to
     * the setter.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setColorSpaceProfile(colorSpace)
    }
}
