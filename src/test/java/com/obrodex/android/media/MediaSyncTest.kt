/*
 * Runs the media-sync protocol at both ends. In the first test the app acts as controller against
 * a camera served on localhost, and `answer` plays the camera by replying to each MediaSync
 * message the controller sends. The shared `damagedSent` flag makes the camera send exactly one
 * chunk with a wrong checksum, and the test later asserts that this happened. The other two tests
 * act as the subordinate: they call `controllerDidSendMediaSyncMessage` directly with a list-clips
 * request for a library that holds one 64-byte clip. `@Before` closes any earlier app database,
 * and `@After` stops the camera and ends the remote test.
 */
package com.obrodex.android.media

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import bmd.cam_app_media_sync.v1.MediaSync
import com.google.protobuf.ByteString
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.RemoteMediaModel
import com.obrodex.android.media.model.RemoteSyncModel
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel
import com.obrodex.android.media.ui.media.entity.CameraSyncingState
import com.obrodex.android.media.ui.media.entity.SyncPeriod
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.appCameraOnLocalhost
import com.obrodex.android.remote.discoverAppCamera
import com.obrodex.android.remote.endRemoteTest
import com.obrodex.android.remote.waitOnMain
import dagger.hilt.android.EntryPointAccessors
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.util.zip.CRC32
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ViewModelFactory2

/**
 * As controller the app lists a connected app camera in the sync panel; the panel's sync asks it for its
 * clips over the signalling link (127.0.0.1), pulls the clip it lacks in checked chunks (a damaged chunk is
 * asked for again) and imports it; the sync panel's row of that camera ends downloaded. The camera side answers as a subordinate phone does.
 */
