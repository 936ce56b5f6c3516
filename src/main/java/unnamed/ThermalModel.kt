package unnamed

import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device's thermal state. MainActivityViewModel's starter registers it with the PowerManager
 * (kept in [powerManager] so the stopper removes the same listener): [warning] is set from a
 * moderate thermal status up, [thermalAlert] from a severe one, when recording should stop.
 */
class ThermalModel : PowerManager.OnThermalStatusChangedListener {
    @JvmField var powerManager: PowerManager? = null

    /** True while registered; a status arriving after the stopper ran is ignored. */
    @JvmField var active: Boolean = true

    /** Whether the warning and the alert were already shown this session. */
    @JvmField var warningShown: Boolean = false
    @JvmField var alertShown: Boolean = false

    private val warningState = MutableStateFlow(false)
    private val alertState = MutableStateFlow(false)

    val warning: StateFlow<Boolean> = warningState.asStateFlow()
    val thermalAlert: StateFlow<Boolean> = alertState.asStateFlow()

    override fun onThermalStatusChanged(status: Int) {
        if (!active) return
        warningState.value = status >= PowerManager.THERMAL_STATUS_MODERATE
        alertState.value = status >= PowerManager.THERMAL_STATUS_SEVERE
    }
}
