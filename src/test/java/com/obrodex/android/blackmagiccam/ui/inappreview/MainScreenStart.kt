package com.obrodex.android.blackmagiccam.ui.inappreview

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import android.util.Range
import android.util.Size
import android.util.SizeF
import android.view.Surface
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModelProvider
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.camera.CameraSessionController
import com.obrodex.android.camera.domain.BatteryReceiver
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.camera.model.toCameraSettings
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.Codec
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder
import unnamed.AppComponent
import unnamed.PipelineOutput

/** Waits up to [millis] (the main looper's clock going on, so Compose draws its frames) until [done]. */
fun awaitMain(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/**
 * Waits (the main looper running) until the stored settings have stood still for a second and the camera manager has them:
 * the camera takes all the stored settings again on each stored change, so a live change sent before that is undone by it,
 * while between a user's presses it has long run.
 */
fun storedSettingsSettle(component: AppComponent) {
    val settings = component.settingsManagerProvider.get() as SettingsManager
    val cameras = component.cameraManagerProvider.get() as CameraManager2
    var last = settings.repository.settings.value
    var since = System.currentTimeMillis()
    awaitMain(15_000) {
        settings.repository.settings.value.let { now -> if (now !== last) { last = now; since = System.currentTimeMillis() } }
        System.currentTimeMillis() - since >= 1_000 && cameras.cameraSettings == last.toCameraSettings()
    }
}

/** Runs the main looper's due tasks until [done], for at most 10 s (its clock stands still meanwhile). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** A user who has seen this version's what's-new page: the main screen starts on the camera tab. */
fun whatsNewSeen(app: Application) {
    app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putString("last_seen_version", "3.4.1.0017").commit()
}

/** Waits up to 10 s until the flow holds [value], and returns it. */
suspend fun <T> StateFlow<*>.becomes(value: T) = withTimeout(10_000) { first { it == value } }

/** Closes the settings database: an earlier test's coroutines may have opened it again after its end, and each test's app opens its own. */
fun closeAppDatabase() {
    SettingsDatabase.instance?.close()
    SettingsDatabase.instance = null
}

/** Ends a test of the app's graph: its coroutines, then its settings database. */
fun endAppTest(component: AppComponent) {
    component.appScope.cancel()
    closeAppDatabase()
}

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is one per JVM. A test that ends while
 * it waits for its posted callback or frame (Robolectric drops the main looper's queue between
 * tests) leaves it marked as scheduled for good: no later test gets a recomposition or an effect
 * restart. Clears those marks and dispatches once, so that it posts again on this test's looper.
 */
fun rearmComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/**
 * Starts the main screen (from [intent] when given) as on a phone whose permissions are granted, with the cameras that
 * [cameras] adds (the back camera unless told) when the camera service has none yet, and waits until the screen has
 * wired its view model and launched its collectors.
 */
fun startMainScreen(app: Application, intent: Intent? = null, cameras: () -> Unit = { backCamera(app) }) {
    rearmComposeDispatcher()
    if (app.getSystemService(CameraManager::class.java)!!.cameraIdList.isEmpty()) cameras()
    shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    // The test phones encode H.264 alone (addH264Encoder), so the codec setting says H.264 before the session checks
    // it: the session's own fallback from the default H.265 reads the setting back after a fixed 40 ms, which a loaded
    // test machine misses (the configuration then throws and the session never gets ready).
    val settings = ((app as BmcApp).generatedComponent() as AppComponent).settingsManagerProvider.get() as SettingsManager
    runBlocking { settings.setCodec(Codec.H264) }
    idleUntil { settings.codec.state.value == Codec.H264 }
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    awaitMain { ViewModelProvider(activity)[MainActivityViewModel::class.java].initialized }
}

/**
 * Adds a phone camera to the camera service under [id], as the service describes it: the back one unless [facing] says
 * otherwise, 1920×1080 PRIVATE/YUV streams at [fpsRanges], a 4000×3000 sensor, one lens of [focalLength] mm, then the
 * test's own characteristics ([extra]).
 */
fun backCamera(app: Application, id: String = "0", facing: Int = CameraMetadata.LENS_FACING_BACK, focalLength: Float = 4.3f,
               fpsRanges: Array<Range<Int>> = arrayOf(Range(30, 30)), extra: ShadowCameraCharacteristics.() -> Unit = {}) {
    val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(chars).apply {
        set(CameraCharacteristics.LENS_FACING, facing)
        set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080)).build())
        set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, fpsRanges)
        set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.4f, 4.8f))
        set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(focalLength))
        extra()
    }
    shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, chars)
}

