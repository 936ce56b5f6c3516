/*
 * Drives the whole app under Robolectric to check the player's delete dialog. A real MOV clip and
 * a proxy file are written to external storage, and a library row linking them is added through
 * the repository. The main screen is then started. The test walks from the Media tab to the grid
 * clip, the player and the Delete dialog by invoking OnClick actions on Compose semantics nodes.
 * After each dialog choice it waits with awaitMain until the manager's medias flow and the files
 * on disk reach the expected state, then asserts both. endAppTest tears down the component after
 * the test.
 */
package com.obrodex.android.media.ui.player

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.media3.ui.PlayerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.media.manager.MediaManager
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.MediaData

/** The player's delete: only the clip's proxy, or the clip itself, asked first. */
@RunWith(RobolectricTestRunner::class)
class DeleteClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * The manager comes from the application's own generated component rather than a freshly built
     * one.
     */
    private val manager = component.mediaManagerProvider.get() as MediaManager

    @After
    fun stop() = endAppTest(component)

    /** A file on external storage that [write] fills, and its uri through the app's FileProvider, as the library keeps clips. */
    private fun sharedFile(path: String, write: (File) -> Unit): Pair<File, String> {
        // mkdirs creates the whole folder chain, such as the project folder and its Proxy
        // subfolder, before write runs; getUriForFile throws when the file lies outside the
        // provider's configured paths.
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); write(this) }
        return file to FileProvider.getUriForFile(app, "${app.packageName}.provider", file).toString()
    }

    /** The semantics nodes (merged, as a user sees them) of the Compose view under [view]. */
    private fun nodes(view: View): List<SemanticsNode> {
        // root searches the view tree depth first for the first ViewRootForTest.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // measureAndLayoutForTest brings the semantics tree up to date before all flattens it in
        // pre-order; with no Compose host the list is empty.
        return root(view)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
    }

    /**
     * From the main screen's Media tab, the player of a clip with a proxy: Delete asks first. Its cancel keeps both
     * files; delete proxy only removes the proxy and keeps the clip; Delete again (no proxy, so no proxy-only choice)
     * removes the clip's file and row, and the player, with no clip left, returns to the grid, which lists it no more.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun fromThePlayerDeleteProxyOnlyKeepsTheClipAndDeleteRemovesIt() {
        closeAppDatabase()
        val folder = manager.getCurrentProject()
        // Each 4800-byte packet holds 1200 stereo 16-bit frames (1200 × 4 bytes); 40 packets give
        // 48000 samples at 48 kHz, one second of playable clip.
        val (clip, clipUri) = sharedFile("$folder/A001_0001.mov") { file ->
            NIOUtils.writableChannel(file).use { channel ->
                val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
                val audio = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
                for (i in 0 until 40) audio.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
                muxer.finish()
            }
        }
        // Only the proxy's existence on disk is checked later, so its content is just 64 zero
        // bytes.
        val (proxy, proxyUri) = sharedFile("$folder/Proxy/A001_0001.mp4") { it.writeBytes(ByteArray(64)) }
        // The row is added and the manager refreshed inside runBlocking, so both are done before
        // the main screen starts.
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository).addMedia(MediaData("A001_0001", clipUri, proxyUri, 0, folder, null,
                "A001_0001", "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", ""))
            manager.updateMedias()
        }
        whatsNewSeen(app)
        startMainScreen(app)
        // The last activity in the RESUMED stage is taken as the main screen just started.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        // screen re-reads the semantics tree on every call, so each lookup sees the current
        // composition rather than a stale snapshot.
        val screen = { nodes(activity.window.decorView) }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }
        // The tap invokes the node's click action directly with no touch events; action!! fails
        // the test if the action carries no lambda.
        fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()
        fun clickable(pick: (SemanticsNode) -> Boolean) = screen().firstOrNull { SemanticsActions.OnClick in it.config && pick(it) }
        fun described(description: String) = clickable { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        // The grid's clip is matched by a text list of exactly the file name with its extension.
        val gridClip = { clickable { text(it) == listOf("A001_0001.mov") } }
        fun find(view: View): View? = view.takeIf { it is PlayerView }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val player = { find(activity.window.decorView) }
        // When no dialog shows, the result is empty, so dialog().isEmpty() means the delete dialog
        // has closed.
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { nodes(it) }.orEmpty() }
        fun button(label: String) = dialog().lastOrNull { SemanticsActions.OnClick in it.config && text(it) == listOf(label) }
        val delete = app.getString(R.string.media_player_delete)
        // The proxy-only label is the plural resource's quantity-one form, as the dialog shows it
        // for a single clip.
        val (confirm, proxyOnly, cancel) = Triple(app.getString(R.string.media_main_content_confirm_text_id),
            app.resources.getQuantityString(R.plurals.media_main_content_note_text, 1), app.getString(R.string.media_main_content_cancel_text))

        awaitMain { described("media") != null }
        described("media")!!.tap()
        awaitMain { gridClip() != null }
        gridClip()!!.tap()
        awaitMain { player() != null && described(delete) != null }
        assertNotNull("no delete in the player", described(delete))

        described(delete)!!.tap()
        awaitMain { button(cancel) != null }
        assertNotNull("no delete proxy only for a clip with a proxy", button(proxyOnly))
        button(cancel)!!.tap()
        awaitMain { dialog().isEmpty() }
        // Cancel changes nothing: the row keeps its proxy uri and both files still exist; the
        // pairs put all three values into one failure message.
        assertEquals(listOf(proxyUri) to (true to true), manager.medias.value.map { it.proxyUri } to (clip.exists() to proxy.exists()))

        described(delete)!!.tap()
        awaitMain { button(proxyOnly) != null }
        button(proxyOnly)!!.tap()
        // The proxy-only choice is done once the single row's proxyUri turns null.
        awaitMain { manager.medias.value.map { it.proxyUri } == listOf(null) }
        assertEquals(listOf(null) to (true to false), manager.medias.value.map { it.proxyUri } to (clip.exists() to proxy.exists()))

        // The clip no longer has a proxy, so this third Delete shows a confirm button and no
        // proxy-only choice.
        described(delete)!!.tap()
        awaitMain { button(confirm) != null }
        assertNull("delete proxy only offered for a clip without a proxy", button(proxyOnly))
        button(confirm)!!.tap()
        // All three must hold at once: the player is gone, the Media tab button is back and the
        // list is empty.
        awaitMain { player() == null && described("media") != null && manager.medias.value.isEmpty() }
        assertEquals(null to false, player() to clip.exists())
        // gridClip is null once the grid no longer lists the deleted clip.
        assertEquals(emptyList<String>() to null, manager.medias.value.map { it.id } to gridClip())
    }
}
