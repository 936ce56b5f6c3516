package com.obrodex.android.media.ui.player

import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.BmdMediaItem
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ViewModelFactory2

/** The player's delete actions: delete only the clip's proxy, then the clip itself. */
@RunWith(RobolectricTestRunner::class)
class DeleteClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val manager = component.mediaManagerProvider.get() as MediaManager
    private val player = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
        .create(PlayerScreenViewModel::class.java, MutableCreationExtras()) as PlayerScreenViewModel

    /** A file on external storage and its uri through the app's FileProvider, as the library keeps clips. */
    private fun sharedFile(path: String): Pair<File, String> {
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        return file to FileProvider.getUriForFile(app, "${app.packageName}.provider", file).toString()
    }

    /** The library's clips once [done] holds for them, or as they are after ten seconds. */
    private fun library(done: (List<BmdMediaItem>) -> Boolean): List<BmdMediaItem> = runBlocking {
        withTimeoutOrNull(10_000) { manager.medias.first(done) } ?: manager.medias.value
    }

    @Test
    fun proxyOnlyAndThenTheClipAreDeleted() {
        val (clip, clipUri) = sharedFile("${manager.getCurrentProject()}/A001_0001.mov")
        val (proxy, proxyUri) = sharedFile("${manager.getCurrentProject()}/Proxy/A001_0001.mp4")
        manager.addCheckedMedias(listOf(MediaData("A001_0001", clipUri, proxyUri, 0, manager.getCurrentProject(), null,
            "A001_0001", "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        assertEquals(proxyUri, library { it.size == 1 }.single().proxyUri)
        player.playbackController.selectClipAtIndex(0)

        DeleteProxyOnlyConfirmAction().apply { dialogVisibleState = mutableStateOf(true); screenViewModel = player; context = app }.invoke()

        assertEquals(listOf<String?>(null), library { it.singleOrNull()?.proxyUri == null }.map { it.proxyUri })
        assertEquals(false to true, proxy.exists() to clip.exists())

        runBlocking { player.deleteMediaBlock(app)(this) }

        assertEquals(emptyList<BmdMediaItem>() to false, library { it.isEmpty() } to clip.exists())
    }
}
