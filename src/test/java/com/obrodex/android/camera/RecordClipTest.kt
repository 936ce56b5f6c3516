package com.obrodex.android.camera

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.camera.domain.BatteryReceiver
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.rest.models.RecordStatus
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppComponent
import unnamed.DeviceSupportChecker

/** Record a clip (B2): the REST record command starts the app's recording once storage and battery are ready. */
@RunWith(RobolectricTestRunner::class)
class RecordClipTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeDatabase()

    @After
    fun stop() {
        component.appScope.cancel()
        closeDatabase()
    }

    private fun closeDatabase() {
        SettingsDatabase.instance?.close()
        SettingsDatabase.instance = null
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun restRecordIsRefusedUntilStorageAndBatteryAreReadyThenStartsTheRecording() {
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        // Refused before the storage has been measured.
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.NOT_RECORDING, appState.recordingState.value)
        // Storage: 7.5 % free of the recording storage, as the storage indicator reads it.
        val storage = component.storageModelProvider.get() as StorageModel
        ShadowStatFs.registerStats(storage.externalStoragePath, 1_000_000, 75_000, 75_000)
        (component.sessionModelProvider.get() as SessionModel).totalBitrate = 4_096_000L
        storage.refreshStorageState(app)
        // Battery: the receiver the main activity registers, and a battery at 80 %.
        app.registerReceiver(component.batteryReceiverProvider.get() as BatteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), 4)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100))
        val battery = component.batteryModelProvider.get() as BatteryModel
        idleUntil { battery.isEnoughBatteryAvailable() }

        // PUT /transports/0/record {"recording": true}
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
        // A second start changes nothing.
        transport.triggerRecord(RecordStatus(true))
        assertEquals(CoreRecordingState.RECORDING, appState.recordingState.value)
    }
}
