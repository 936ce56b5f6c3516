package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.RemoteCamControlType

/**
 * Determines whether the live stream screen should be enabled.
 */
internal fun isLiveStreamPanelEnabled(
    isUserConnected: Boolean,
    isFilmCameraBusy: Boolean,
    controlType: RemoteCamControlType,
): Boolean = isUserConnected && (!isFilmCameraBusy || controlType == RemoteCamControlType.REMOTE_CAMERA)
