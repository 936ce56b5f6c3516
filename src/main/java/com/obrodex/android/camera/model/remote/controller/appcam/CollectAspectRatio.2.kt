package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerSlateModel.collectAspectRatio() {
    // The first emission is skipped, so only aspect ratio changes after linking starts are sent.
    settings.aspectRatio.drop(1).collectLatest { it ->
        remoteController.notifySubordinateEvent(
            sourceType = LinkedSourceType.LOCAL,
            aspectRatio = it
        )
    }
}
