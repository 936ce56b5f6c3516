/*
 * Checks the media manager's clip list against the clips handed to it. Each test feeds clips
 * through addCheckedMedias and then changes the sort order, the search text or the upload state.
 * It then waits on the manager's medias flow until the names or the upload status match. The
 * helpers listed and status collect that flow with a ten-second timeout and then fall back to its
 * current value, so a failing assertion shows the list that was actually seen rather than a
 * timeout.
 */
package com.obrodex.android.media.manager

import android.app.Application
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.model.BmdMediaItem.CloudUploadStatus
import com.obrodex.android.media.model.BmdMediaSorting
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.MediaData

/** The Media tab's clip list: clips stored in the library database come back sorted and filtered as chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaLibraryTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own component on the
     * Robolectric application. The cast to MediaManager gives access to the add, sort, filter and
     * upload calls used below.
     */
    private val component = AppComponent(RuntimeEnvironment.getApplication())
    private val manager = component.mediaManagerProvider.get() as MediaManager

    /**
     * The id is "id-" plus the name, and the clip lands in the current project folder unless dir
     * names another one; scene and take are what the SceneShot ordering reads.
     */
    private fun clip(name: String, dateTime: Long, scene: String, take: String, dir: String = manager.getCurrentProject()) =
        MediaData("id-$name", "content://media/$name.mov", null, 0, dir, null, name, "mov", 1000L, dateTime, 25f,
            1920, 1080, UploadStatus.NONE, false, null, null, scene, take, "")

    /** The names the list shows once it equals [expected], or the last list seen after ten seconds. */
    private fun listed(expected: List<String>): List<String> = runBlocking {
        // first suspends until an emission equals expected; on timeout withTimeoutOrNull yields
        // null and the elvis reads the flow's current value instead, so assertEquals then reports
        // the real list.
        withTimeoutOrNull(10_000) { manager.medias.map { list -> list.map { it.displayName } }.first { it == expected } }
            ?: manager.medias.value.map { it.displayName }
    }

    /** The one clip's upload status once it equals [expected], or the last one seen after ten seconds. */
    private fun status(expected: CloudUploadStatus): CloudUploadStatus? = runBlocking {
        // singleOrNull gives null when the list is empty or holds more than one clip, so the
        // helper returns null instead of throwing.
        withTimeoutOrNull(10_000) { manager.medias.map { it.singleOrNull()?.cloudUploadStatus }.first { it == expected } }
            ?: manager.medias.value.singleOrNull()?.cloudUploadStatus
    }

    @Test
    fun chosenSortOrderAndDirectionReorderTheList() {
        // Before any sort is chosen the list comes newest first by dateTime: 300, 200, 100 gives
        // B_0001, A_0003, C_0002.
        manager.addCheckedMedias(listOf(clip("B_0001", 300, "2", "1"), clip("C_0002", 100, "1", "2"), clip("A_0003", 200, "1", "1")))
        assertEquals(listOf("B_0001", "A_0003", "C_0002"), listed(listOf("B_0001", "A_0003", "C_0002")))

        manager.setSortOrder(BmdMediaSorting.OrderBy.ClipName)
        manager.setSortDirection(BmdMediaSorting.Direction.Ascending)
        // ClipName ascending orders by name alone: A_0003, B_0001, C_0002.
        assertEquals(listOf("A_0003", "B_0001", "C_0002"), listed(listOf("A_0003", "B_0001", "C_0002")))

        manager.setSortOrder(BmdMediaSorting.OrderBy.SceneShot)
        // Direction stays Ascending from above; scene 1 take 1 (A_0003), scene 1 take 2 (C_0002),
        // then scene 2 take 1 (B_0001).
        assertEquals(listOf("A_0003", "C_0002", "B_0001"), listed(listOf("A_0003", "C_0002", "B_0001")))
    }

    @Test
    fun searchAndFolderLimitTheList() {
        manager.addCheckedMedias(listOf(clip("A_0001", 100, "1", "1"), clip("A_0002", 200, "1", "2"),
            clip("B_0003", 300, "2", "1"), clip("A_0004", 400, "1", "3", dir = "DCIM/Other")))
        // A_0004 sits in DCIM/Other rather than the current project, so it never shows; the other
        // three come newest first.
        assertEquals(listOf("B_0003", "A_0002", "A_0001"), listed(listOf("B_0003", "A_0002", "A_0001")))

        manager.filterClips("A")
        // A_0004 also matches "A" but stays out, so the search narrows the folder's clips and does
        // not widen beyond them.
        assertEquals(listOf("A_0002", "A_0001"), listed(listOf("A_0002", "A_0001")))
    }

    @Test
    fun removingTheProxyUploadKeepsTheOriginalUploaded() {
        manager.addCheckedMedias(listOf(clip("A_0001", 100, "1", "1")))
        // The boolean marks the proxy: false records the original's upload to project p-a, and the
        // later true call adds the proxy's.
        manager.addUploadToProject("id-A_0001", "vol-1", false, "p-a")
        assertEquals(CloudUploadStatus.UPLOADED_ORIGINAL, status(CloudUploadStatus.UPLOADED_ORIGINAL))
        manager.addUploadToProject("id-A_0001", "vol-1", true, "p-a")
        assertEquals(CloudUploadStatus.UPLOADED_PROXY_ORIGINAL, status(CloudUploadStatus.UPLOADED_PROXY_ORIGINAL))

        // The proxy's upload to the project is taken back: the original stays uploaded.
        manager.removeUploadFromProject("id-A_0001", "vol-1", true, "p-a")
        assertEquals(CloudUploadStatus.UPLOADED_ORIGINAL, status(CloudUploadStatus.UPLOADED_ORIGINAL))
    }
}
