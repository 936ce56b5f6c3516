/*
 * Checks that the library's sort preferences start at their defaults in an empty preferences file
 * and that the sort order and the sort direction are kept as separate values. Each write goes
 * through the repository, and the test reads the result back from its preferences flow.
 */
package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.obrodex.android.library.entity.SortOrder
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The media library's sort order and direction are kept across reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortPreferencesRepositoryTest {
    private val file = Files.createTempDirectory("sort").resolve("sort.preferences_pb").toFile()
    /**
     * The DataStore runs on the IO dispatcher, and its file provider returns the temporary file
     * above.
     */
    private val repository = SortPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
    )

    @Test
    fun sortOrderAndDirectionAreStoredApartFromEachOther() = runBlocking {
        val initial = repository.userPreferencesFlow.first()
        // The defaults are date-and-time order with ascending false.
        assertEquals(SortOrder.BY_DATE_TIME to false, initial.order to initial.ascending)

        repository.setSortOrder(SortOrder.BY_TIMECODE)
        repository.setSortDirection(true)
        repository.setSortOrder(SortOrder.BY_CLIP_NAME)
        val stored = repository.userPreferencesFlow.first()
        assertEquals(SortOrder.BY_CLIP_NAME to true, stored.order to stored.ascending)
    }
}
