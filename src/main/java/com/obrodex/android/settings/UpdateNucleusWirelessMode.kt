/*
 * Builds a MultiCaseLambda block that holds both the settings DAO and the requested wireless mode,
 * then suspends while Room runs it.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import com.obrodex.android.utils.entity.NucleusWirelessMode
import unnamed.MultiCaseLambda

suspend fun SettingsRepository.setNucleusWirelessMode(nucleusWirelessMode: NucleusWirelessMode) {
    val settings = settingsDao
    val mode = nucleusWirelessMode
    // The block also captures the DAO itself, unlike the single-value setters above, which capture
    // only their argument.
    val block = MultiCaseLambda(29).apply {
        firstCapture = settings
        secondCapture = mode
    }
    // Writable connection, run inside a transaction
    performSuspending(settings.db, false, true, block)
}
