/*
 * Combines hdmiOut, isHttpServerEnabled and isSupportedFlow into one flag that is true for
 * VIDEO_FEED output with the server disabled and support reported.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

private val SettingsManager.isHdmiFhdAvailableFlow: Flow<Boolean>
    get() = combine(
        hdmiOut,
        isHttpServerEnabled,
        isSupportedFlow,
    ) { hdmiOut, isServerEnabled, isSupported ->
        hdmiOut == HdmiOut.VIDEO_FEED && !isServerEnabled && isSupported
    }
