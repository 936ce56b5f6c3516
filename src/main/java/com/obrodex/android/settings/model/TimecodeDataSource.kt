/*
 * Builds the timecode choices offered for selection as one data source.
 */
package com.obrodex.android.settings.model

import unnamed.TentacleDeviceInfo
import unnamed.TimeCodeValue

/**
 * Off and Auto always come first; offline devices are dropped, and the rest keep their list order.
 */
internal fun buildTimeCodeDataSource(tentacleDeviceInfos: List<TentacleDeviceInfo>) = TimeCodeDataSource(
    listOf(
        TimeCodeValue.TimeCodeOff(),
        TimeCodeValue.TimeCodeAuto(),
    ) + tentacleDeviceInfos.filter { it.online }.map {
        TimeCodeValue.TentacleSyncItem(
            deviceName = it.name,
            uuid = it.uuid,
        )
    }
)
