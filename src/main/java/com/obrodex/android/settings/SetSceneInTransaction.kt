package com.obrodex.android.settings

/**
 * Writes the scene in a database transaction.
 *
 * @param scene The new scene string to set
 */
private suspend fun SettingsRepository.setSceneInTransaction(scene: String) =
    slateDao.setScene(scene)
