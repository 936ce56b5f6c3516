package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.ActionLambda3
import com.obrodex.android.utils.entity.GuidesColor

/**
 * Suspends until the write finishes. A throw inside the block rolls the transaction back and
 * reaches the caller.
 */
internal suspend fun SettingsRepository.setGuidesColorTransaction(guidesColor: GuidesColor) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        ActionLambda3(1).apply {
            // Both fields are set inside apply, so they are in place before the block runs.
            first = settingsDao
            second = guidesColor
        }
    )
}
