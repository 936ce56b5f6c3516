/*
 * Holds the live-stream settings state. Router endpoints arrive through a callback on the router
 * manager into destinationStates. From there they feed the router list, the selected router, its
 * destinations and the selected destination, each an eagerly started StateFlow seeded from the
 * current inputs. Querying, router selection and destination selection each raise a busy flag
 * around their work, and onCleared releases the init collectors and the callback.
 */
package com.obrodex.android.settings.ui.category.livestream

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrodex.android.cloud.model.CloudModel
import com.obrodex.android.remote.livestream.LiveStreamRouterDestination
import com.obrodex.android.remote.livestream.LiveStreamRouterManager
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.RemoteCamControlType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.QualityOption
import unnamed.ResourceText
import com.obrodex.android.remote.livestream.LiveStreamRouterDestination as RouterDestinationItem

class LiveStreamViewModel(
    val settings: SettingsModel,
    val cloudModel: CloudModel,
    val liveStreamRouter: LiveStreamRouterManager,
    val dispatcher: CoroutineDispatcher,
    remoteCamStatus: StateFlow<Boolean>,
) : ViewModel() {

    val remoteCamStatus: StateFlow<Boolean> = remoteCamStatus

    /**
     * [destinationStates] holds the destinations mapped from the stream router endpoints
     */
    val destinationStates = MutableStateFlow<List<RouterDestinationItem>>(emptyList())
    /**
     * Seeded from the current destinations, so routers.value is correct before the mapping first
     * runs.
     */
    val routers = destinationStates.map { it.toRouterItems() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, destinationStates.value.toRouterItems())

    val selectedRouterName = MutableStateFlow<String?>(null)
    /**
     * Null when no name is selected or no router has that name, for example after the selected
     * router vanishes from routers.
     */
    val selectedRouterFlow = combine(selectedRouterName, routers) { name, items ->
        items.find { e -> e.name == name }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        routers.value.find { e -> e.name == selectedRouterName.value },
    )

    /**
     * Destinations of the selected router, mapped from [destinationStates]
     * Use it instead of [destinationStates]
     */
    val destinationsFlow = combine(destinationStates, selectedRouterName) { destinations, name ->
        return@combine destinationsOfRouter(name, destinations)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        destinationsOfRouter(selectedRouterName.value, destinationStates.value),
    )
    val selectedDestination = destinationsFlow.map {
        val expected = setOf(
            LiveStreamRouterDestination.State.Active,
            LiveStreamRouterDestination.State.Inactive,
            LiveStreamRouterDestination.State.Connecting
        )
        // Picks the first destination in any of the three states, in list order: with an Inactive
        // entry before an Active one, the Inactive one wins.
        it.find { state -> state.state in expected }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        destinationsFlow.value.find { state ->
            state.state in setOf(
                LiveStreamRouterDestination.State.Active,
                LiveStreamRouterDestination.State.Inactive,
                LiveStreamRouterDestination.State.Connecting
            )
        },
    )

    val quality = settings.liveStreamQuality

    val profile = settings.liveStreamProfile

    val streamKey = settings.liveStreamKey

    val isQuerying = MutableStateFlow(false)
    val isQueryingFlow = isQuerying.asStateFlow()
    val isSelecting = MutableStateFlow(false)
    val isSelectingFlow = isSelecting.asStateFlow()
    /** Whether the stream key field shows the key in plain text (toggleShowKey flips it). */
    val showKey = MutableStateFlow(false)
    /** Whether the passphrase field shows the passphrase in plain text (toggleShowPassphrase flips it). */
    val showPassphrase = MutableStateFlow(false)
    val isApplying = MutableStateFlow(false)
    val isApplyingFlow = isApplying.asStateFlow()
    /**
     * Holds only the two collectors started in init, so onCleared can cancel them.
     */
    val jobs = ArrayList<Job>()
    private var destinationsCallback: ((List<RouterDestinationItem>?) -> Unit)? = null

    init {
        // The router reports its endpoints through this callback; it is also run once with the current ones
        val onDestinationsChanged: (List<RouterDestinationItem>?) -> Unit = { destinations ->
            destinationStates.value = destinations ?: emptyList()
        }
        liveStreamRouter.onDestinationsChanged = onDestinationsChanged
        // Kept so onCleared can tell whether the router still holds this instance's callback.
        destinationsCallback = onDestinationsChanged
        // Seeds the state from the endpoints already known; null endpoints become an empty list.
        onDestinationsChanged(
            liveStreamRouter.endpoints?.map { LiveStreamRouterManager.toDestinationItem(it) }
        )
        jobs.add(viewModelScope.launch {
            // Signing out clears the destinations; signing back in leaves them empty until the
            // callback reports again.
            cloudModel.isAuthenticated.collectLatest { authenticated ->
                if (!authenticated) {
                    destinationStates.value = emptyList()
                }
            }
        })
        jobs.add(viewModelScope.launch(dispatcher) {
            // When the selected name no longer matches any router, the name is reset to null.
            selectedRouterFlow.collectLatest { router ->
                if (router == null) {
                    selectedRouterName.value = null
                }
            }
        })
    }

    /**
     * Replaces the state of the destination with the given [id], if it is in the list
     */
    internal fun updateDestinationState(id: String, state: LiveStreamRouterDestination.State) {
        // update reruns the lambda if the value changed meanwhile; returning the same list when
        // the id is absent leaves the value unchanged.
        destinationStates.update { destinations ->
            val items = destinations.toMutableList()
            val index = items.indexOfFirst { it.id == id }
            if (index > -1) {
                // For ids [a, b] and id b, index is 1 and only that entry is replaced, in a new
                // list.
                items[index] = items[index].copy(state = state)
                items.toList()
            } else {
                destinations
            }
        }
    }

    override fun onCleared() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        // Clears the router's callback only if it is still the one registered here, so a callback
        // installed later by another owner stays.
        if (liveStreamRouter.onDestinationsChanged === destinationsCallback) {
            liveStreamRouter.onDestinationsChanged = null
        }
        destinationsCallback = null
    }

    fun queryEndPoints() {
        // Set before launching, so the flag is already up when this method returns; a false result
        // from the cloud clears the destinations.
        isQuerying.value = true
        viewModelScope.launch {
            if (!cloudModel.getLiveStreamingEndPoints(false)) {
                destinationStates.value = emptyList()
            }
            isQuerying.value = false
        }
    }

    fun selectRouter(name: String) {
        if (selectedRouterName.value != name) {
            viewModelScope.launch {
                isSelecting.value = true
                selectedRouterName.value = name
                isSelecting.value = false
            }
        }
    }

    fun selectRouterDestination(name: String) {
        // The name is matched against destination ids; nothing happens when it is already selected
        // or hasPendingDestination is true for the current destinations.
        if (selectedDestination.value?.id != name) {
            if (!hasPendingDestination(destinationsFlow.value)) {
                viewModelScope.launch {
                    isApplying.value = true
                    // Marked Connecting before the cloud call; Connecting is one of the states
                    // selectedDestination accepts.
                    updateDestinationState(name, LiveStreamRouterDestination.State.Connecting)
                    cloudModel.setLiveStreamDestination(name)
                    isApplying.value = false
                }
            }
        }
    }
}
