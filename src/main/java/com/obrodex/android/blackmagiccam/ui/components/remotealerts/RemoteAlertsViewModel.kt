/*
 * Turns a stream of camera alerts from the FlowForwarder into one current alert for the UI, held
 * in alertState and read through alertFlow. Every upstream value first cancels the connection
 * watcher, then null clears the alert, classes in dismissedAlertTypes are dropped and status
 * alerts replace the shown one. Connection alerts also start a watcher that clears them once their
 * camera appears in RemoteModel.activeCamerasFlow. AlertDisabledReference and
 * AlertDismissedReference change the same alertState, dismissedAlertTypes and connectionJob from
 * outside.
 */
package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CameraConnectionAlert
import unnamed.CameraStatusAlert
import unnamed.FlowForwarder
import unnamed.RemoteCameraAlert

class RemoteAlertsViewModel(
    private val repository: FlowForwarder,
    private val cameraProvider: Lazy<RemoteModel>,
) : ViewModel() {
    val alertState = MutableStateFlow<RemoteCameraAlert?>(null)
    val alertFlow = alertState.asStateFlow()

    /**
     * Holds KClass objects added by AlertDisabledReference, and each incoming alert's class is
     * checked against it.
     */
    val dismissedAlertTypes = LinkedHashSet<Any?>()
    /**
     * The coroutine watching active cameras for the current connection alert, or null when none
     * runs.
     */
    var connectionJob: Job? = null

    init {
        viewModelScope.launch {
            // The !! throws NullPointerException at construction if the forwarder has no upstream
            // flow, and collectLatest cancels a still-running block when a newer value arrives.
            repository.upstreamCollector!!.collectLatest {
                // Any new value, even a suppressed alert that leaves the shown one in place, ends
                // the watcher, so a connection alert is auto-cleared only while it is the latest
                // upstream value.
                connectionJob?.cancel()
                connectionJob = null

                if (it == null) {
                    // Remove alert
                    alertState.value = null
                } else {
                    // Check if this type of alert has been previously "disabled"
                    if (dismissedAlertTypes.contains(it::class)) return@collectLatest

                    // For status changes, try to update existing alert rather than creating new one
                    val currentState = alertFlow.value

                    if (it is CameraStatusAlert) {
                        // A status alert with the same camera id and name but a changed status goes
                        // through CameraStatusAlert.copyOf before being shown.
                        if (currentState is CameraStatusAlert &&
                            currentState.cameraId == it.cameraId &&
                            currentState.cameraName == it.cameraName &&
                            currentState.status != it.status
                        ) {
                            val newAlert = CameraStatusAlert.copyOf(it)
                            alertState.value = newAlert
                        } else {
                            // A status alert for a different camera, or with an unchanged status,
                            // replaces the shown alert exactly as received.
                            alertState.value = it
                        }
                        return@collectLatest
                    }

                    // Handle new alert
                    if (it is CameraConnectionAlert) {
                        connectionJob?.cancel()
                        connectionJob = null

                        alertState.value = it as RemoteCameraAlert

                        // Launched in viewModelScope, the watcher also ends when the view model is
                        // cleared.
                        connectionJob = viewModelScope.launch {

                            val cameraModel = cameraProvider.get()
                            cameraModel.activeCamerasFlow.collectLatest {
                                val currentAlert = alertFlow.value

                                // Clear the connection alert once its camera appears in the list
                                if (currentAlert != null && currentAlert is CameraConnectionAlert) {
                                    val cameras = it
                                    // Matching is by string form: a camera whose
                                    // info.identifier.toString() equals the alert's cameraId, for
                                    // example both "12", clears the alert.
                                    val currentAlertCameraId = currentAlert.cameraId
                                    // The first camera whose identifier equals the alert's camera id
                                    // clears the alert and ends this watcher.
                                    val camera = cameras.firstOrNull { cx -> cx.info.identifier.toString() == currentAlertCameraId }

                                    if (camera != null) {
                                        alertState.value = null
                                        connectionJob?.cancel()
                                        connectionJob = null
                                    }
                                }
                            }
                            error("SharedFlow never completes, this call should never return.")
                        }
                    }

                    // Alerts other than status alerts end here, including connection alerts after
                    // their watcher is launched.
                    alertState.value = it as RemoteCameraAlert
                }
            }
            // Reached only if the collected flow completes, and then throws IllegalStateException.
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
