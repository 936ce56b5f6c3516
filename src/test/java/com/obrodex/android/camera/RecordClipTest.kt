package com.obrodex.android.camera

import android.content.ContentUris
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.provider.MediaStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.media.ImportClipTest
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.rest.models.RecordStatus
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.CoreRecordingState
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.RecordingStateFactory

/**
 * Record a clip: the REST record command starts the app's recording once storage and battery are ready, and
 * the session's recorder writes the clip into the save folder.
 */
@RunWith(RobolectricTestRunner::class)
class RecordClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private var sessions: VideoSessionManager? = null

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        // The session releases its recorder (its audio capture and encoder threads).
        sessions?.stop()
        endAppTest(component)
    }

    @Test
    fun restRecordIsRefusedUntilStorageAndBatteryAreReadyThenStartsTheRecording() {
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        // Refused before the storage has been measured.
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.NOT_RECORDING, appState.recordingState.value)
        // Storage (7.5 % free) and battery (80 %, through the receiver the main activity registers).
        readyToRecord(app, true)

        // PUT /transports/0/record {"recording": true}
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
        // A second start changes nothing.
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
    }

    /**
     * A phone with a mic and an H.264 encoder (Robolectric's has neither, and its mic gives samples at once, not in
     * real time): a record press opens the clip as a pending entry of the media store's video collection in the
     * default save folder and writes it; the stop ends the recording and publishes the entry. With "save location
     * data" on, the clip's metadata carries the phone's last known location.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, FusedLocationShadow::class],
        instrumentedPackages = ["com.google.android.gms.location"])
    fun aRecordingIsWrittenIntoTheMediaStoreAndPublishedOnTheStop() {
        val store = phoneThatRecords(app)
        // Location on and the setting on (startMainScreen grants the location permission).
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        runBlocking { settings.setSaveLocationDataToClip(true) }
        idleUntil { settings.saveLocationData.value }
        startMainScreen(app)
        readyToRecord(app, false)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        awaitMain(30_000) { manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY && manager.session!!.fileHandler.location != null }
        assertTrue("the session took no location for the clip", manager.session!!.fileHandler.location != null)
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        val clip = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        fun entry() = app.contentResolver.query(clip, arrayOf("_display_name", "relative_path", "is_pending"), null, null, null)!!
            .use { if (it.moveToFirst()) listOf(it.getString(0), it.getString(1), it.getString(2)) else null }

        transport.triggerRecord(RecordStatus(true))
        awaitMain { entry() != null }
        val name = manager.session!!.fileHandler.clipName
        assertEquals(listOf("$name.mp4", "DCIM/Acme Video/", "1"), entry())
        awaitMain { store.file(clip).length() > 0 }
        assertTrue("nothing written into the clip", store.file(clip).length() > 0)
        // ISO 6709, as the clip's QuickTime location key holds it.
        assertEquals("+51.5-0.12/", manager.session!!.fileHandler.outputLocation?.quickTimeLocation)
        transport.triggerRecord(RecordStatus(false))
        awaitMain { entry()?.get(2) == "0" }
        assertEquals(listOf("$name.mp4", "DCIM/Acme Video/", "0"), entry())
        assertEquals(CoreRecordingState.NOT_RECORDING, (component.deviceSupportCheckerProvider.get() as DeviceSupportChecker).recordingState.value)
    }

    /**
     * Two clips in one session: each clip's metadata is built when it starts, so the second clip carries the
     * slate take set after the first, not the first clip's.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun eachClipOfASessionGetsItsOwnMetadata() {
        phoneThatRecords(app)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        settings.setSlateTake(4)
        idleUntil { settings.slateTake.value == 4 }
        startMainScreen(app)
        readyToRecord(app, false)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        fun ready() = manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        fun published(id: Long) = app.contentResolver.query(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), id),
            arrayOf("is_pending"), null, null, null)!!.use { it.moveToFirst() && it.getString(0) == "0" }

        awaitMain(30_000) { ready() }
        transport.triggerRecord(RecordStatus(true))
        awaitMain { manager.session!!.fileHandler.outputLocation != null }
        assertEquals("4", manager.session!!.fileHandler.outputLocation?.take)
        transport.triggerRecord(RecordStatus(false))
        awaitMain { published(1) }
        val session = manager.session

        settings.setSlateTake(5)
        idleUntil { settings.slateTake.value == 5 }
        // The recorder prepares again 200 ms after a stop, a delayed task on its own looper, which runs when idled there; the
        // record button reads the recorder model's status. Started before, the recorder would prepare within the start.
        val recorderLooper = (manager.session!!.activeRecorder!!.recorderState as MediaCodecSession).controlHandler.looper
        val recorder = component.recorderModelProvider.get() as RecorderModel
        awaitMain { shadowOf(recorderLooper).idle(); ready() && !(recorder.recordingStatus.value as RecordingStateFactory).recordingState.isRecording() }
        assertTrue("the recorder is not prepared again after the stop", ready())
        transport.triggerRecord(RecordStatus(true))
        awaitMain { manager.session!!.fileHandler.outputLocation?.take == "5" }
        assertTrue("the second clip was recorded in another session", manager.session === session)
        assertEquals("5", manager.session!!.fileHandler.outputLocation?.take)
        transport.triggerRecord(RecordStatus(false))
        // Ends with the second clip saved, not in the middle of its recording.
        awaitMain { published(2) }
    }

    /**
     * With proxy recording on, the back camera has no stream left for the proxy's encoder, so the preview renderer
     * draws it: 5 camera frames while recording reach the proxy's encoder, and none after the stop.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, EglFrameCountShadow::class])
    fun whileRecordingTheProxyEncoderGetsTheCamerasFrames() {
        phoneThatRecords(app)
        startMainScreen(app)
        readyToRecord(app, false)
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        // PUT /transports/0/proxyRecording {"enabled": true}
        transport.putProxyRecording(true)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        fun proxy() = manager.session?.surfaces?.proxySurface
        awaitMain(30_000) { manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY &&
            cameras.pipeline?.previewRenderer?.outputs?.any { it.surface === proxy() } == true }
        val renderer = cameras.pipeline!!.previewRenderer
        val (proxy, preview) = proxy()!! to renderer.findOutput(CameraOutputType.PREVIEW).surface
        fun frames(done: () -> Boolean) {
            repeat(5) { renderer.cameraSurface.apply { unlockCanvasAndPost(lockCanvas(null)) } }
            awaitMain(done = done)
        }
        // The recording status the camera tab shows, as the session's recorder reports it.
        val recorder = component.recorderModelProvider.get() as RecorderModel
        fun recording() = (recorder.recordingStatus.value as RecordingStateFactory).recordingState.isRecording()

        transport.triggerRecord(RecordStatus(true))
        awaitMain { recording() }
        frames { EglFrameCountShadow.frames(proxy) == 5 }
        assertEquals(5, EglFrameCountShadow.frames(proxy))
        transport.triggerRecord(RecordStatus(false))
        awaitMain { !recording() }
        val previewBefore = EglFrameCountShadow.frames(preview)
        frames { EglFrameCountShadow.frames(preview) - previewBefore == 5 }
        assertEquals(5, EglFrameCountShadow.frames(proxy))
    }
}

/**
 * A phone with a mic and an H.264 encoder (Robolectric's has neither, and its mic gives samples at once, not in real
 * time), a media store, and a user who has seen this version's what's-new page (so the camera tab shows at start).
 */
fun phoneThatRecords(app: BmcApp): ImportClipTest.VideoStore {
    val audio = shadowOf(app.getSystemService(AudioManager::class.java))
    audio.setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()))
    audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(a: ShortArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(size * 1000L / 48_000) }
    })
    addH264Encoder()
    val store = Robolectric.setupContentProvider(ImportClipTest.VideoStore::class.java, MediaStore.AUTHORITY)
    whatsNewSeen(app)
    return store
}

/** Play services' fused location client, which Robolectric has no service for: its last known location is [LAST]. */
@Implements(LocationServices::class)
class FusedLocationShadow {
    companion object {
        val LAST = Location("fused").apply { latitude = 51.5; longitude = -0.12 }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, _ -> if (method.name == "getLastLocation") Tasks.forResult(LAST) else null } as FusedLocationProviderClient
    }
}
