/*
 * Clears project references by handing the whole job to the project DAO.
 */
package com.obrodex.android.library.repository

public suspend fun MediaRepository.deleteAllProjectReferencesBlock() {
    projectDao.deleteAllReferencesTransactionBlock()
}