/** Manual exposure: shutter times of 0.1–100 ms, ISO [isos], frames of up to 100 ms. */
fun ShadowCameraCharacteristics.manualExposure(isos: Range<Int> = Range(50, 3200)) {
    set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 100_000_000L))
    set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, isos)
    set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 100_000_000L)
}

/** [manualExposure], manual white balance, optical stabilization, sharpening and noise reduction. */
fun ShadowCameraCharacteristics.manualControls() {
    manualExposure()
    set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO))
    set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, intArrayOf(0, 1))
    set(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES, intArrayOf(0, 1))
    set(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, intArrayOf(0, 1))
}

/** The camera manager of the app's graph, with the camera permission granted, once it has read the cameras that [cameras] adds (the back camera unless told). */
suspend fun readyCameras(app: Application, cameras: () -> Unit = { backCamera(app) }): CameraManager2 {
    cameras()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val manager = ((app as BmcApp).generatedComponent() as AppComponent).cameraManagerProvider.get() as CameraManager2
    withTimeout(20_000) { manager.readyState.first { it == true } }
    return manager
}

/**
 * Storage and battery ready for a recording, as the storage indicator and the battery model read them: 7.5 % of the
 * recording storage free at the session's bit rate, and a battery at 80 %. [registerBattery]: registers the battery
 * receiver as the main activity does (for a test without a main screen).
 */
fun readyToRecord(app: Application, registerBattery: Boolean) {
    val component = (app as BmcApp).generatedComponent() as AppComponent
    val storage = component.storageModelProvider.get() as StorageModel
    ShadowStatFs.registerStats(storage.externalStoragePath, 1_000_000, 75_000, 75_000)
    (component.sessionModelProvider.get() as SessionModel).totalBitrate = 4_096_000L
    storage.refreshStorageState(app)
    if (registerBattery) app.registerReceiver(component.batteryReceiverProvider.get() as BatteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), 4)
    app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100))
    idleUntil { (component.batteryModelProvider.get() as BatteryModel).isEnoughBatteryAvailable() }
}

/** The preview output as the video session hands it to the camera model, and the session that opens on it once its request is built. */
suspend fun startPreview(cameras: CameraManager2, model: CameraModel): CameraSessionController {
    val preview = PipelineOutput(CameraOutputType.PREVIEW, Surface(SurfaceTexture(false)), Size(1920, 1080), true, true, 8, null,
        false, false, false, false, false, false, 0, 0)
    model.createCaptureSession(listOf(preview), 0, null, false, true, false)
    return withTimeout(10_000) {
        while (cameras.pipeline?.cameraSession?.captureRequest() == null) delay(50)
        cameras.pipeline.cameraSession!!
    }
}

/** An H.264 encoder (high profile, surface input) in the phone's codec list: Robolectric's has none, and the app's codec choice needs one. */
fun addH264Encoder() {
    val avc = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
    val high = MediaCodecInfo.CodecProfileLevel().apply {
        profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
        level = MediaCodecInfo.CodecProfileLevel.AVCLevel51
    }
    val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
        .setProfileLevels(arrayOf(high)).setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()
    ShadowMediaCodecList.addCodec(
        MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.encoder").setIsEncoder(true).setCapabilities(capabilities).build()
    )
}
