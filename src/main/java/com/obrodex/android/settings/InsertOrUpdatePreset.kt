/*
 * Forwards a single preset straight to dao.insertOrUpdate, without going through a_2.e.
 */
package com.obrodex.android.settings

import entities.PresetMedia

internal suspend fun PresetsRepository.insertOrUpdate(presetMedia: PresetMedia) =
    dao.insertOrUpdate(presetMedia)
