/*
 * Sends a record LUT on/off choice through proposeSettings, with an update that emits
 * SettingEvent.RecordLut and stores the Boolean in recordLut.
 */
package com.obrodex.android.settings.model

import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingRecordLut(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    newRecordLutState: Boolean,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.RecordLut(newRecordLutState)
        // The flag cleared here is isPendingApplyLutToRec.
        it.copy(isPendingApplyLutToRec = false, recordLut = newRecordLutState)
    },
    onDismiss,
    cameraSettingsSource.get()
)