@RunWith(RobolectricTestRunner::class)
class MediaSyncTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * Lets the system choose a free port, then closes the socket, so `camera.start` can bind that
     * port later.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * The clip is 200,000 bytes, and each byte is its index times 7 cut down to a byte; for
     * example, index 40 gives 280, which becomes 24. Because the pattern varies, bytes written at
     * the wrong offset would fail `assertArrayEquals`.
     */
    private val clip = ByteArray(200_000) { (it * 7).toByte() }
    /**
     * Becomes true once a chunk at a nonzero offset has been sent, so only the first such chunk is
     * damaged.
     */
    private var damagedSent = false
    /**
     * Every message inside each binary root message the camera receives is answered in order.
     */
    private val camera = appCameraOnLocalhost(component, onBinaryData = { MediaSync.RootMessage.parseFrom(it).messagesList.forEach { answer(it) } })

    /** The camera's answers: its one clip listed; its bytes from the asked offset in 128 KiB chunks, the first later chunk once damaged. */
    private fun answer(request: MediaSync.Message) {
        if (request.hasListClipsRequest()) send(MediaSync.Message.newBuilder().setListClipsResponse(MediaSync.ListClipsResponse.newBuilder()
            .addClips(MediaSync.Clip.newBuilder().setClipId("B001.mov_1_200000").setFileName("B001.mov").setSizeBytes(200_000).setCreationTs(1))))
        // Only list and data-start requests get a reply; any other message is ignored.
        if (!request.hasClipDataStartRequest()) return
        // Sends the clip from the requested offset in 131,072-byte steps. From offset 0 this gives
        // chunks at 0 (131,072 bytes) and at 131,072 (the remaining 68,928 bytes).
        for (offset in request.clipDataStartRequest.offset.toInt() until clip.size step 131_072) {
            val data = clip.copyOfRange(offset, minOf(offset + 131_072, clip.size))
            // Adds 1 to the checksum of the first chunk sent at a nonzero offset. When the
            // controller asks again from that offset, the flag is already set, so the second copy
            // carries the correct CRC.
            val damage = if (offset > 0 && !damagedSent) 1 else 0
            damagedSent = damagedSent || offset > 0
            // The CRC32 value is converted to a signed `Int` before the damage is added, so the
            // sum wraps instead of overflowing and still differs from the true CRC.
            send(MediaSync.Message.newBuilder().setClipDataResponse(MediaSync.ClipDataResponse.newBuilder().setClipId("B001.mov_1_200000")
                .setOffset(offset.toLong()).setData(ByteString.copyFrom(data)).setDataCrc32(CRC32().apply { update(data) }.value.toInt() + damage)))
        }
    }

    /**
     * Each answer goes out in its own root message over the camera's signalling connection.
     */
    private fun send(message: MediaSync.Message.Builder) = camera.sendData(MediaSync.RootMessage.newBuilder().addMessages(message).build().toByteArray())

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        camera.stop(null)
        endRemoteTest(component, null)
    }

    @Test
    fun theControllerPullsTheClipItLacksFromACameraAndImportsIt() {
        // The camera must be listening before discovery, which connects to this port.
        camera.start(port)
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        val sync = component.remoteSyncModelProvider.get() as RemoteSyncModel
        val remote = component.remoteModelProvider.get() as RemoteModel
        // Discovery yields the controller and the camera's uuid, and `connectToCamera` then joins
        // that camera using the given password.
        val (controller, uuid) = discoverAppCamera(component, port, CameraModelCallback(remote))
        remote.connectToCamera(uuid, "secret", false)
        // Waits on the main looper until the controller has registered a connection under this
        // uuid.
        waitOnMain { controller.controllers[uuid] }
        // What its opened data channel reports (this camera is a bare signalling connection, with no pipeline).
        manager.handleSubordinateConnected(uuid)
        val panel = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(MediaSyncViewModel::class.java, MutableCreationExtras()) as MediaSyncViewModel
        // The panel lists the camera, the only one that can sync, and chooses it.
        waitOnMain { panel.selectedIdsFlow.value.takeIf { it == setOf(uuid) } }
        // The import's MediaStore entry (Robolectric numbers inserts from 1) keeps its bytes here.
        val imported = ByteArrayOutputStream()
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}/1"), imported)

        // `ANY_TIME` keeps the clip from being filtered out by its creation timestamp of 1.
        panel.setSyncPeriod(SyncPeriod.ANY_TIME)
        panel.syncClicked()

        // Waits until the newest emitted list of sync requests holds exactly one row and that row
        // is downloaded.
        val row = waitOnMain { sync.syncRequestsFlow.replayCache.lastOrNull()?.singleOrNull()?.takeIf { it.status == CameraSyncingState.Status.downloaded } }
        // Expects one clip, with both total and downloaded at 200,000, even though the damaged
        // chunk's bytes arrived twice.
        assertEquals(listOf(1L, 200_000L, 200_000L), listOf(row.clipCount.toLong(), row.totalSize, row.downloadedSize))
        // The import may still be writing after the row shows downloaded, so this waits for every
        // byte before comparing.
        waitOnMain { imported.size().takeIf { it == clip.size } }
        assertArrayEquals(clip, imported.toByteArray())
        // Confirms that the damaged chunk was actually sent, so the byte match above covers the
        // re-request path.
        assertEquals(true, damagedSent)
        // The last media-store insert is named after the camera's file name.
        assertEquals("B001.mov", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
    }

    /** As subordinate the app lists its library's clips for a controller's request, under ids by which a library that holds the clip knows it. */
    @Test
    fun theSubordinateListsItsLibraryClipsUnderIdsTheLibraryRecognises() {
        val manager = component.mediaManagerProvider.get() as MediaManager
        // The file sits in the current project's folder in external storage, and its 64 zero bytes
        // are the size the listing must report.
        val file = File(Environment.getExternalStorageDirectory(), "${manager.getCurrentProject()}/A001_0001.mov").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        // The clip enters the library through a FileProvider uri for that file.
        manager.addCheckedMedias(listOf(MediaData("A001_0001", FileProvider.getUriForFile(app, "${app.packageName}.provider", file).toString(), null, 0,
            manager.getCurrentProject(), null, "A001_0001", "mov", 1000L, 5L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        // Waits up to 10 seconds for the library flow to hold the one clip before the request is
        // sent.
        runBlocking { withTimeout(10_000) { manager.medias.first { it.size == 1 } } }
        // A cutoff timestamp of 0 is used with a clip whose date is 5.
        val request = MediaSync.RootMessage.newBuilder().addMessages(MediaSync.Message.newBuilder()
            .setListClipsRequest(MediaSync.ListClipsRequest.newBuilder().setCutoffTs(0))).build().toByteArray()

        // The reply comes back as the method's return value, so no connection is needed.
        val reply = (component.remoteControlManagerProvider.get() as RemoteControlManager).controllerDidSendMediaSyncMessage(MediaSync.RootMessage.parseFrom(request))

        val listed = reply.messagesList.single().listClipsResponse.clipsList.single()
        assertEquals(listOf<Any>("A001_0001.mov", 64L), listOf<Any>(listed.fileName, listed.sizeBytes))
        // The listed clip id must be one that `isExistingMedia` recognises as a clip already in
        // the library.
        assertEquals(true, (component.remoteMediaModelProvider.get() as RemoteMediaModel).isExistingMedia(listed.clipId))
    }

    /** A clip list asked for with thumbnails leaves no thumbnail file behind in the app's files. */
    @Test
    fun theSubordinatesThumbnailListLeavesNoTempFile() {
        val manager = component.mediaManagerProvider.get() as MediaManager
        val file = File(Environment.getExternalStorageDirectory(), "${manager.getCurrentProject()}/A001_0001.mov").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        manager.addCheckedMedias(listOf(MediaData("A001_0001", FileProvider.getUriForFile(app, "${app.packageName}.provider", file).toString(), null, 0,
            manager.getCurrentProject(), null, "A001_0001", "mov", 1000L, 5L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        runBlocking { withTimeout(10_000) { manager.medias.first { it.size == 1 } } }
        // Same request as in the previous test, except that it asks for thumbnails.
        val request = MediaSync.RootMessage.newBuilder().addMessages(MediaSync.Message.newBuilder()
            .setListClipsRequest(MediaSync.ListClipsRequest.newBuilder().setCutoffTs(0).setIncludeThumbnails(true))).build()

        val reply = (component.remoteControlManagerProvider.get() as RemoteControlManager).controllerDidSendMediaSyncMessage(request)

        assertEquals("A001_0001.mov", reply.messagesList.single().listClipsResponse.clipsList.single().fileName)
        // Any file in the app's files directory whose name starts with `tempFile_` counts as a
        // thumbnail left behind.
        assertEquals(listOf<String>(), app.filesDir.list()!!.filter { it.startsWith("tempFile_") })
    }
}
