/*
 * Feeds controller messages in cam_app_control v5 form to the remote control manager and checks
 * its replies and the phone state they change. Each test readies a back camera with two frame rate
 * ranges and manual exposure, then gets from the component the models that the request reaches. It
 * builds a ControllerMessages batch, turns it into bytes and parses it back, and hands the parsed
 * list to the manager, which returns its replies. Effects that land later are awaited on state
 * flows with a 10 s timeout.
 */
package com.obrodex.android.remote

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Range
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.Common
import bmd.cam_app_control.v5.MainMessages
import bmd.cam_app_control.v5.Settings
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/**
 * This phone as the remote (subordinate) camera. A controller's write request, as the data
 * channel hands it over (cam_app_control v5 bytes), is applied to the phone's camera and answered.
 */
@RunWith(RobolectricTestRunner::class)
class SubordinateControlTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /**
     * Closes an app database left open by an earlier test before this one builds its graph.
     */
    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    /**
     * endAppTest gets no camera argument, since no mock server is used here.
     */
    @After
    fun stop() = endAppTest(component)

    /** The phone's back camera, with manual white balance. */
    private fun addCamera() = backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(30, 30))) {
        // The available white balance modes list OFF next to AUTO; a manual kelvin write leaves
        // auto white balance off, as the last white balance check shows.
        manualExposure()
        set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO))
    }

    @Test
    fun aControllersWhiteBalanceWriteIsAppliedToThePhonesCameraAndConfirmed() = runBlocking(Dispatchers.IO) {
        // readyCameras returns the object whose temperature and auto white balance states are
        // checked at the end.
        val cameras = readyCameras(app, ::addCamera)
        // The camera model is obtained from the component before the manager handles the write;
        // the result is not kept.
        component.cameraModelProvider.get() as CameraModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager

        // Manual metering with 3200 K is the value expected later on the phone's temperature
        // state.
        val whiteBalance = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE)
            .setCamWhiteBalance(CameraControl.CamWhiteBalanceProperty.newBuilder()
                .setMeteringMode(CameraControl.MeteringMode.METERING_MODE_MANUAL).setWhiteBalanceKelvin(3200))
        // Serialised and then parsed back below, so the manager gets messages as they would arrive
        // in bytes over the data channel.
        val sent = MainMessages.ControllerMessages.newBuilder().addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(7)
            .setWritePropertyRequest(MainMessages.WritePropertyRequest.newBuilder().setProperty(whiteBalance))).build().toByteArray()

        // The parsed list is copied into an ArrayList for the manager's parameter.
        val replies = manager.controllerDidSendMessages(ArrayList(MainMessages.ControllerMessages.parseFrom(sent).messagesList))
        // single fails unless the one request gets exactly one reply, and that reply must be an OK
        // write status.
        assertEquals(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK, replies.single().writePropertyResponse.status)
        // The temperature reaches the camera state later, so the flow is awaited until it shows
        // 3200, for at most 10 s.
        assertEquals(3200, withTimeout(10_000) { cameras.temperatureState.first { it == 3200 } })
        // Read right after the temperature arrives, auto white balance must already be off.
        assertEquals(false, cameras.autoWhiteBalanceState.value)
    }

    /** A controller's settings edit (start, a colour space write, its confirmation) reaches the phone's settings. */
    @Test
    fun aControllersSettingsEditWritesTheColourSpace() = runBlocking(Dispatchers.IO) {
        readyCameras(app, ::addCamera)
        // Adds an H.264 encoder to the test device before the settings model is obtained.
        addH264Encoder()
        // The settings model is obtained from the component before the manager handles the edit;
        // the result is not kept.
        component.settingsModelProvider.get() as SettingsModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        // The combo box option key is the SRGB profile's preset value as text.
        val colourSpace = Settings.WriteSetting.newBuilder().setSettingKey("colorSpace")
            .setComboBox(Settings.ComboBoxValue.newBuilder().setSelectedOptionKey(ColorSpaceProfile.SRGB.presetValue.toString()))
        // Three messages in order: start the edit, write the colour space with editing marked
        // done, then confirm with yes.
        val sent = MainMessages.ControllerMessages.newBuilder()
            .addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(1).setStartSettingsEditRequest(MainMessages.StartSettingsEditRequest.getDefaultInstance()))
            .addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(2).setWriteSettingsRequest(MainMessages.WriteSettingsRequest.newBuilder().addSettings(colourSpace).setIsDoneEditing(true)))
            .addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(3).setConfirmWriteSettingsRequest(MainMessages.ConfirmWriteSettingsRequest.newBuilder().setYes(true)))
            .build().toByteArray()

        val replies = manager.controllerDidSendMessages(ArrayList(MainMessages.ControllerMessages.parseFrom(sent).messagesList))
        // The replies are read by position: the first answers the start request.
        assertEquals(MainMessages.StartSettingsEditStatus.START_SETTINGS_EDIT_STATUS_OKAY, replies[0].startSettingsEditResponse.status)
        // The second reply has one status per written setting; one setting was sent, so exactly
        // one OKAY is expected.
        assertEquals(listOf(MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_OKAY), replies[1].writeSettingsResponse.statusList)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The colour space setting is awaited until it shows SRGB, for at most 10 s.
        assertEquals(ColorSpaceProfile.SRGB, withTimeout(10_000) { settings.colorSpace.first { it == ColorSpaceProfile.SRGB } })
    }

    /** A controller turning on auto lens selection while the phone is idle is applied and confirmed. */
    @Test
    fun aControllersAutoLensWriteOnAnIdlePhoneIsApplied() = runBlocking(Dispatchers.IO) {
        readyCameras(app, ::addCamera)
        // The model is kept because its auto camera state is checked right after the reply.
        val model = component.cameraModelProvider.get() as CameraModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        // The active camera property carries only isAuto set to true, with no camera chosen.
        val activeCam = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM)
            .setActiveCam(CameraControl.ActiveCamProperty.newBuilder().setIsAuto(true))
        val sent = MainMessages.ControllerMessages.newBuilder().addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(7)
            .setWritePropertyRequest(MainMessages.WritePropertyRequest.newBuilder().setProperty(activeCam))).build().toByteArray()

        val replies = manager.controllerDidSendMessages(ArrayList(MainMessages.ControllerMessages.parseFrom(sent).messagesList))
        assertEquals(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK, replies.single().writePropertyResponse.status)
        // Checked without waiting, so auto lens selection must be set by the time the reply is
        // returned.
        assertEquals(true, model.autoCamState.value)
    }

    /** The phone's camera list gives the controller its shutter limits as speeds (1/10 s to 1/10000 s). */
    @Test
    fun theAvailableCamerasGiveTheShutterLimitsAsSpeeds() = runBlocking(Dispatchers.IO) {
        readyCameras(app, ::addCamera)
        component.cameraModelProvider.get() as CameraModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        // A read request for the available cameras property; the reply carries the whole camera
        // list.
        val sent = MainMessages.ControllerMessages.newBuilder().addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(7)
            .setReadPropertyRequest(MainMessages.ReadPropertyRequest.newBuilder().setPropertyId(CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_CAMS))).build().toByteArray()

        val replies = manager.controllerDidSendMessages(ArrayList(MainMessages.ControllerMessages.parseFrom(sent).messagesList))
        // single on the list requires exactly one camera, the back camera added above.
        val camera = replies.single().readPropertyResponse.property.availableCams.camerasList.single()
        // Fractions are compared as numerator then denominator: shutterMin is 1/10 s, the longer
        // exposure, and shutterMax is 1/10000 s, the shorter one.
        assertEquals(listOf(1, 10, 1, 10000), listOf(camera.shutterMin.num, camera.shutterMin.den, camera.shutterMax.num, camera.shutterMax.den))
    }

    /** A controller's start preview request is answered. */
    @Test
    fun aControllersStartPreviewRequestIsAnswered() = runBlocking(Dispatchers.IO) {
        readyCameras(app, ::addCamera)
        component.cameraModelProvider.get() as CameraModel
        // The remote model is obtained from the component before the preview request is handled;
        // the result is not used.
        component.remoteModelProvider.get()
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        // The requested 30/1 frame rate lies in both frame rate ranges given to the back camera,
        // 15 to 30 and 30 to 30.
        val sent = MainMessages.ControllerMessages.newBuilder().addMessages(MainMessages.ControllerMessage.newBuilder().setMessageId(7)
            .setStartPreviewRequest(MainMessages.StartPreviewRequest.newBuilder().setVideoCodec(MainMessages.VideoCodec.VIDEO_CODEC_H264)
                .setFrameRate(Common.FrameRate.newBuilder().setNum(30).setDen(1)))).build().toByteArray()

        val replies = manager.controllerDidSendMessages(ArrayList(MainMessages.ControllerMessages.parseFrom(sent).messagesList))
        // Only the presence of a start preview response is checked, not its content.
        assertEquals(true, replies.single().hasStartPreviewResponse())
    }
}
