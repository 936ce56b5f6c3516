/*
 * Robolectric tests of the app shell's warnings, each driving the app through its own component's
 * providers and real broadcasts and then polling the main thread until the expected state shows.
 * Remote alerts come from the sync model and the disconnect handler, low battery from
 * ACTION_BATTERY_CHANGED, low storage from ShadowStatFs, and the save-location fallback from a USB
 * detach broadcast. Every test closes any leftover database first and ends the app test
 * afterwards.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.components.BatteryLowEvent
import com.obrodex.android.blackmagiccam.ui.components.StorageLowEvent
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.AlertDismissedReference
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.DisconnectHandler
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.camera.phoneThatRecords
import com.obrodex.android.media.model.RemoteSyncModel
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.rest.models.RecordStatus
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.SaveClipsTo
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppComponent
import unnamed.ControllerConnectionLost
import unnamed.DeviceConnectedSignal
import unnamed.FlowForwarder
import unnamed.RecordingStateFactory
import unnamed.StorageVolumeChecker
import unnamed.ViewModelFactory2

/** The app shell's alerts and warnings: remote alerts, low battery and storage, a detached USB drive. */
@RunWith(RobolectricTestRunner::class)
class AppShellWarningsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    /**
     * The component is the source of every model these tests fetch, so a test sees the same
     * instances that the app uses.
     */
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun aLostRemoteConnectionShowsAnAlertUntilItIsDismissed() {
        // Builds the alerts view model through the app's factory with the component as its source,
        // without an activity to own it.
        val alerts = ViewModelFactory2(1).apply { source = component }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        val banner = (component.flowForwarderProvider.get() as FlowForwarder).upstream as MutableSharedFlow<*>
        // Waits until the forwarder's upstream has a collector, so the alert sent next has someone
        // listening.
        awaitMain { banner.subscriptionCount.value > 0 }

        // The media sync loses its subordinate (RemoteClipSyncManager's callback): no name was synced yet.
        (component.remoteSyncModelProvider.get() as RemoteSyncModel).onSyncSubordinateConnectionLost(UUID.randomUUID())
        awaitMain { alerts.alertFlow.value != null }
        assertEquals(ControllerConnectionLost("-"), alerts.alertFlow.value)
        // Dismissing the alert clears it at once, which is why the assertNull right after it does
        // not wait.
        AlertDismissedReference(alerts).invoke(alerts.alertFlow.value!!)
        assertNull(alerts.alertFlow.value)

        // The controller's own link times out (the disconnect handler RemoteModel hands the remote manager).
        DisconnectHandler(component.remoteModelProvider.get() as RemoteModel, Ref.BooleanRef()).controllerDidDisconnect(Error("Timeout"))
        awaitMain { alerts.alertFlow.value != null }
        // This path gives an empty name, while the lost sync subordinate above gives "-".
        assertEquals(ControllerConnectionLost(""), alerts.alertFlow.value)
    }

    @Test
    fun aLowBatteryBroadcastLeavesTooLittleBatteryToRecord() {
        startMainScreen(app)
        val battery = component.batteryModelProvider.get() as BatteryModel
        // A level of 1 on a scale of 50 is 2 %, the reading the battery model is expected to
        // report as 2.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 1).putExtra(BatteryManager.EXTRA_SCALE, 50))
        awaitMain { battery.state.value == 2 }
        // Comparing a pair checks the reported level and the recording check together, with both
        // values shown on a failure.
        assertEquals(2 to false, battery.state.value to battery.isEnoughBatteryAvailable())
    }

    /**
     * A clip that has run for more than 5 s (its time growing with the frames) is stopped, with the warning, when the
     * battery falls to 2 %; the next clip likewise when the storage has room for 20 s more.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun aClipPastItsFirstFiveSecondsStopsOnALowBatteryOrAlmostFullStorage() {
        phoneThatRecords(app)
        startMainScreen(app)
        readyToRecord(app, false)
        // The last resumed activity is the one startMainScreen brought up.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        // The collector adds alerts on whatever thread emits them while the test thread reads
        // them, hence a copy-on-write list.
        val alerts = CopyOnWriteArrayList<DeviceConnectedSignal>()
        // An unconfined dispatcher starts collecting inside launch itself, so the alerts are
        // watched before any clip starts.
        val watching = CoroutineScope(Dispatchers.Unconfined)
        watching.launch { ViewModelProvider(activity)[MainActivityViewModel::class.java].generalAlerts.collect { alerts.add(it) } }
        val manager = component.videoSessionManagerProvider.get() as VideoSessionManager
        val recorder = component.recorderModelProvider.get() as RecorderModel
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        fun status() = recorder.recordingStatus.value as RecordingStateFactory
        // The recorder is ready (after a stop it prepares again 200 ms later, a delayed task on its own looper).
        fun awaitReady() = awaitMain(30_000) {
            // On every poll, idles the recorder's control looper so that tasks posted there, such
            // as the delayed re-prepare, have run before its state is read.
            manager.session?.activeRecorder?.recorderState?.let { shadowOf((it as MediaCodecSession).controlHandler.looper).idle() }
            manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY && !status().recordingState.isRecording()
        }
        fun recordPastFiveSeconds() {
            awaitReady()
            // Starts a clip through the transport manager, the same path that a remote record
            // request takes.
            transport.triggerRecord(RecordStatus(true))
            awaitMain(30_000) { status().recordingState.isRecording() && status().elapsedMillis > 5000 }
            // awaitMain returns at its timeout without failing (the one-second wait below relies
            // on this), so the condition is asserted again here.
            assertTrue("the clip's time stays at ${status().elapsedMillis} ms", status().recordingState.isRecording() && status().elapsedMillis > 5000)
        }
        // The finally block cancels the collector and stops the session even when an assertion
        // fails, so no recorder outlives the test.
        try {
            recordPastFiveSeconds()
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 1).putExtra(BatteryManager.EXTRA_SCALE, 50))
            awaitMain { !status().recordingState.isRecording() }
            assertEquals(false to true, status().recordingState.isRecording() to alerts.any { it is BatteryLowEvent })

            // 80 of 100 lifts the battery out of the low range, so the next clip is stopped only
            // by the storage.
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
            recordPastFiveSeconds()
            // 2,500 free blocks of 4 KiB: 20 s at the session's 4,096 kb/s (1 % free). The app measures the storage every 10 s
            // while recording, 30 s otherwise (in real time).
            ShadowStatFs.registerStats((component.storageModelProvider.get() as StorageModel).externalStoragePath, 250_000, 2_500, 2_500)
            // 2,500 of 250,000 blocks free is 1 %. The 45 s limit leaves room for the next storage
            // measurement, which comes at most 10 s after recording starts, plus the 20 s of room
            // left.
            awaitMain(45_000) { !status().recordingState.isRecording() }
            assertEquals(false to true, status().recordingState.isRecording() to alerts.any { it is StorageLowEvent })
        } finally {
            watching.cancel()
            manager.stop()
        }
    }

    @Test
    fun aDetachedUsbDriveSendsTheClipsBackToTheInternalStorage() {
        startMainScreen(app)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val volume = component.storageVolumeCheckerProvider.get() as StorageVolumeChecker
        runBlocking { settings.saveClipsToFolderOf(SaveClipsTo.FILES) }
        // The settings write runs asynchronously, so the test waits until the flow shows FILES
        // before changing the volume.
        awaitMain { settings.saveClipsToFlow.value == SaveClipsTo.FILES }
        // A folder on a mounted USB drive is the save location, as setFilesLocation records it.
        volume.isMounted = true
        volume.isAvailable = true
        (volume.selectedPath as MutableStateFlow<Any?>).value = "content://com.android.externalstorage.documents/tree/1A2B-3C4D%3ADCIM"
        // The condition never holds, so this only runs the main thread for one second, letting the
        // new path and mount state reach the app.
        awaitMain(1_000) { false }

        // The same action string as UsbManager.ACTION_USB_DEVICE_DETACHED, sent as a plain app
        // broadcast.
        app.sendBroadcast(Intent("android.hardware.usb.action.USB_DEVICE_DETACHED"))
        awaitMain { settings.saveClipsToFlow.value == SaveClipsTo.DEFAULT }
        // Both the setting and the selected path must fall back: DEFAULT, and the internal folder
        // "DCIM/Acme Video".
        assertEquals(SaveClipsTo.DEFAULT to "DCIM/Acme Video", settings.saveClipsToFlow.value to volume.selectedPath.value)
    }
}
