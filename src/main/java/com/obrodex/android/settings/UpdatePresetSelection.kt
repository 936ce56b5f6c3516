/*
 * Hands presetName to a MultiActionFunction block, the same type the identifier setter uses, and
 * awaits Room running it on settingsDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.MultiActionFunction

suspend fun SettingsRepository.setPresetSelection(presetName: String) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, MultiActionFunction(25).apply { argument = presetName })
}
