/*
 * Each suspending invoke saves the codec chosen at construction to the settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.Codec

class SelectCodecBlock(
    val settingsModel: SettingsModel,
    private val value: Codec
) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setCodec(value)
    }
}
