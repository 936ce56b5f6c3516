package com.obrodex.android.blackmagiccam.ui.permissions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.utils.entity.ContinueState
import com.obrodex.android.utils.entity.PermissionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.PermissionChecker
import unnamed.PermissionRequest

/**
 * State of the permissions screen. Camera and microphone are required; media, location and
 * Bluetooth are asked for but optional. The component (SwitchingProvider) sets the checker, the
 * dispatcher and the requests before first use.
 */
class PermissionsViewModel : ViewModel() {

    lateinit var permissionState: PermissionChecker
    lateinit var coroutineContext: CoroutineDispatcher
    lateinit var models: List<PermissionRequest>

    /** True while a required permission is not granted; MainActivity collects it. */
    lateinit var permissionsStateFlow: MutableStateFlow<Boolean>
    lateinit var permissionsState: StateFlow<Boolean>

    /** Whether the system showed a rationale, and whether the screen shows for the first time. */
    lateinit var rationaleShown: MutableStateFlow<Boolean>
    lateinit var firstLaunch: MutableStateFlow<Boolean>

    val grantedFlow = MutableStateFlow(false)
    val deniedFlow = MutableStateFlow(false)

    /** What the Continue button does now. */
    val continueButtonStateFlow = MutableStateFlow(ContinueState.DISABLED)

    /** The permission rows show while a required permission is missing. */
    val shouldShowPermissionsFlow: StateFlow<Boolean>
        get() = permissionsState

    /** The Continue button shows once the required permissions are granted. */
    val shouldShowContinueFlow: StateFlow<Boolean>
        get() = grantedFlow.asStateFlow()

    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var pendingLaunch: List<PermissionRequest> = emptyList()

    /** True while any required request is not granted, from the statuses last seen. */
    fun readPermissionState(): Boolean =
        permissionState.pendingRequests.any { (it as PermissionRequest).status.value != PermissionStatus.GRANTED }

    /**
     * Registers the system permission dialog for [activity]. Must run before the activity is
     * started (MainActivity calls it in onCreate).
     */
    fun bind(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            for (request in pendingLaunch) {
                val asked = request.permissions.filter { result.containsKey(it) }
                if (asked.isEmpty()) continue
                request.status.value = when {
                    asked.any { result[it] == true } -> PermissionStatus.GRANTED
                    asked.any { activity.shouldShowRequestPermissionRationale(it) } -> PermissionStatus.DENIED_WITH_RATIONALE
                    else -> PermissionStatus.DENIED_WITH_NEVER_ASK
                }
            }
            pendingLaunch = emptyList()
            viewModelScope.launch(context = coroutineContext) {
                checkAndInitializePermissions(activity)
                emitContinueButtonState()
            }
        }
    }

    /**
     * Reads the state of every request from the system and tells whether all required
     * permissions are granted.
     */
    suspend fun checkPermissions(activity: Activity): Boolean {
        for (request in models) {
            if (request.permissions.any { PermissionChecker.isPermissionGranted(activity, it) }) {
                request.status.value = PermissionStatus.GRANTED
            } else if (request.permissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
                request.status.value = PermissionStatus.DENIED_WITH_RATIONALE
            }
        }
        val granted = checkAndInitializePermissions(activity)
        emitContinueButtonState()
        return granted
    }

    /** Asks the system for every permission of the screen that is not granted yet. */
    fun requestPermissions(activity: Activity) {
        val missing = models.filter { it.status.value != PermissionStatus.GRANTED }
        val names = missing.flatMap { request ->
            request.permissions.filter { !PermissionChecker.isPermissionGranted(activity, it) }
        }
        if (names.isEmpty()) {
            permissionsStateFlow.value = false
            return
        }
        pendingLaunch = missing
        launcher?.launch(names.toTypedArray())
    }

    /**
     * Returns true only when every entry in pendingCallbacks is granted. An empty list counts as
     * all granted and runs onPermissionsGranted.
     */
    suspend fun checkAndInitializePermissions(activity: Activity): Boolean {
        val permissionNotGranted =
            permissionState.pendingCallbacks.firstOrNull { !PermissionChecker.isPermissionGranted(activity, it as String) }

        if (permissionNotGranted != null) {
            deniedFlow.emit(true)
            permissionsStateFlow.value = true
            return false
        } else {
            onPermissionsGranted(activity)
            permissionsStateFlow.value = false
            return true
        }
    }

    fun onCameraPermissionGranted(activity: Activity) {
        // Tied to viewModelScope, so the check is cancelled when the view model is cleared.
        viewModelScope.launch(context = coroutineContext) {
            checkAndInitializePermissions(activity)
        }
    }

    suspend fun onPermissionsGranted(activity: Activity) {
        // Models are set up before grantedFlow emits true, so collectors never see the granted
        // state ahead of initialisation.
        initModels(activity)
        grantedFlow.emit(true)
        deniedFlow.emit(false)
    }

    private suspend fun initModels(activity: Activity) {
        coroutineScope {
        }
    }

    /**
     * Builds the state fresh on every call, so each emission reflects current conditions.
     */
    suspend fun emitContinueButtonState() {
        continueButtonStateFlow.emit(getContinueState())
    }

    fun getContinueState(): ContinueState {
        // all() is true on an empty list, so no pending requests means
        // MANDATORY_PERMISSIONS_GRANTED.
        val didGrantAll = permissionState.pendingRequests.all { (it as PermissionRequest).status.value == PermissionStatus.GRANTED }

        return when {
            didGrantAll -> ContinueState.MANDATORY_PERMISSIONS_GRANTED
            // A never-ask denial only matters when not everything is granted. Any other mix, such
            // as a plain denial, gives DISABLED.
            permissionState.pendingRequests.any { (it as PermissionRequest).status.value == PermissionStatus.DENIED_WITH_NEVER_ASK } ->
                ContinueState.ANY_MANDATORY_PERMISSION_DENIED
            else -> ContinueState.DISABLED
        }
    }
}
