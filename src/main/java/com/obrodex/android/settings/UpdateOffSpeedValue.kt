/*
 * Copies speedValue into a ModeAction block's scale field and suspends until Room finishes running
 * it on the settings database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.ModeAction

suspend fun SettingsRepository.setOffSpeedValue(speedValue: Float) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, ModeAction(19).apply { scale = speedValue })
}
