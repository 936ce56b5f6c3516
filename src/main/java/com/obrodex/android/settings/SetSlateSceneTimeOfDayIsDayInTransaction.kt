package com.obrodex.android.settings

private suspend fun SettingsRepository.setSlateSceneTimeOfDayIsDayInTransaction(
    slateSceneTimeOfDayIsDay: Boolean
) =
    streamDao.setSlateSceneTimeOfDayIsDay(slateSceneTimeOfDayIsDay)
