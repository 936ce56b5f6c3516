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
import androidx.lifecycle.ViewModelProvider
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import java.time.Duration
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
 * Starts the main screen as on a phone with a back camera whose permissions are granted, and waits
 * until the screen has wired its view model and launched its collectors.
 */
fun startMainScreen(app: Application) {
    val cameras = app.getSystemService(CameraManager::class.java)!!
    if (cameras.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", backCamera())
    shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    awaitMain { ViewModelProvider(activity)[MainActivityViewModel::class.java].initialized }
}

/** A phone's back camera as its camera service describes it. */
private fun backCamera(): CameraCharacteristics {
    val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(chars).apply {
        set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080)).build())
        set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(30, 30)))
        set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.4f, 4.8f))
        set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.3f))
    }
    return chars
}
