/*
 * Checks clip playback in two ways. The first test calls VideoPlayerViewModel directly, built
 * through ViewModelFactory2. The second runs the full main screen under Robolectric. libraryClip
 * writes a one-second MOV to the cache folder, adds its row through the repository and waits until
 * the manager lists it. playFor advances the main looper in small steps so the player's own thread
 * keeps pace. The UI test taps Compose semantics nodes, sends raw MotionEvent swipes to the root
 * view and reads the PlayerView's current media item to tell which clip is playing.
 */
package com.obrodex.android.media.ui.player

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import org.junit.After
import org.robolectric.annotation.Config
import com.obrodex.android.camera.PreviewSurfaceShadow
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.media3.common.Player
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.media.manager.MediaManager
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ViewModelFactory2

/**
 * The player (media/player/{mediaId}): the clip is loaded into the video player's view model as
 * the player screen does, plays to its end, and another clip of the library replaces it; opened from the Media
 * tab's grid, a swipe to the next clip and back.
 */
@RunWith(RobolectricTestRunner::class)
class PlayClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val manager = component.mediaManagerProvider.get() as MediaManager
    /**
     * video is lazy, so the factory, whose source is the app's AppComponent entry point, only
     * builds the view model in the test that touches it.
     */
    private val factory = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
    private val video by lazy { factory.create(VideoPlayerViewModel::class.java, MutableCreationExtras()) as VideoPlayerViewModel }

    @After
    fun stop() = endAppTest(component)

    /** A one-second clip (48 kHz PCM in a MOV) recorded at [date] in the library; its uri. */
    private fun libraryClip(name: String, date: Long = 1L): String {
        val file = File(app.cacheDir, "$name.mov")
        NIOUtils.writableChannel(file).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val audio = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            // 40 packets of 1200 samples at 48000 Hz make 48000 samples, one second, which matches
            // the 1000 ms length in the row and the duration checked later.
            for (i in 0 until 40) {
                audio.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
            }
            muxer.finish()
        }
        val uri = Uri.fromFile(file).toString()
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository).addMedia(MediaData(name, uri, null, 0, manager.getCurrentProject(),
                null, name, "mov", 1000L, date, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", ""))
            manager.updateMedias()
            // Waits up to five seconds for the manager to list this uri; on timeout the null is
            // dropped and the uri is returned anyway.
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
        // elapsed counts looper time only; each step adds 50 ms of it plus 20 ms of real sleep, so
        // a 10_000 limit allows up to 200 steps and about four seconds of sleeping.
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
        // The player is read once; after the next clip is selected the same object is checked, so
        // that clip is loaded into it rather than into a new player.
        val player = video.getActivePlayer()
        playFor(10_000) { player.playbackState == Player.STATE_READY }

        video.updatePlayback(true)
        // The playhead state is cast to Long; playback counts as started once it is past 0 and the
        // player reports playing.
        playFor(500) { (video.mediaModel.playheadFrameState.value as Long) > 0 && player.isPlaying }
        assertEquals(true to true, ((video.mediaModel.playheadFrameState.value as Long) > 0) to player.isPlaying)
        // The one-second clip ends well before the limit; the extra 500 ms afterwards lets the
        // view model's playing flow follow the end before both are checked.
        playFor(5_000) { player.playbackState == Player.STATE_ENDED || !player.isPlaying }
        playFor(500)
        assertEquals(false to false, player.isPlaying to video.isPlayingFlow.value)
        // A position of at least 990 of the 1000 ms shows playback ran to the end rather than
        // stopping early.
        assertTrue(player.currentPosition >= 990)

        video.selectMedia(next)
        // selectMedia switches the item and the clip name at once, so both are checked before
        // waiting for READY.
        assertEquals(next to "A001_0002", player.currentMediaItem?.localConfiguration?.uri.toString() to video.mediaModel.clipNameState.value)
        playFor(10_000) { player.playbackState == Player.STATE_READY }
        assertEquals(1000L, player.duration)
    }

    /** A finger drawn across [view] from [fromX] to [toX] at height [y], in 100 ms. */
    private fun swipe(view: View, fromX: Float, toX: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        // Every event shares down as its downTime and is recycled once dispatched.
        fun send(action: Int, x: Float, time: Long) = MotionEvent.obtain(down, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, fromX, down)
        // Ten moves, 10 ms of event time apart, each one tenth further: step 5 is at fromX + (toX
        // − fromX) / 2.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, down + step * 10L)
        send(MotionEvent.ACTION_UP, toX, down + 100)
    }

    /**
     * From the main screen's Media tab, a tap on a clip of the grid of three opens the player, which fills the
     * screen; a swipe goes to the next clip and back (the title and the player's clip follow); back returns to the grid.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun aClipOfTheGridOpensThePlayerWhichSwipesToTheNextClipAndBack() {
        closeAppDatabase()
        // Recorded in turn; the grid and the pager list the newest first (A001_0003, A001_0002, A001_0001).
        val uris = listOf("A001_0001", "A001_0002", "A001_0003").withIndex().associate { (i, name) -> name to libraryClip(name, i + 1L) }
        whatsNewSeen(app)
        startMainScreen(app)
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        fun <T> find(view: View, pick: (View) -> T?): T? = pick(view)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), pick) } }
        val root = find(activity.window.decorView) { it as? ViewRootForTest }!!
        // The extension below leaves out the node it is called on, so the root is added in front.
        val nodes = { root.semanticsOwner.rootSemanticsNode.let { listOf(it) + it.all() } }
        val texts = { nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        fun clickable(pick: (SemanticsNode) -> Boolean) = nodes().firstOrNull { SemanticsActions.OnClick in it.config && pick(it) }
        // Layout runs before each check, so the semantics tree reflects the latest frame.
        val settle = { done: () -> Boolean -> awaitMain { root.measureAndLayoutForTest(); done() } }
        val media = { clickable { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("media") == true } }
        val clip = { name: String -> clickable { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("$name.mov") } }
        settle { media() != null }
        media()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until all three clips are clickable in the grid.
        settle { uris.keys.all { clip(it) != null } }

        clip("A001_0002")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val playerView = { find(activity.window.decorView) { it as? PlayerView } }
        val playing = { playerView()?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        // A clip shows when its title is on screen, the grid no longer offers it as a clickable
        // entry and the player holds its uri.
        val shows = { name: String -> "$name.mov" in texts() && clip(name) == null && playing() == uris[name] }
        settle { shows("A001_0002") && playerView()!!.height > 0 }
        val view = playerView()!!
        // Full width is required, and at least three quarters of the root's height: a 1000-pixel
        // root needs 750.
        assertEquals("the player does not fill the screen", root.view.width to true, view.width to (view.height >= root.view.height * 3 / 4))

        val (width, y) = root.view.width.toFloat() to root.view.height / 2f
        // A right-to-left swipe moves to A001_0001, which follows A001_0002 in the newest-first
        // pager; A001_0002's title must be gone too.
        swipe(root.view, width * 0.8f, width * 0.2f, y)
        settle { shows("A001_0001") && "A001_0002.mov" !in texts() }
        assertEquals(true to uris["A001_0001"], ("A001_0001.mov" in texts()) to playing())
        swipe(root.view, width * 0.2f, width * 0.8f, y)
        settle { shows("A001_0002") && "A001_0001.mov" !in texts() }
        assertEquals(true to uris["A001_0002"], ("A001_0002.mov" in texts()) to playing())

        activity.onBackPressedDispatcher.onBackPressed()
        // Back is done when the PlayerView has left the tree and all three grid clips are
        // clickable again.
        settle { playerView() == null && uris.keys.all { clip(it) != null } }
        assertTrue("back does not return to the grid", playerView() == null && uris.keys.all { clip(it) != null })
    }

    /**
     * Pre-order list of every descendant.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
}
