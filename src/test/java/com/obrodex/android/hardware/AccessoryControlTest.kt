package com.obrodex.android.hardware

import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ContentUris
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.media.midi.IMidiDeviceListener
import android.media.midi.IMidiDeviceOpenCallback
import android.media.midi.IMidiDeviceServer
import android.media.midi.IMidiManager
import android.media.midi.MidiDeviceInfo
import android.media.midi.MidiManager
import android.os.Binder
import android.os.Bundle
import android.provider.MediaStore
import com.melsatra.fmg.response.model.FmgModel
import com.melsatra.insta360.basecamera.camera.ICameraController
import com.melsatra.sdkcamera.camera.FlowCameraManager
import com.melsatra.sdkcamera.camera.callback.IFmgStatusListener
import com.melsatra.sdkcamera.camera.callback.IScanBleListener
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.phoneThatRecords
import com.obrodex.android.hardware.gimbals.GimbalController
import com.obrodex.android.hardware.tilta.TiltaNucleusController.ConnectionState
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.NucleusWirelessMode
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.AppComponent
import unnamed.BluetoothDeviceInfo
import unnamed.RecordingStateFactory
import unnamed.DeviceSupportChecker
import unnamed.GimbalManager
import unnamed.SysexReceiver
import unnamed.TiltaManager
import unnamed.TypedScanListener

