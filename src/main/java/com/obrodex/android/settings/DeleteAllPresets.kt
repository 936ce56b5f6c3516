/*
 * Deletes all presets by passing dao.database, the flags false, true and a DeleteAllLutsOperation
 * to a_2.e.
 */
package com.obrodex.android.settings

import com.obrodex.android.settings.ui.components.DeleteAllLutsOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.deleteAll() =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        DeleteAllLutsOperation(23),
    )
