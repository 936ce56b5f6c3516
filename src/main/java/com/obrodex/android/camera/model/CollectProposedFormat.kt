package com.obrodex.android.camera.model

import kotlin.jvm.internal.Ref
import unnamed.SettingsState

/*
*Apply the proposed [SettingsState] to the camera
 */
suspend fun collectProposedFormat(
    cameraModel: CameraModel,
    proposedSettings: Ref.ObjectRef<SettingsState>
) = cameraModel.settingsApplierProvider.get().applySettings(proposedSettings.element, null)