/** Accessories: a Tilta Nucleus on USB MIDI, picked and set up in the accessories panel, and a Bluetooth gimbal drive the camera and its recording. */
@RunWith(RobolectricTestRunner::class)
class AccessoryControlTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /** The device listeners the app registers with the MIDI service, and what the app writes to the device's input port. */
    private val listeners = mutableListOf<IMidiDeviceListener>()
    private val toDevice = File.createTempFile("nucleus", ".midi").apply { deleteOnExit() }
    private var sessions: VideoSessionManager? = null

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        sessions?.stop() // the session releases its recorder
        endAppTest(component)
    }

    private inline fun <reified T> binder(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: arrayOf()) } as T

    /** The platform's MIDI service: it keeps the app's device listeners and opens a device (its input port writes to [toDevice]). */
    private fun midiService() = MidiManager(binder<IMidiManager> { name, args ->
        val server = binder<IMidiDeviceServer> { call, _ -> if (call == "openInputPort") FileOutputStream(toDevice).fd else Binder() }
        if (name == "registerListener") listeners += args[1] as IMidiDeviceListener
        if (name == "openDevice") (args[2] as IMidiDeviceOpenCallback).onDeviceOpened(server, Binder())
        null
    })

    /** The camera permission, then storage and battery ready for a recording (no main screen registers the battery receiver). */
    private fun readyToRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        readyToRecord(app, registerBattery = true)
    }

    /** A Nucleus on USB (MIDI device id 7, a vendor/product pair TiltaMidiController knows) with one input port. */
    private fun nucleus(): MidiDeviceInfo {
        val usb = UsbDevice.Builder("/dev/bus/usb/001/002", 0x6898, 0x4717, 0, 0, 0, "Tilta", "Nucleus", "1.0", arrayOf(), "1",
            false, false, true, false, false).build(binder<IUsbSerialReader> { _, _ -> null })
        val properties = Bundle().apply { putString("name", "Nucleus"); putParcelable("usb_device", usb) }
        return MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, 7, 1, 0, arrayOf("in"), arrayOf(), properties, false, MidiDeviceInfo.PROTOCOL_UNKNOWN)
    }

    /** The mode/slot messages (F0, mode << 4 | slot, F7) sent to the device: each port packet is a type byte, the data, an 8-byte time. */
    private fun modeAndSlotMessages() = toDevice.readBytes().toList().chunked(12).map { it.slice(1..3).map { b -> b.toInt() and 0xFF } }

    /** The settings model (the accessories panel's model) offers the codecs the phone encodes: an H.264 encoder, as SettingsScreensTest adds. */
    private fun settingsModel(): SettingsModel {
        addH264Encoder()
        return component.settingsModelProvider.get() as SettingsModel
    }

    private fun frame(vararg inner: Int) = (listOf(0xF0) + inner.toList() + 0xF7).map { it.toByte() }.toByteArray()

    @Test
    fun theNucleusWheelSetsTheCamerasFocusAndItsRecordButtonStartsARecording() {
        backCamera(app) { set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f) }
        readyToRecord()
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        idleUntil { cameras.readyState.value == true }
        component.hardwareModelProvider.get() // as ViewModelStarter starts it
        shadowOf(app).setSystemService(Context.MIDI_SERVICE, midiService())

        // As the Bluetooth setting's collector does: the controllers on, then the stored Nucleus (MIDI device 7) awaited.
        val tilta = component.tiltaManagerProvider.get() as TiltaManager
        tilta.setEnabled(app, true)
        tilta.configure(NucleusWirelessMode.MODE_2, 9) // the stored wireless mode and slot
        tilta.setIdentifier("7")
        listeners.forEach { it.onDeviceAdded(nucleus()) }
        idleUntil { tilta.connectionStateFlow.value == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, tilta.connectionStateFlow.value)
        // Once open, the Nucleus is told its mode and slot (F0, mode << 4 | slot, F7), after the port's packet type byte.
        idleUntil { toDevice.length() >= 12 }
        assertEquals(listOf(0xF0, 0x19, 0xF7), modeAndSlotMessages().first())

        // The device's output port, wired as TiltaMidiDeviceListener wires it: the wheel at 500 of 0..999, then record on.
        val port = SysexReceiver(tilta.midiController, 1)
        port.send(frame(0x08, 0x00, 500 shr 7, 500 and 0x7F), 0, 6)
        val range = (component.cameraModelProvider.get() as CameraModel).focusRange.flow.value
        val focus = range.lower + 500 / 999f * (range.upper - range.lower)
        idleUntil { abs(cameras.focusDistanceState.value as Float - focus) < 1e-4f }
        assertEquals(focus, cameras.focusDistanceState.value as Float, 1e-4f)
        port.send(frame(0x01), 0, 3)
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        idleUntil { appState.recordingState.value == CoreRecordingState.RECORDING }
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
    }

    @Test
    fun aNucleusPickedInTheAccessoriesPanelConnectsAndIsToldTheSlotPickedThere() {
        backCamera(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the settings model reads the cameras
        shadowOf(app).setSystemService(Context.MIDI_SERVICE, midiService())
        val tilta = component.tiltaManagerProvider.get() as TiltaManager
        tilta.setEnabled(app, true) // as the Bluetooth setting's collector does; no Nucleus stored yet
        listeners.forEach { it.onDeviceAdded(nucleus()) }
        idleUntil { (tilta.devicesFlow.value as List<*>).isNotEmpty() }
        assertEquals(ConnectionState.SEARCHING, tilta.connectionStateFlow.value)

        // The panel's picks (AccessoriesPanel): the Nucleus found, then slot 12, which the device is told with the stored mode.
        val panel = settingsModel()
        panel.selectTiltaNucleusState("7")
        idleUntil { tilta.connectionStateFlow.value == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, tilta.connectionStateFlow.value)
        panel.setTiltaNucleusWirelessChannel(12)
        val modeAndSlot = listOf(0xF0, panel.tiltaNucleusWirelessMode.value.ordinal shl 4 or 12, 0xF7)
        idleUntil { modeAndSlotMessages().lastOrNull() == modeAndSlot }
        assertEquals(modeAndSlot, modeAndSlotMessages().last())

        // "None" disconnects it.
        panel.selectTiltaNucleusState("None")
        idleUntil { tilta.connectionStateFlow.value == ConnectionState.DISCONNECTED }
        assertEquals(ConnectionState.DISCONNECTED, tilta.connectionStateFlow.value)
    }

    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun aPickedGimbalsModeButtonFlipsTheCameraAndItsShutterButtonStartsAndStopsARecording() {
        val store = phoneThatRecords(app)
        startMainScreen(app) { backCamera(app); backCamera(app, "1", CameraMetadata.LENS_FACING_FRONT) }
        readyToRecord(app, false)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        fun ready() = manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY
        awaitMain(30_000) { ready() }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val gimbal = component.gimbalManagerProvider.get() as GimbalManager
        gimbal.setEnabled(true) // as the Bluetooth setting's collector does
        // The listeners the app registered with the gimbal SDK hear what the SDK would report: a gimbal found, then, once picked, linked.
        // (The SDK stand-in is one per JVM: an earlier test's gimbal may scan in between and empty the list, so the scan and pick repeat until taken.)
        val sdk = FlowCameraManager.getInstance()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        val panel = component.settingsModelProvider.get() as SettingsModel // the accessories panel's model
        idleUntil {
            if (gimbal.selectedConfig == null) {
                ReflectionHelpers.getField<IScanBleListener<BluetoothDeviceInfo>>(sdk, "scanListener")
                    .onScanning(BluetoothDeviceInfo(device, "Flow", -50, null, 0L, null, true))
                panel.selectGimbalsState(device.address) // the accessories panel's pick
            }
            gimbal.selectedConfig?.id == device.address
        }
        assertEquals(device.address, gimbal.selectedConfig?.id)
        gimbal.controller.statusListener.onFmgConnectSuccess()
        assertEquals(GimbalController.ConnectionState.CONNECTED, gimbal.connectionStateFlow.value)

        // Its buttons, through the button listener the app registers once the gimbal is linked: mode flips to the front camera.
        val buttons = ReflectionHelpers.getField<List<ICameraController.IFmgButtonClickListener>>(sdk, "buttonListeners")
            .single { it === gimbal.controller.buttonListener }
        buttons.onModeButtonEvent(FmgModel.PtzButtonEvent.SINGLE_CLICK)
        awaitMain { cameras.currentCamera.value?.cameraId == "1" }
        assertEquals("1", cameras.currentCamera.value?.cameraId)
        awaitMain(30_000) { ready() }
        // The shutter starts a clip that the session's recorder writes, and a second click stops it and publishes it.
        val recorder = component.recorderModelProvider.get() as RecorderModel
        fun status() = (recorder.recordingStatus.value as RecordingStateFactory).recordingState
        val clip = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        fun pending() = app.contentResolver.query(clip, arrayOf("is_pending"), null, null, null)!!.use { if (it.moveToFirst()) it.getString(0) else null }
        buttons.onShutterButtonEvent(FmgModel.PtzButtonEvent.SINGLE_CLICK)
        awaitMain { status() == CoreRecordingState.RECORDING && store.file(clip).length() > 0 }
        assertEquals(CoreRecordingState.RECORDING, status())
        assertEquals("1", pending())
        buttons.onShutterButtonEvent(FmgModel.PtzButtonEvent.SINGLE_CLICK)
        awaitMain { pending() == "0" }
        assertEquals("0", pending())
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        assertEquals(CoreRecordingState.NOT_RECORDING, appState.recordingState.value)
        assertEquals(CoreRecordingState.NOT_RECORDING, status())
    }

    @Test
    fun aGimbalPickedBeforeAnyScanFoundItConnectsWhenALaterScanReportsIt() {
        backCamera(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the settings model reads the cameras
        val gimbal = component.gimbalManagerProvider.get() as GimbalManager
        val panel = settingsModel()
        // Picked in the accessories panel while no scan has listed it: the pick is only stored.
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:66")
        panel.selectGimbalsState(device.address)
        idleUntil { panel.gimbalSelection.value == device.address }
        // As the Bluetooth setting's collector does at start-up: the gimbal on (its first scan finds none), then the stored pick awaited.
        gimbal.setEnabled(true)
        gimbal.setIdentifier(panel.gimbalSelection.value)
        assertEquals(GimbalController.ConnectionState.SEARCHING, gimbal.connectionStateFlow.value)

        // A later scan reports it to the scan listener that the controller registers with the SDK: the manager connects it.
        val scan = TypedScanListener().apply { first = gimbal.logger; second = gimbal.controller }
        scan.onScanning(BluetoothDeviceInfo(device, "Flow", -50, null, 0L, null, true))
        assertEquals(device.address, gimbal.controller.connectedDevice?.id)
        gimbal.controller.statusListener.onFmgConnectSuccess() // the SDK's answer once linked
        assertEquals(GimbalController.ConnectionState.CONNECTED, gimbal.connectionStateFlow.value)
        assertEquals(device.address, gimbal.selectedConfig?.id)
    }
}
