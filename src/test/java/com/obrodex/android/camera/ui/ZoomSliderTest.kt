/*
 * Checks under Robolectric that a zoom picked on the zoom slider's view model reaches the camera
 * model's zoom factor, held to the lens's range. The test readies a back camera with a 1x to 8x
 * zoom ratio range, takes the camera model from the app's component and builds the slider view
 * model through the component's factory. It then picks 2.5x, which lies inside the range, and 10x,
 * which lies above it. Each check waits up to 10 s for the zoom factor state before comparing.
 */
package com.obrodex.android.camera.ui

import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/** Focus and zoom: the zoom slider's value becomes the camera's zoom ratio, within the lens's range. */
@RunWith(RobolectricTestRunner::class)
class ZoomSliderTest {
    /**
     * The Robolectric application must be a BmcApp; any other application class fails this cast
     * when the test class is built.
     */
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    /**
     * The component supplies the camera model, the factory's source and the teardown in stop.
     */
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = endAppTest(component)

    /** The phone's back camera as its camera service describes it, zooming 1x to 8x. */
    private fun addCamera() = backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(30, 30))) {
        set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 8f))
        set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
    }

    /**
     * runBlocking on Dispatchers.IO blocks the test thread while the flow waits run on IO threads.
     */
    @Test
    fun theSlidersZoomBecomesTheCamerasZoomRatioWithinTheLensRange() = runBlocking(Dispatchers.IO) {
        // addCamera is passed in so the camera and its 1x to 8x range are registered before the
        // camera model is fetched below.
        readyCameras(app, ::addCamera)
        val model = component.cameraModelProvider.get() as CameraModel
        // The factory is given the component as its source before create is called.
        val zoom = ViewModelFactory2(1).apply { source = component }
            .create(ZoomSliderViewModel::class.java, MutableCreationExtras()) as ZoomSliderViewModel

        zoom.onZoomSelected(SliderItem("2.5x", false, 2.5f), false)
        // withTimeoutOrNull yields null after 10 s, and the elvis then reads the current zoom, so
        // a failure reports the zoom that was actually reached.
        assertEquals(2.5f, withTimeoutOrNull(10_000) { model.zoomFactorState.first { it == 2.5f } } ?: model.zoomFactorState.value)
        // The slider's current item keeps the label of the item that was picked.
        assertEquals("2.5x", zoom.currentZoom.value.label)

        zoom.onZoomSelected(SliderItem("10x", false, 10f), false)
        // 10x lies above the range's top of 8, so the expected zoom is 8.
        assertEquals(8f, withTimeoutOrNull(10_000) { model.zoomFactorState.first { it == 8f } } ?: model.zoomFactorState.value)
    }
}
