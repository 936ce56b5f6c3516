package com.obrodex.android.blackmagiccam.ui.inappreview

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Range
import android.util.Size
import android.util.SizeF
import com.obrodex.android.blackmagiccam.ui.MainActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModelProvider
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** Waits up to [millis] (the main looper's clock going on, so Compose draws its frames) until [done]. */
fun awaitMain(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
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
 * Starts the main screen as on a phone with a back camera whose permissions are granted, and waits
 * until the screen has wired its view model and launched its collectors.
 */
fun startMainScreen(app: Application) {
    rearmComposeDispatcher()
    val cameras = app.getSystemService(CameraManager::class.java)!!
    if (cameras.cameraIdList.isEmpty()) backCamera(app)
    shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
