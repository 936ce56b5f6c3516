package com.obrodex.android.blackmagiccam.ui

import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.AlertDismissedReference
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.DisconnectHandler
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.media.model.RemoteSyncModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.SaveClipsTo
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.ControllerConnectionLost
import unnamed.FlowForwarder
import unnamed.StorageVolumeChecker
import unnamed.ViewModelFactory2

/** The app shell's alerts and warnings: remote alerts (A5), low battery (A8), a detached USB drive (J5). */
@RunWith(RobolectricTestRunner::class)
class AppShellWarningsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun aLostRemoteConnectionShowsAnAlertUntilItIsDismissed() {
        val alerts = ViewModelFactory2(1).apply { source = component }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        val banner = (component.flowForwarderProvider.get() as FlowForwarder).upstream as MutableSharedFlow<*>
        awaitMain { banner.subscriptionCount.value > 0 }

        // The media sync loses its subordinate (RemoteClipSyncManager's callback): no name was synced yet.
        (component.remoteSyncModelProvider.get() as RemoteSyncModel).onSyncSubordinateConnectionLost(UUID.randomUUID())
        awaitMain { alerts.alertFlow.value != null }
        assertEquals(ControllerConnectionLost("-"), alerts.alertFlow.value)
        AlertDismissedReference(alerts).invoke(alerts.alertFlow.value!!)
        assertNull(alerts.alertFlow.value)

        // The controller's own link times out (the disconnect handler RemoteModel hands the remote manager).
        DisconnectHandler(component.remoteModelProvider.get() as RemoteModel, Ref.BooleanRef()).controllerDidDisconnect(Error("Timeout"))
        awaitMain { alerts.alertFlow.value != null }
        assertEquals(ControllerConnectionLost(""), alerts.alertFlow.value)
    }

    @Test
    fun aLowBatteryBroadcastLeavesTooLittleBatteryToRecord() {
        startMainScreen(app)
        val battery = component.batteryModelProvider.get() as BatteryModel
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 1).putExtra(BatteryManager.EXTRA_SCALE, 50))
        awaitMain { battery.state.value == 2 }
        assertEquals(2 to false, battery.state.value to battery.isEnoughBatteryAvailable())
    }

    @Test
    fun aDetachedUsbDriveSendsTheClipsBackToTheInternalStorage() {
        startMainScreen(app)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val volume = component.storageVolumeCheckerProvider.get() as StorageVolumeChecker
        runBlocking { settings.saveClipsToFolderOf(SaveClipsTo.FILES) }
        awaitMain { settings.saveClipsToFlow.value == SaveClipsTo.FILES }
        // A folder on a mounted USB drive is the save location, as setFilesLocation records it.
        volume.isMounted = true
        volume.isAvailable = true
        (volume.selectedPath as MutableStateFlow<Any?>).value = "content://com.android.externalstorage.documents/tree/1A2B-3C4D%3ADCIM"
        awaitMain(1_000) { false }

        app.sendBroadcast(Intent("android.hardware.usb.action.USB_DEVICE_DETACHED"))
        awaitMain { settings.saveClipsToFlow.value == SaveClipsTo.DEFAULT }
        assertEquals(SaveClipsTo.DEFAULT to "DCIM/Acme Video", settings.saveClipsToFlow.value to volume.selectedPath.value)
    }
}
