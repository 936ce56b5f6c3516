/*
 * Marks one property as unsupported for the named subordinate by sending the repository a support
 * update whose flag is false.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import properties.PropertyValueSupportUpdateRequest

internal class ProcessUnsupportedPropertyUpdate(
    private val model: RemoteControllerCameraModel,
    private val subordinateName: String,
    private val property: Pair<Int, String>
) {

    suspend fun run() {
        model.propertyRepository.update(
            PropertyValueSupportUpdateRequest(
                subordinateName, property.second, property.first, false
            )
        )
    }

}
