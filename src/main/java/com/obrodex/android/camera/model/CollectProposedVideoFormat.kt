/*
 * Applies the given settings through the model's settings applier, passing null as the second
 * argument.
 */
package com.obrodex.android.camera.model

import unnamed.SettingsState

suspend fun collectProposedVideoFormat(
    cameraModel: CameraModel,
    proposedSettings: SettingsState
) = cameraModel.settingsApplierProvider.get().applySettings(proposedSettings, null)
