/*
 * Hands clearing of remote cameras to the view model's repository.
 */
package com.obrodex.android.settings.ui

internal fun RemoteViewModel.deleteAll() {
    remoteRepository.clearCameras()
}
