/*
 * Holds one anamorphic de-squeeze factor and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import kotlinx.coroutines.withContext

class SetAnamorphicLensDeSqueezeFactorBlock internal constructor(
    private val manager: SettingsManager,
    private val factor: AnamorphicLensDeSqueezeFactor,
) {
    /**
     * Suspends while switching to the repository's dispatcher, and returns once the factor has
     * been handed to the setter.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setAnamorphicLensDeSqueezeFactor(factor)
    }
}
