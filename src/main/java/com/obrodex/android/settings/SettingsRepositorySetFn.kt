package com.obrodex.android.settings

import unnamed.DescriptorName

// The DAO call runs as a blocking transaction; nothing here suspends.
suspend fun SettingsRepository.setFn(num: Int, fn: DescriptorName, value: String) =
    fnButtonDao.updateMetadataFn(num, fn, value)
