package com.obrodex.android.settings

import androidx.room.util.performSuspending
import com.obrodex.android.utils.entity.LiveStreamQuality
import unnamed.DescriptorName
import unnamed.FNSettingDao
import unnamed.LiveStreamDao
import unnamed.SettingsUpdater4

/** Stores the quality of the live stream service [service] (its id); the preset value is kept. */
suspend fun LiveStreamDao.setLiveStreamQuality(quality: LiveStreamQuality, service: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE LiveStream SET quality = ? WHERE id = ?").use { statement ->
            statement.bindLong(1, quality.presetValue.toLong())
            statement.bindText(2, service)
            statement.step()
        }
    }
}

/** Gives function button [number] the function [fn] with [value]. */
suspend fun FNSettingDao.updateMetadataFn(number: Int, fn: DescriptorName, value: String) {
    performSuspending(database!!, false, true) { connection ->
        connection.prepare("UPDATE fn_setting SET setting = ?, value = ? WHERE number = ?").use { statement ->
            statement.bindText(1, fn.key)
            statement.bindText(2, value)
            statement.bindLong(3, number.toLong())
            statement.step()
        }
    }
}

/** Stores the camera name of the slate (the Slate row with id 1). */
suspend fun unnamed.SlateDao.setName(cameraName: String) {
    performSuspending(database, false, true, SettingsUpdater4(3).apply { value = cameraName })
}
