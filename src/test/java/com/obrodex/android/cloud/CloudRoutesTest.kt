package com.obrodex.android.cloud

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.CameraControlServer
import com.obrodex.android.rest.await
import com.obrodex.android.rest.call
import com.obrodex.android.rest.startOnLoopback
import com.obrodex.android.rest.stopWithApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.MediaData

/**
 * The REST cloud routes on the graph's server, over HTTPS on the loopback only, with the
 * projects in the cloud cache as a project query of the signed-in user leaves them.
 */
@RunWith(RobolectricTestRunner::class)
class CloudRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val cloud by lazy { component.cloudProjectsModelProvider.get() as CloudProjectsModel }

    @Before
    fun startServer() {
        closeAppDatabase()
        closeCloudCache()
        server.startOnLoopback(app, component)
    }

    @After
    fun stopServer() {
        server.stopWithApp(component)
        closeCloudCache()
    }

    private fun get(path: String) = call("GET", path)

    /** Two projects with chat rooms in the lists and the cache. */
    private fun loadProjects() {
        val library = (component.cloudManagerProvider.get() as CloudManager).projectLibrary
        library.putProjects()
        await { library.sortProjectsIfRequired(); cloud.projects.value.size == 2 }
    }

    @Test
    fun projectRoutesListTheProjectsAndAnswerNotFoundForNoActiveOrAnUnknownProject() {
        loadProjects()
        val (code, body) = get("/cloud/projects")
        assertEquals(200, code)
        assertEquals(listOf("Alpha", "Beta"), JSONArray(body).let { a -> List(a.length()) { a.getJSONObject(it).getString("name") } })
        assertEquals(404, get("/cloud/projects/active").first)
        assertEquals(404, get("/cloud/projects/p-x").first)

        cloud.setCurrentProject("p-b")
        await { cloud.activeProject.value?.id == "p-b" }
        val (activeCode, active) = get("/cloud/projects/active")
        assertEquals(200 to "Beta", activeCode to JSONObject(active).getString("name"))
        assertEquals("p-a", JSONObject(get("/cloud/projects/p-a").second).getString("id"))
    }

    @Test
    fun clipRoutesShowALibraryClipInTheProjectItWasAddedTo() {
        loadProjects()
        val library = component.mediaManagerProvider.get() as MediaManager
        val media = component.mediaModelProvider.get() as MediaModel
        library.addCheckedMedias(listOf(MediaData("id-A001", "content://media/A001_0001.mov", null, 0, library.getCurrentProject(), null,
            "A001_0001", "mov", 2_000L, 100L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        await { media.mediaItemsState.value.isNotEmpty() }
        // As the upload panel's listener does when a clip's upload to a project pauses.
        library.addClipToProject("id-A001", "vol-1", "p-a")
        await { media.mediaItemsState.value.single().projects.isNotEmpty() }

        val keys = get("/cloud/clips").let { (code, body) -> assertEquals(200, code); JSONArray(body).let { a -> List(a.length()) { a.getString(it) } } }
        assertEquals(1, keys.size)
        assertTrue(keys[0], keys[0].endsWith("/content://media/A001_0001.mov"))
        // The key names the clip on its own route: one entry per project it was added to.
        val (code, uploads) = get("/cloud/clips/" + keys[0].replace(" ", "%20"))
        assertEquals(200 to "p-a", code to JSONArray(uploads).getJSONObject(0).getString("projectID"))
        assertEquals(404, get("/cloud/clips/card/content://media/A999_0001.mov").first)
        assertEquals("A001_0001.mov", JSONObject(get("/cloud/projects/p-a").second).getJSONArray("clips").getString(0))
        // Added to a project, the clip waits to upload (PROCESSING), so it counts as uploading.
        assertEquals(1, JSONArray(get("/cloud/clips/activeUploading").second).length())
    }
}
