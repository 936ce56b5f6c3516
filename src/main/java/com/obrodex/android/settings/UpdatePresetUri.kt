/*
 * Sets a preset's URI; UpdatePresetUriOperation takes uri before name, the reverse of this
 * function's parameters, so keep them in that order.
 */
package com.obrodex.android.settings

import tasks.UpdatePresetUriOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.updatePresetUri(name: String, uri: String) =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        UpdatePresetUriOperation(
            10,
            uri,
            name
        ),
    )
