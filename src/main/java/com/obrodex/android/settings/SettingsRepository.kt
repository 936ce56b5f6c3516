package com.obrodex.android.settings

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.AutoExposurePriority
import unnamed.SettingsDao

/**
 * Thin suspend layer over SettingsDao: each setter forwards its argument unchanged, adding no
 * validation or caching, so callers need a coroutine.
 */
class SettingsRepository(private val settingsDao: SettingsDao) {

    /**
     * Forwards to setAnamorphicLensSetting, whose name differs from this method's.
     */
    suspend fun setAnamorphicLensDeSqueezeFactor(anamorphicLensDeSqueezeFactor: AnamorphicLensDeSqueezeFactor) {
        settingsDao.setAnamorphicLensSetting(anamorphicLensDeSqueezeFactor)
    }

    suspend fun setAreFnButtonsEnabled(isEnabled: Boolean) {
        settingsDao.setAreFnButtonsEnabled(isEnabled)
    }

    suspend fun setAudioFormat(audioFormat: AudioFormat) {
        settingsDao.setAudioFormat(audioFormat)
    }

    suspend fun setAudioMetering(audioMetering: AudioMetering) {
        settingsDao.setAudioMeteringSetting(audioMetering)
    }

    suspend fun setAudioMonitor(audioMonitor: Boolean) {
        settingsDao.setAudioMonitor(audioMonitor)
    }

    suspend fun setAudioOutput(audioOutput: String) {
        settingsDao.setAudioOutput(audioOutput)
    }

    /**
     * The source is stored by name exactly as given; nothing here checks it against available
     * sources.
     */
    suspend fun setAudioSource(audioSourceName: String) {
        settingsDao.setAudioSource(audioSourceName)
    }

    suspend fun setAutoExposurePriority(priority: AutoExposurePriority) {
        settingsDao.setAutoExposurePriority(priority)
    }

    suspend fun setAutoUploadToSelectedProject(isEnabled: Boolean) {
        settingsDao.setAutoUploadToSelectedProject(isEnabled)
    }
}
