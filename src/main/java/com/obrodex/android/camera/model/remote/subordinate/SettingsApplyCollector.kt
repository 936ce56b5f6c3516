package com.obrodex.android.camera.model.remote.subordinate

import unnamed.ApplyCheckedSettings
import unnamed.SettingChangeMapper
import unnamed.SettingsApplyResult

internal class SettingsApplyCollector(
    private val helper: RemoteSubordinateSettingsCheckerHelper
) {
    suspend fun collect(lx: SettingsApplyResult) {
        // While the remote has active jobs, the change is applied at once and no confirmation
        // state is published.
        if (helper.remote.hasActiveJobs()) {
            lx.onApply()
        } else {
            val affectedSettings = lx.triggerSettings.map { SettingChangeMapper.toItem(it) }
            val allAffectedSettings = lx.affectedSettings.map { SettingChangeMapper.toItem(it) }

            val applyAction = CheckerCollectAction(helper, lx)

            // Replaces any pending confirmation state; applying goes through CheckerCollectAction,
            // dismissing goes straight to the result.
            helper.valueState.value = ApplyCheckedSettings(
                affectedSettings = affectedSettings,
                allAffectedSettings = allAffectedSettings,
                onApply = applyAction,
                onDismiss = lx.onDismiss
            )

        }
    }
}
