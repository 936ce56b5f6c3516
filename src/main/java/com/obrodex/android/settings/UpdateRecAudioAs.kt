/*
 * Captures the settings DAO and recAudioAs in a MultiCaseLambda block, as the wireless-mode setter
 * does, then suspends while Room runs it.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import com.obrodex.android.utils.entity.RecAudioAs
import unnamed.MultiCaseLambda

suspend fun SettingsRepository.setRecAudioAs(recAudioAs: RecAudioAs) {
    val settings = settingsDao
    val audioAs = recAudioAs
    val block = MultiCaseLambda(17).apply {
        firstCapture = settings
        secondCapture = audioAs
    }
    // Writable connection, run inside a transaction
    performSuspending(settings.db, false, true, block)
}
