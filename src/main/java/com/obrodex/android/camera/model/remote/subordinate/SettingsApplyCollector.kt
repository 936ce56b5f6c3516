/*
 * Routes each settings apply result either straight to its apply callback or into a pending
 * confirmation held in the helper's value state. Without an active subordinate remote, the
 * triggering and affected setting changes are converted for display and published with a confirm
 * action and the original dismiss callback.
 */
package com.obrodex.android.camera.model.remote.subordinate

import unnamed.PendingConfirmation
import unnamed.SensitiveSettingChange
import unnamed.SettingsApplyResult
import unnamed.TextStyleFactory

internal class SettingsApplyCollector(
    private val helper: RemoteSubordinateSettingsCheckerHelper
) {
    suspend fun collect(lx: SettingsApplyResult) {
        // With an active subordinate remote, confirmation is skipped and valueState is left
        // untouched.
        if (helper.remote.isSubordinateActive) {
            lx.onApply()
        } else {
            val affectedSettings = lx.triggerSettings.map { TextStyleFactory.toComposeStyle(it as SensitiveSettingChange) }
            val allAffectedSettings = lx.affectedSettings.map { TextStyleFactory.toComposeStyle(it as SensitiveSettingChange) }

            // Confirming goes through CheckerCollectAction, bound to the helper and this result,
            // rather than through lx.onApply directly.
            val applyAction = CheckerCollectAction(helper, lx)

            // Assigning here replaces any confirmation that was still pending.
            helper.valueState.value = ApplyCheckedSettings(
                affectedSettings = affectedSettings,
                allAffectedSettings = allAffectedSettings,
                onApply = applyAction,
                onDismiss = lx.onDismiss
            )

        }
    }
}

/** The pending confirmation: the triggering settings, all affected ones, and what confirming and dismissing do. */
private fun ApplyCheckedSettings(
    affectedSettings: List<Any?>,
    allAffectedSettings: List<Any?>,
    onApply: Function0<Any?>,
    onDismiss: Function0<Any?>,
) = PendingConfirmation(affectedSettings, allAffectedSettings, onApply, onDismiss)
