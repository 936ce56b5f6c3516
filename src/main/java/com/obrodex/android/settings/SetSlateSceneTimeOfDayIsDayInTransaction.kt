/*
 * Forwards the day-time flag unchanged to slateDao.setSlateSceneTimeOfDayIsDay and returns its
 * result.
 */
package com.obrodex.android.settings

private suspend fun SettingsRepository.setSlateSceneTimeOfDayIsDayInTransaction(
    slateSceneTimeOfDayIsDay: Boolean
) =
    slateDao.setSlateSceneTimeOfDayIsDay(slateSceneTimeOfDayIsDay)
