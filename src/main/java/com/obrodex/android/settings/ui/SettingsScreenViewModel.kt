package com.obrodex.android.settings.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.obrodex.android.settings.LocationDataSaver
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.BluetoothPermissionStatus
import com.obrodex.android.utils.entity.LocationPermissionStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.GimbalManager
import unnamed.PermissionChecker
import unnamed.TentacleManager
import unnamed.TiltaManager

class SettingsScreenViewModel: ViewModel() {
    lateinit var bluetoothRequestFlag: MutableStateFlow<Boolean>
    lateinit var bluetoothRequestState: StateFlow<Boolean>
    lateinit var requestUseBluetoothFlag: MutableStateFlow<Boolean>
    lateinit var requestUseBluetoothState: StateFlow<Boolean>
    lateinit var locationStatusFlow: MutableStateFlow<LocationPermissionStatus>
    lateinit var locationStatusState: StateFlow<LocationPermissionStatus>
    lateinit var bluetoothStatusFlow: MutableStateFlow<BluetoothPermissionStatus>
    lateinit var bluetoothStatusState: StateFlow<BluetoothPermissionStatus>
    var bluetoothEnabledFlag = false
    var locationEnabledFlag = false
    lateinit var saveLocationJob: Job
    lateinit var pendingPermissions: ArrayList<String>
    var permissionRequested = false
    lateinit var settings: SettingsModel
    /** The settings model, under the name the actions and the view-model factory use. */
    var settingsModel: SettingsModel
        get() = settings
        set(value) {
            settings = value
        }
    lateinit var permissionChecker: PermissionChecker
    lateinit var bluetoothController: TentacleManager
    lateinit var wirelessController: TiltaManager
    lateinit var nucleusController: GimbalManager
    lateinit var locationDataSaver: LocationDataSaver
    lateinit var wirelessSettings: RemoteControllerSettingsModel
    lateinit var bluetoothDeviceFlow: Job

    /**
     * Handle location saving after a permission request.
     *
     * @param permissionGranted Whether the permission was granted.
     */
    fun onPermissionResult(permissionGranted: Boolean) {
        val settings = settings
        // The location is saved whether or not the permission was granted.
        locationDataSaver.saveLocation()
        // toggleUseBluetooth is called only on refusal and only while useBluetooth reads true.
        if (!permissionGranted && settings.useBluetooth.value) {
            settings.toggleUseBluetooth()
        }
    }

    /** Enable saving location data to clips. */
    fun activateSaveLocationDataToClip() {
        viewModelScope.launch { 
            saveLocationJob.start()
        }
    }
    fun clearRequestUseBluetooth(){
        requestUseBluetoothFlag.update { false }
    }
    /**
     * Disable the Bluetooth request flag.
     */
    fun disableRequestUseBluetooth() {
        viewModelScope.launch { 
            // The flag is cleared first. bluetoothDeviceFlow is then cancelled and started again,
            // in that order; a cancelled job can't start again, so a new one takes its place.
            bluetoothRequestFlag.value = false
            bluetoothDeviceFlow.cancel()
            bluetoothDeviceFlow = launchBluetoothDeviceJob()
        }
    }
    /** The Tentacle scan runs while the Bluetooth setting is on, for as long as the job runs. */
    fun launchBluetoothDeviceJob(start: CoroutineStart = CoroutineStart.DEFAULT) = viewModelScope.launch(start = start) {
        settings.useBluetooth.collect { enabled ->
            if (enabled) bluetoothController.start(bluetoothController.context) else bluetoothController.stop(bluetoothController.context)
        }
    }
    /**
     * Open the app settings screen.
     * When open settings request permission, the app will disable use bluetooth.
     *
     * @param activity The [Activity] used to start the settings screen.
     */
    fun openAppSettings(activity: Activity, fromRequest: Boolean) {
        val settings = settings
        // Only a request-driven visit sets permissionRequested and may call toggleUseBluetooth,
        // and the toggle happens only while useBluetooth is true.
        if (fromRequest) {
            permissionRequested = true
            if (settings.useBluetooth.value) {
                settings.toggleUseBluetooth()
            }
        }
        // The location status is reset to NONE on every visit, before the app leaves for system
        // settings.
        setLocationStatus(LocationPermissionStatus.NONE)
        // A "package" Uri built from this app's package name opens its own details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null),
        )

