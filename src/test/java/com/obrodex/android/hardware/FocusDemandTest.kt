package com.obrodex.android.hardware

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.hardware.bmdemand.BmdDemandManager
import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController.ConnectionState
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.DemandDialParameter
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.MidiPacketSink
import unnamed.RecordingStateFactory
import unnamed.SysexReceiver

/**
 * A USB focus demand's MIDI sysex replies (its id, its wheel position) reach the demand manager; attached demands move
 * the camera's focus and zoom, and the record button starts a clip and, pressed again, stops it.
 */
@RunWith(RobolectricTestRunner::class)
class FocusDemandTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    private fun frame(vararg inner: Int) = (listOf(0xF0) + inner.toList() + 0xF7).map { it.toByte() }.toByteArray()

    @Test
    fun theFocusDemandsIdAndWheelPositionArePublishedAndNoiseBetweenFramesIsDropped() {
        val manager = component.bmdDemandManagerProvider.get() as BmdDemandManager
        // As the opened MIDI device's output port is wired: one sink per demand, keyed by its USB product id.
        val port = SysexReceiver(MidiPacketSink(48786, manager), 0)

        // Unique id "AB" (two nibbles a character, low first), then the wheel at 2048/4096, split over two USB packets.
        val id = frame(0x01, 0x01, 0x01, 0x04, 0x02, 0x04)
        val position = frame(0x01, 0x03, 0x00, 0x00, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00)
        val stream = byteArrayOf(0x11, 0xF7.toByte()) + id + position
        port.send(stream, 0, 12)
        port.send(stream, 12, stream.size - 12)

        assertEquals("AB", manager.focusUuid.value)
        assertEquals(null, manager.zoomUuid.value)
        assertEquals(0.5f, manager.focusPosition.value)
    }

    @Test
    fun eachDemandButtonIsReportedByItsOwnFlagBit() {
        val manager = component.bmdDemandManagerProvider.get() as BmdDemandManager
        val port = SysexReceiver(MidiPacketSink(48787, manager), 0)

        // The iris button alone (flag 8): only the iris button is down.
        port.send(frame(0x01, 0x06, 0x08, 0x00), 0, 6)
        assertEquals(true, manager.irisButtonPressed.value)
        assertEquals(false, manager.focusButtonPressed.value)

        // The focus button alone (flag 2): only the focus button is down.
        port.send(frame(0x01, 0x06, 0x02, 0x00), 0, 6)
        assertEquals(true, manager.focusButtonPressed.value)
        assertEquals(false, manager.irisButtonPressed.value)
    }

    @Test
    fun attachedDemandsMoveTheCamerasFocusAndZoomAndTheRecordButtonStartsAndStopsAClip() {
        backCamera(app) {
            set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 4f))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        readyToRecord(app, registerBattery = true)
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        idleUntil { cameras.readyState.value == true }
        component.hardwareModelProvider.get() // as ViewModelStarter starts it
        val manager = component.bmdDemandManagerProvider.get() as BmdDemandManager
        val model = component.cameraModelProvider.get() as CameraModel
        // The zoom demand's dial set to zoom speed (the demand settings).
        val settings = component.settingsManagerProvider.get() as SettingsManager
        runBlocking { settings.setZoomDialParameter(DemandDialParameter.ZOOM_SPEED) }
        idleUntil { settings.cameraSettingsState.value.zoomDialParameter == DemandDialParameter.ZOOM_SPEED }

        // Both demands open as MidiDeviceOpenedListener opens them: their output ports wired, each reported by its product id.
        val focusDemand = SysexReceiver(MidiPacketSink(48786, manager), 0)
        val zoomDemand = SysexReceiver(MidiPacketSink(48787, manager), 0)
        manager.notifyState(ConnectionState.CONNECTED, 48786)
        manager.notifyState(ConnectionState.CONNECTED, 48787)

        // The focus wheel at 1024/4096 (0.25): the focus distance follows, [-1, 1] onto the lens's range.
        focusDemand.send(frame(0x01, 0x03, 0x00, 0x00, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00), 0, 12)
        val range = model.focusRange.flow.value
        val focus = range.lower + 0.625f * (range.upper - range.lower)
        idleUntil { abs(cameras.focusDistanceState.value as Float - focus) < 1e-4f }
        assertEquals(focus, cameras.focusDistanceState.value as Float, 1e-4f)

        // The zoom rocker at 3072/4096 (0.75): the camera zooms in.
        zoomDemand.send(frame(0x01, 0x04, 0x00, 0x00, 0x0C, 0x00, 0x00, 0x00, 0x00, 0x00), 0, 12)
        idleUntil { model.zoomFactorState.value > 1f }
        assertTrue(model.zoomFactorState.value > 1f)

        // The record button pressed (a press toggles the recording, as the record action of the demand's buttons does): a clip starts.
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        focusDemand.send(frame(0x01, 0x06, 0x01, 0x00), 0, 6)
        idleUntil { appState.recordingState.value == CoreRecordingState.RECORDING }
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
        // The clip's status as the running session reports it (the record action reads it; no session runs here).
        (component.recorderModelProvider.get() as RecorderModel).updateRecordingStatus(RecordingStateFactory(CoreRecordingState.RECORDING))
        // Released (its collector, on the default dispatcher, takes the release), then pressed again: the clip stops.
        focusDemand.send(frame(0x01, 0x06, 0x00, 0x00), 0, 6)
        idleUntil { !manager.recordPressed.value }
        Thread.sleep(200)
        focusDemand.send(frame(0x01, 0x06, 0x01, 0x00), 0, 6)
        idleUntil { appState.recordingState.value == CoreRecordingState.NOT_RECORDING }
        assertEquals(CoreRecordingState.NOT_RECORDING, appState.recordingState.value)
    }
}
