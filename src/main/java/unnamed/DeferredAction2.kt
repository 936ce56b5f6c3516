/*
 * Runs one of several deferred UI actions chosen by kind, reading target and argument, which the
 * caller must set to the types that kind expects before perform is called; a mismatch fails with
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

class DeferredAction2(val kind: Int) : ActionCallback {
    var target: Any? = null
    var argument: Any? = null

    override fun perform() {
        when (kind) {
            0 -> {
                (target as Ref.BooleanRef).element = true
                (argument as HistogramViewModel).setHistogramType(HistogramViewModel.HistogramType.POPUP)
            }

            // Clears the holder's flag, result and text before invoking the callback, so the
            // callback already sees the reset state.
            1 -> {
                (target as SettingsHolder).also {
                    (it.state.flowValue as MutableStateFlow<Boolean>).value = false
                    it.resultHolder.value = null
                    (it.textFlow as MutableStateFlow<String>).value = ""
                }
                (argument as Function0<*>).invoke()
            }

            2 -> {
                (target as RemoteMultiCamViewModel).also {
                    (it.collectingState as MutableStateFlow<Boolean>).value = false
                    // The ref can hold null, and only a present session is removed.
                    val element = (argument as Ref.ObjectRef<*>).element as SessionItem?
                    if (element != null) {
                        it.cameraUseCase.removeSession(element)
                    }
                }
            }

            else -> {
                (target as SettingsScreenViewModel).also {
                    val activity = argument as Activity
                    val permissions = it.pendingPermissions as ArrayList<PendingRequest>
                    val settings = it.settings
                    // Bluetooth is released unless a TentacleSyncItem is the selected timecode
                    // source.
                    if (settings.timecodeSelectionFlow.value !is TentacleSyncItem) {
                        it.bluetoothController.releaseBluetooth(activity)
                    }
                    // Each pending request is cancelled with null, then the list is emptied so a
                    // later run does not cancel them again.
                    permissions.forEach { request -> request.cancel(null) }
                    permissions.clear()
                    // The two flags are copied from the settings flows' current values; a
                    // non-Boolean value fails the cast.
                    it.bluetoothEnabledFlag =
                        settings.uploadStatusFlow.value as Boolean
                    it.locationEnabledFlag =
                        settings.lutsEnabledFlow.value as Boolean
                    it.wirelessSettings.notifyParticipant(
                        it.wirelessSettings.requesterUuid
                    )
                }
            }
        }
    }
}