        activity.startActivity(intent)
    }

    /**
     * Update the Bluetooth permission status.
     *
     * @param status The new status to set.
     */
    fun setBluetoothStatus(status: BluetoothPermissionStatus) {
        bluetoothStatusFlow.update { status }
    }

    /**
     * Update the location permission status.
     *
     * @param status The new status to set.
     */
    fun setLocationStatus(status: LocationPermissionStatus) {
        locationStatusFlow.update { status }
    }
    companion object {
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // LocationManager.isLocationEnabled needs API level 28 or higher.
            return locationManager.isLocationEnabled
        }

        @JvmStatic
        fun isBluetoothEnabled(context: Context): Boolean {
            val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
            // The adapter is null on devices without Bluetooth, and that case counts as disabled.
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
            return bluetoothAdapter != null && bluetoothAdapter.isEnabled
        }

        /**
         * Synchronize the device Bluetooth state with the ViewModel.
         * Considers the Bluetooth adapter state and system permissions.
         *
         * @param enabled Whether Bluetooth use is enabled.
         */
        @JvmStatic
        fun syncBluetoothState(viewModel: SettingsScreenViewModel, enabled: Boolean, context: Context) {
            val nucleusController = viewModel.nucleusController
            val wirelessController = viewModel.wirelessController
            val bluetoothController = viewModel.bluetoothController
            var settings = viewModel.settings
            if (enabled) {
                val hasPermission = viewModel.permissionChecker.hasAllPermissions(context)
                // If locationEnabledFlag is already set, a missing permission or a disabled
                // adapter clears it and resets the status to NONE. Otherwise the status reports
                // the failed requirement.
                if (viewModel.locationEnabledFlag) {
                    if (!hasPermission || !isBluetoothEnabled(context)) {
                        viewModel.locationEnabledFlag = false
                        viewModel.disableRequestUseBluetooth()
                        viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE)
                    }
                } else {
                    if (!hasPermission || !isBluetoothEnabled(context)) {
                        val saver = viewModel.locationDataSaver
                        // Stop the pending observation, if any
                        if (saver.observedId.length > 0) {
                            // The cancelled flag is set before the job is cancelled and dropped.
                            saver.observeCancelled = true
                            saver.observeJob?.cancel(null)
                            saver.observeJob = null
                        }
                        viewModel.disableRequestUseBluetooth()
                        // Permission is checked first, so when both permission and adapter are
                        // missing, the status is REQUESTED.
                        if (!hasPermission) {
                            viewModel.setBluetoothStatus(BluetoothPermissionStatus.REQUESTED)
                        } else if (!isBluetoothEnabled(context)) {
                            viewModel.setBluetoothStatus(BluetoothPermissionStatus.BLUETOOTH_DISABLED)
                        }
                    }
                }
                // Selection is true only when permission is held and the adapter is on, even
                // though enabled was requested.
                settings.selectUseBluetooth(
                    hasPermission && isBluetoothEnabled(context)
                )
                var settingsManager = settings.settingsManager
                // Controllers start whenever permission is held, even if the adapter is off. null
                // is passed as device and target.
                if (hasPermission) {
                    bluetoothController.setEnabled(context, true)
                    bluetoothController.connect(context)
                    wirelessController.setEnabled(context, true)
                    wirelessController.configure(
                        settingsManager.tiltaNucleusWirelessMode.value,
                        settingsManager.tiltaNucleusWirelessChannel.value.toInt()
                    )
                    wirelessController.setIdentifier(null)
                    nucleusController.setEnabled(true)
                    nucleusController.setIdentifier(null)
                }
            } else {
                // Turning Bluetooth use off forces the selection to false and the status to NONE,
                // whatever the permission state.
                settings.selectUseBluetooth(false)
                viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE)
                // Bluetooth use is off, so stop all controllers.
                bluetoothController.setEnabled(context, false)
                wirelessController.setEnabled(context, false)
                nucleusController.setEnabled(false)
            }
        }
    }
}
