/*
 * Persists the selected Codec by handing it directly to settingsDao, returning its result.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.Codec

internal suspend fun SettingsRepository.setCodec(codec: Codec) =
    settingsDao.setCodec(codec)
