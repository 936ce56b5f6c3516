package com.obrodex.android.blackmagiccam.ui.wear

import android.content.Intent
import com.google.android.gms.wearable.MessageEvent
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.wear.ActionMessageType
import com.obrodex.android.utils.entity.wear.CameraPropertyType
import com.obrodex.android.utils.entity.wear.CameraPropertyValue
import com.obrodex.android.utils.entity.wear.MessageData
import com.obrodex.android.utils.entity.wear.MessageType
import com.obrodex.android.utils.entity.wear.WatchSessionMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.AppFlags
import unnamed.DeviceSupportChecker

/** The Wear OS remote (J1): the watch starts the phone's app, which opens the wear session; the watch's messages then set the phone's settings and start its recording. */
@RunWith(RobolectricTestRunner::class)
class WearRemoteTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /**
     * AppFlags' wear events are one per JVM: the main screens of earlier tests still listen to them, so the
     * watch start's "once a collector listens" would see theirs and emit before this test's screen listens.
     */
    @Before
    fun noDatabaseOrWearListenersOfAnEarlierTest() {
        closeAppDatabase()
        AppFlags.WearEvents::class.java.getDeclaredField("flow").apply { isAccessible = true }
            .set(AppFlags.wearEvents, MutableSharedFlow<Unit>(extraBufferCapacity = 1))
    }

    @After
    fun stop() = endAppTest(component)

    /** A message from the watch on [path], as the Wearable message client hands it to its listener. */
    private fun fromWatch(path: String, message: WatchSessionMessage) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = path
        override fun getData() = message.toJson().toByteArray(Charsets.UTF_8)
        override fun getSourceNodeId() = "watch"
    }

    @Test
    fun appStartedFromTheWatchTakesTheWatchsSettingsAndRecordButton() {
        val start = Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app")
        startMainScreen(app, start) { backCamera(app) { manualExposure() } }
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        assertTrue("the wear session is not active", wear.appActive)

        // The overlay settings, the settings model and the camera model of the session, each set from the watch.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val camera = component.cameraManagerProvider.get() as CameraManager2
        fun applied() = listOf(settings.zebraLevel.value, settings.timelapseIntervalFlow().value, camera.shutterState.value)
        val sent = listOf(95f, TimelapseInterval.TWO_MINUTES, 100f)
        assertTrue("already as the watch sends: ${applied()}", applied().zip(sent).none { (now, watch) -> now == watch })
        for (property in listOf(
            MessageData.CameraProperty(CameraPropertyType.ZEBRA, CameraPropertyValue.CameraEft(true, 95f)),
            MessageData.CameraProperty(CameraPropertyType.TIMELAPSE, CameraPropertyValue.CameraTimelapse(TimelapseInterval.TWO_MINUTES.presetValue)),
            MessageData.CameraProperty(CameraPropertyType.SHUTTER, CameraPropertyValue.CameraShutter("1/100")),
        )) wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.CAMERA_PROPERTY, property)))
        awaitMain { applied() == sent }
        assertEquals(sent, applied())
        // The app context the phone sends once the watch's node is known: the session's state, with this phone's lens.
        assertEquals(listOf("0"), wear.buildAppContext().lensOption.map { it.name })
        // The watch's record button, once storage (7.5 % free) and battery (80 %) are ready, as for the phone's own.
        readyToRecord(app, registerBattery = false)
        wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.ACTION, MessageData.Action(ActionMessageType.TOGGLE_RECORD))))
        val recording = (component.deviceSupportCheckerProvider.get() as DeviceSupportChecker).recordingState
        awaitMain { recording.value == CoreRecordingState.RECORDING }
        assertEquals(CoreRecordingState.RECORDING, recording.value)
    }
}
