/*
 * Writes only value.timeCode and then tentacleUuid, using two separate settingsStore calls.
 */
package com.obrodex.android.settings.model

import unnamed.TimeCodeValue

suspend fun SettingsModel.selectTimecode(
    value: TimeCodeValue,
    tentacleUuid: String,
) {
    val mgr = this.settingsStore
    mgr.setTimeCode(timeCode = value.timeCode)
    mgr.setTentacleUuid(tentacleUuid)
}
