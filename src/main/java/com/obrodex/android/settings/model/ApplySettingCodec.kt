/*
 * Routes a codec choice through proposeSettings, passing the value read from cameraSettingsSource
 * alongside the proposed state.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.Codec
import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingCodec(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    codec: Codec,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Codec(codec)
        // The selected codec replaces the pending marker.
        it.copy(isPendingCodec = false, selectedCodec = codec)
    },
    onDismiss,
    cameraSettingsSource.get()
)
