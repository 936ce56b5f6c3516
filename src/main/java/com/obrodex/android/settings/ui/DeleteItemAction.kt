/*
 * Deletes a saved remote camera, resolving its name to an id first.
 */
package com.obrodex.android.settings.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun RemoteViewModel.delete(itemName: String) {
    // A blank name clears every saved camera.
    if (itemName.isBlank()) {
        viewModelScope.launch {
            deleteAll()
        }
    } else {
        // Throws if no listed camera has this name; with duplicate names, only the first match is
        // deleted.
        remoteRepository.deleteCamera(remoteCameras.value.first { it.name == itemName }.id)
    }
}
