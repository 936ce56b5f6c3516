/*
 * Holds one bitrate level from construction and stores it in the settings store through a
 * suspending call whenever invoked.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.BitrateLevel

class SelectBitRateBlock(
    private val settingsModel: SettingsModel,
    private val bitRateLevel: BitrateLevel,
) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setBitRate(bitRateLevel)
    }
}
