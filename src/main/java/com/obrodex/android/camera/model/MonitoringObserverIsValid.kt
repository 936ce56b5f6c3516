/*
 * Reruns monitoringValidityAction with the same settings and property each time either display
 * status flow emits.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class MonitoringObserverIsValid(
    private val settingsModel: SettingsModel,
    private val property: EventProperty
) {
    suspend operator fun invoke() {
        merge(
            settingsModel.settings.setDisplayStorageStatus,
            settingsModel.settings.setDisplayUploadStatus
        ).collectLatest {
            monitoringValidityAction(settingsModel, property)
        }
    }
}
