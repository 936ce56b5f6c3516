/*
 * Saves the locked screen orientation: the ActionLambda3 block is handed settingsDao itself as
 * first and the orientation as second, then run against dao.db.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import com.obrodex.android.utils.entity.ScreenOrientation
import unnamed.ActionLambda3

internal suspend fun SettingsRepository.setLockedOrientation(screenOrientation: ScreenOrientation) {
    val dao = settingsDao
    val block = ActionLambda3(4)
    block.first = dao
    block.second = screenOrientation
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
