/*
 * Checks that the in-app review's successful-recording count starts from the clips already in the
 * library and rises with each recording. Before the main screen starts, three clips go into the
 * media repository under the selected storage folder: two with imported 0 and one with imported 1.
 * An expected count of 2 means only the non-imported clips count. One increment on the recorder
 * model must then raise the count to 3, both in the review's field and in its repository's flow.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.StorageVolumeChecker

/** The in-app review's count of successful recordings, which the review prompt is measured against. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewCountTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /**
     * Only name, imported flag and folder vary between clips; every other field is the same fixed
     * value.
     */
    private fun clip(name: String, imported: Int, folder: String) = MediaData(name, "content://media/$name.mov", null, imported,
        folder, null, name, "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")

    @Test
    fun countStartsFromTheClipsRecordedIntoTheLibraryAndGoesUpWithEachSuccessfulRecording() {
        // The clips go into the folder the storage checker has selected, so they match the app's
        // recording location.
        val folder = (component.storageVolumeCheckerProvider.get() as StorageVolumeChecker).selectedPath.value as String
        // runBlocking makes sure the rows are stored before the main screen starts and the count
        // is first read.
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository)
                .addMedias(listOf(clip("A_0001", 0, folder), clip("A_0002", 0, folder), clip("IMPORT_0001", 1, folder)))
        }
        val recorder = component.recorderModelProvider.get() as RecorderModel
        startMainScreen(app)
        val review = component.inAppReviewManagerProvider.get() as InAppReview
        awaitMain { review.successfulRecordingCount == 2 }
        assertEquals(2, review.successfulRecordingCount)

        recorder.incrementSuccessfulRecordings()
        awaitMain { review.successfulRecordingCount == 3 }
        // Reading the repository's flow checks the stored count, not only the review's in-memory
        // field.
        assertEquals(3, runBlocking { review.repository.successfulRecordingCountFlow.first() })
    }
}
