package com.obrodex.android.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.ui.media.MediaScreenLambda
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/**
 * Import: a video picked in the media screen's document picker is copied into the media store's
 * video collection in the default save folder, and the media store's change notification makes it a
 * row of the library, dated with the entry's date (seconds, as the media store keeps it); a document of a
 * cloud-storage app is skipped.
 */
@RunWith(RobolectricTestRunner::class)
class ImportClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val manager = component.mediaManagerProvider.get() as MediaManager
    private val screen = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
        .create(MediaScreenViewModel::class.java, MutableCreationExtras()) as MediaScreenViewModel

    /**
     * The media store's video collection as the import, the observer and the info panel use it: rows in SQLite (the
     * callers' selections run as written), each entry's bytes in a file; a relative path ends with
     * '/', and an entry made visible (its update) is announced, as the media provider does.
     */
    class VideoStore : ContentProvider() {
        private val db = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name, title, " +
            "mime_type, date_added, date_modified, relative_path, is_pending, duration, orientation, width, height, _size, datetaken, capture_framerate)") }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = values!!.run {
            put("relative_path", getAsString("relative_path").trimEnd('/') + "/")
            ContentUris.withAppendedId(uri, db.insert("video", null, this))
        }
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) =
            db.update("video", values, "_id = ${ContentUris.parseId(uri)}", null).also { context!!.contentResolver.notifyChange(uri, null) }
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?): Cursor =
            db.query("video", columns, "_id = ${ContentUris.parseId(uri)}" + (where?.let { " AND ($it)" } ?: ""), args, null, null, order)
        /** Every descriptor handed out, to see that the reader closed it. */
        val opened = java.util.concurrent.CopyOnWriteArrayList<ParcelFileDescriptor>()
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode)).also { opened += it }
        fun file(uri: Uri) = File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}")
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    }

    /** [value] once it is not null (the main looper idled between reads), else the assertion fails after ten seconds. */
    private fun <T> idleUntil(value: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); value()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("not reached in 10 s")
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun end() = endAppTest(component)

    @Test
    fun aPickedVideoIsCopiedIntoTheMediaStoreAndListedInTheLibrary() {
        val store = Robolectric.setupContentProvider(VideoStore::class.java, MediaStore.AUTHORITY)
        // A one-second MOV (48 kHz PCM) in the downloads folder.
        val video = File(Environment.getExternalStorageDirectory(), "Download/C001.mov").apply { parentFile!!.mkdirs() }
        NIOUtils.writableChannel(video).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val audio = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            for (i in 0 until 40) audio.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
            muxer.finish()
        }
        // The media screen's collectors start listening for new videos (the media store's observer).
        val grid = CoroutineScope(Dispatchers.IO).apply { launch { screen.collectMediasBlock(app)(this) } }
        idleUntil { shadowOf(app.contentResolver).getContentObservers(manager.mediaImporter.collectionUri).singleOrNull() }

        val picked = System.currentTimeMillis() / 1000
        MediaScreenLambda(0).apply { viewModel = screen; context = app }.invoke(listOf(
            Uri.parse("content://com.google.android.apps.docs.storage/document/D002.mov"),
            FileProvider.getUriForFile(app, "${app.packageName}.provider", video)))

        val listed = idleUntil { manager.medias.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("C001.mov"), listed.map { it.fileName })
        assertArrayEquals(video.readBytes(), store.file(Uri.parse(listed[0].uri)).readBytes())
        assertTrue("dated ${listed[0].startTime}, picked at $picked s", listed[0].startTime in picked..System.currentTimeMillis() / 1000)
        grid.cancel()
    }
}
