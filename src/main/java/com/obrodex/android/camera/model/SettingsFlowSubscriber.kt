/*
 * Merges the white balance temperature and tint flows, and for each change after the initial
 * values sends a linked command through SettingsFlagCollector, cancelling a pending send when
 * another change arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal class SettingsFlowSubscriber(
    private val model: RemoteControllerCameraModel,
) {
    /**
     * The two flows share one drop count, so the skipped emissions may come from either flow in
     * any order.
     */
    suspend operator fun invoke() {
        // Skip the initial value each of the two merged flows emits
        merge(
            model.settingsStore.whiteBalanceTemperature,
            model.settingsStore.whiteBalanceTint,
        )
            .drop(2)
            .collectLatest(SettingsFlagCollector(model)::invoke)
    }
}
