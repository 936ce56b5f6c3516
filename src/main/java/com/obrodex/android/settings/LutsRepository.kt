/*
 * Lets coroutines read, write and delete LutMedia records through a LutMediaDao, running every
 * call on the IO dispatcher. Each method passes its arguments straight to one DAO method. The
 * repository keeps no state of its own beyond the DAO.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LutMedia
import unnamed.LutMediaDao

/**
 * The DAO is taken in the constructor, so it is shared with whoever creates the repository.
 */
class LutsRepository(private val dao: LutMediaDao) {

    // The DAO calls block on the database, so each one runs off the caller's thread.
    suspend fun observeLuts() = withContext(Dispatchers.IO) { dao.observeLuts() }

    suspend fun getLuts() = withContext(Dispatchers.IO) { dao.getLuts() }

    suspend fun getBmdLuts() = withContext(Dispatchers.IO) { dao.getBmdLuts() }

    suspend fun getLutsStartingWith(name: String) = withContext(Dispatchers.IO) { dao.getLutsStartingWith(name) }

    suspend fun getLutMedia(name: String) = withContext(Dispatchers.IO) { dao.getLutMedia(name) }

    /**
     * Write methods return Unit, so any result the DAO gives back is dropped.
     */
    suspend fun insertOrUpdate(lutMedia: LutMedia) {
        withContext(Dispatchers.IO) { dao.insertOrUpdate(lutMedia) }
    }

    suspend fun insertLuts(list: List<LutMedia>) {
        withContext(Dispatchers.IO) { dao.insertLuts(list) }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) { dao.deleteAll() }
    }

    /**
     * The LUT is picked out by its name string here, as in setLutEnabled.
     */
    suspend fun setLutColorSpaceTag(lut: String, colorSpaceTag: ColorSpaceTag) {
        withContext(Dispatchers.IO) { dao.setLutColorSpaceTag(lut, colorSpaceTag) }
    }

    suspend fun setLutEnabled(lut: String, isEnabled: Boolean) {
        withContext(Dispatchers.IO) { dao.setLutEnabled(lut, isEnabled) }
    }

    suspend fun deleteLut(lutMedia: LutMedia) {
        withContext(Dispatchers.IO) { dao.deleteLut(lutMedia) }
    }

    /**
     * This overload deletes by name through deleteLutByName, for when no LutMedia object is at
     * hand.
     */
    suspend fun deleteLut(name: String) {
        withContext(Dispatchers.IO) { dao.deleteLutByName(name) }
    }
}
