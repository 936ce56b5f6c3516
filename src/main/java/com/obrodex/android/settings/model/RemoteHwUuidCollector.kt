package com.obrodex.android.settings.model

import com.obrodex.android.remote.control.hwcam.HwCamState
import java.util.LinkedHashSet
import java.util.UUID

/**
 * A null uuid, or one the remote cannot find, clears device and leaves codecOptions as an empty
 * list.
 */
internal suspend fun RemoteHwControllerSettingsModel.onUuid(uuid: UUID?) {
    device = uuid?.let(remote::findCamera)
    device?.run {
        HwCamState.formatPaths.forEach(scope::request)
    }

    // Distinct resolution groups, in the order the camera reports its formats
    codecOptions.value =
        device?.supportedFormats?.supportedFormats
            ?.mapTo(LinkedHashSet()) { it.resolutionDescriptor.group }?.toList() ?: emptyList()
}
