/*
 * Forwards newSettings, onDismiss and the provider's current state to applyNewSettings, with an
 * update that sets recordCodec to codec.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.Codec
import t4.DeviceSettings

suspend fun SettingsModel.applySetting1(newSettings: DeviceSettings, onDismiss: () -> Unit, codec: Codec) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(recordCodec = codec)
    }, onDismiss, settingsStateProvider.get())
}
