/*
 * Deletes a preset by name through a DeleteLutByNameOperation built with 13, using the write flag
 * pair false, true.
 */
package com.obrodex.android.settings

import operations.DeleteLutByNameOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.deletePreset(name: String) =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        DeleteLutByNameOperation(name, 13),
    )
