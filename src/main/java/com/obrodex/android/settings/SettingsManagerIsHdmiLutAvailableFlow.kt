/*
 * True only when lutName is non-empty, hdmiOut is VIDEO_FEED, the HTTP server is off and
 * isSupportedFlow is true; an empty name alone forces false.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

private val SettingsManager.isHdmiLutAvailableFlow: Flow<Boolean>
    get() = combine(
        hdmiOut,
        isHttpServerEnabled,
        isSupportedFlow,
        lutName,
    ) { hdmiOut, isServerEnabled, isSupported, lutName ->
        lutName.isNotEmpty() && hdmiOut == HdmiOut.VIDEO_FEED && !isServerEnabled && isSupported
    }
