/*
 * Drives the media grid's view models without a UI. Each test adds clips to the library through
 * `addCheckedMedias`, and the grid tests collect the screen's media flow on an IO scope,
 * cancelling it at the end. They wait on the main looper for the screen's items or the manager's
 * list to change, and act as the share button, the sort panel or the upload panel would. `@After`
 * ends the app test and closes the cloud cache, because one test fills it with projects.
 */
package com.obrodex.android.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.closeCloudCache
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.manager.UploadManager
import com.obrodex.android.cloud.project
import com.obrodex.android.cloud.putProjects
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.components.sortpannel.MediaSortViewModel
import com.obrodex.android.remote.waitOnMain
import com.obrodex.android.settings.SettingsManager
import java.io.File
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ShareMediaAction
import unnamed.ViewModelFactory2

/** The media grid's ticked clips: shared or uploaded to cloud projects; and the grid's sort panel. */
@RunWith(RobolectricTestRunner::class)
class ShareClipsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val manager = component.mediaManagerProvider.get() as MediaManager
    /**
     * One factory, wired to the app's Hilt entry point, builds both the screen's and the sort
     * panel's view models.
     */
    private val factory = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
    private val screen = factory.create(MediaScreenViewModel::class.java, MutableCreationExtras()) as MediaScreenViewModel

    /**
     * Builds a library clip whose uri points under the app's own provider. `dateTime` is the value
     * the grid's default order sorts by, and `proxyUri` is optional.
     */
    private fun clip(name: String, dateTime: Long, proxyUri: String? = null) = MediaData(name, "content://${app.packageName}.provider/external/$name.mov",
        proxyUri, 0, manager.getCurrentProject(), null, name, "mov", 1000L, dateTime, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")

    @After
    fun stop() {
        endAppTest(component)
        closeCloudCache()
    }

    @Test
    fun tickedClipsAreSharedThroughTheShareSheet() {
        // A resumed activity lets the share action's `startActivity` be recorded by its shadow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.addCheckedMedias(listOf(clip("A001", 1), clip("A002", 2), clip("A003", 3)))
        val grid = CoroutineScope(Dispatchers.IO).apply { launch { screen.collectMediasBlock(app)(this) } }
        val items = waitOnMain { screen.mediaItems.value.takeIf { it.size == 3 } }
        // Selection mode is switched on before any item is ticked.
        screen.toggleSelectionMode()
        // Only the first and third items are ticked; the middle one must not be shared.
        screen.toggleSelected(items[0])
        screen.toggleSelected(items[2])

        // As the media top bar's share button does.
        ShareMediaAction(1).also { it.viewModel = screen; it.context = activity }.invoke()

        // The share action starts a chooser, and the real send intent is carried in its
        // `EXTRA_INTENT`.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND_MULTIPLE, "video/*"), listOf(chooser.action, sent.action, sent.type))
        // The stream uris must match the ticked items' uris in tick order.
        assertEquals(listOf(items[0], items[2]).map { Uri.parse(it.media.uri) }, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        grid.cancel()
    }

    @Test
    fun theSortPanelSortsAndSearchesTheClips() {
        manager.addCheckedMedias(listOf(clip("A001", 1), clip("B002", 2)))
        val names = { manager.medias.value.map { it.displayName } }
        // The default order is newest first, so the clip dated 2 comes before the one dated 1.
        assertEquals(listOf("B002", "A001"), waitOnMain { names().takeIf { it.size == 2 } })

        // As the panel's rows and search field do.
        val panel = factory.create(MediaSortViewModel::class.java, MutableCreationExtras()) as MediaSortViewModel
        panel.applySortOption(BmdMediaSorting.OrderBy.ClipName)
        panel.mediaModel.mediaManager.setSortDirection(BmdMediaSorting.Direction.Ascending)
        waitOnMain { names().takeIf { it == listOf("A001", "B002") } }
        // The search text "B" keeps only the clip whose name contains it.
        panel.mediaModel.mediaManager.filterClips("B")
        waitOnMain { names().takeIf { it == listOf("B002") } }
    }

    @Test
    fun uploadToTwoPickedProjectsQueuesTheClipAndWifiOnlyReachesTheQueue() {
        (component.cloudManagerProvider.get() as CloudManager).projectLibrary.putProjects(project("Alpha", ""), project("Beta", ""))
        val cache = component.cloudRepositoryProvider.get() as CloudRepository
        // Waits until the project library has been cached, so both picked project ids resolve when
        // the upload starts.
        waitOnMain { runBlocking { cache.getProject("op@example.com", "p-b", "vol-1") } }
        // The clip needs a proxy file on disk; here it is a 64-byte file in the cache directory,
        // passed as a file uri.
        val proxy = File(app.cacheDir, "A001_proxy.mp4").apply { writeBytes(ByteArray(64)) }
        manager.addCheckedMedias(listOf(clip("A001", 1, Uri.fromFile(proxy).toString())))
        val grid = CoroutineScope(Dispatchers.IO).apply { launch { screen.collectMediasBlock(app)(this) } }
        // Waits until the screen lists the one clip, which is then ticked in selection mode.
        val items = waitOnMain { screen.mediaItems.value.takeIf { it.size == 1 } }
        screen.toggleSelectionMode()
        screen.toggleSelected(items[0])

        // As the upload panel's button does with both projects ticked.
        screen.uploadToProjectsButtonClicked(listOf("p-a", "p-b"))
        // The queued upload is looked up by clip name, and waiting for a non-null result shows it
        // was queued.
        val uploads = component.uploadManagerProvider.get() as UploadManager
        waitOnMain { runBlocking { uploads.getUploadInfo("A001", true) } }

        // Turning on upload over Wi-Fi in settings must reach the upload manager's `wifiOnly`
        // flag.
        runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setUploadOverWifi(true) }
        waitOnMain { uploads.wifiOnly.takeIf { it } }
        grid.cancel()
    }
}
