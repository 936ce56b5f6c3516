package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.ActionLambda3
import com.obrodex.android.utils.entity.GuideOpacity

/**
 * Suspends until the transaction finishes. A failure inside it rolls back and is rethrown here.
 */
internal suspend fun SettingsRepository.setGuidesOpacityTransaction(guidesOpacity: GuideOpacity) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        ActionLambda3(2).apply {
            first = settingsDao
            second = guidesOpacity
        }
    )
}
