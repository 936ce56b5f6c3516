package com.obrodex.android.media.ui.player

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.media3.common.Player
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.rearmComposeDispatcher
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.media.manager.MediaManager
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ViewModelFactory2

/**
 * The player (media/player/{mediaId}): the clip is loaded into the video player's view model as
 * the player screen does, plays to its end, and another clip of the library replaces it; a swipe to the next clip.
 */
@RunWith(RobolectricTestRunner::class)
class PlayClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val manager = component.mediaManagerProvider.get() as MediaManager
    private val factory = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
    private val video = factory.create(VideoPlayerViewModel::class.java, MutableCreationExtras()) as VideoPlayerViewModel

    /** A one-second clip (48 kHz PCM in a MOV) in the library; its uri. */
    private fun libraryClip(name: String): String {
        val file = File(app.cacheDir, "$name.mov")
        NIOUtils.writableChannel(file).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val audio = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            for (i in 0 until 40) {
                audio.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
            }
            muxer.finish()
        }
        val uri = Uri.fromFile(file).toString()
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository).addMedia(MediaData(name, uri, null, 0, manager.getCurrentProject(),
                null, name, "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", ""))
            manager.updateMedias()
            withTimeoutOrNull(5_000) { manager.medias.first { list -> list.any { it.uri == uri } } }
        }
        return uri
    }

    /**
     * Steps the clock 50 ms at a time, giving the player's playback thread time to follow, until
     * [done] or [limitMs]. (One long clock jump outruns the playback thread, and the player reports
     * itself stuck buffering.)
     */
    private fun playFor(limitMs: Long, done: () -> Boolean = { false }) {
        var elapsed = 0L
        while (elapsed < limitMs && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            elapsed += 50
        }
    }

    @Test
    fun aClipPlaysToItsEndAndTheNextClipReplacesIt() {
        val first = libraryClip("A001_0001")
        val next = libraryClip("A001_0002")
        video.preparePlayers()
        video.selectMedia(first)
        val player = video.getActivePlayer()
        playFor(10_000) { player.playbackState == Player.STATE_READY }

        video.updatePlayback(true)
        playFor(500) { (video.mediaModel.playheadFrameState.value as Long) > 0 }
        assertEquals(true to true, ((video.mediaModel.playheadFrameState.value as Long) > 0) to player.isPlaying)
        playFor(5_000) { player.playbackState == Player.STATE_ENDED || !player.isPlaying }
        playFor(500)
        assertEquals(false to false, player.isPlaying to video.isPlayingFlow.value)
        assertTrue(player.currentPosition >= 990)

        video.selectMedia(next)
        assertEquals(next to "A001_0002", player.currentMediaItem?.localConfiguration?.uri.toString() to video.mediaModel.clipNameState.value)
        playFor(10_000) { player.playbackState == Player.STATE_READY }
        assertEquals(1000L, player.duration)
    }

    @Test
    fun swipingToTheNextClipShowsItsNameAndDuration() {
        val roots = CopyOnWriteArrayList<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val first = libraryClip("A001_0001")
        libraryClip("A001_0002")
        val screen = factory.create(PlayerScreenViewModel::class.java, MutableCreationExtras()) as PlayerScreenViewModel
        rearmComposeDispatcher()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { PlayerScreen(screen.clips.value.first { it.uri == first }.id, screen, video) {} }
        val nodes = { roots.flatMap { root -> root.semanticsOwner.rootSemanticsNode.let { listOf(it) + it.all() } } }
        val texts = { nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        awaitMain { "A001_0001.mov" in texts() && manager.thumbnailPair.value?.first?.uri == first && nodes().any { it.config.getOrNull(SemanticsActions.PageRight) != null } }

        ViewRootForTest.onViewCreatedCallback = null
        nodes().first { it.config.getOrNull(SemanticsActions.PageRight) != null }.config[SemanticsActions.PageRight].action!!.invoke()
        awaitMain { "A001_0002.mov" in texts() && screen.getCurrentClip()?.displayName == "A001_0002" }
        val shown = screen.getCurrentClip()!!
        assertEquals(listOf("A001_0002.mov") to ("A001_0002" to 1000L), texts().filter { it.startsWith("A001") } to (shown.displayName to shown.durationMillis))
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
}
