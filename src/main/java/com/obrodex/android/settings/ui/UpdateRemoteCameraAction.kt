/*
 * Passes an edited remote camera straight to the repository for updating.
 */
package com.obrodex.android.settings.ui

import unnamed.RemoteCamera

internal fun RemoteViewModel.updateRemoteCamera(savedRemoteCamera: RemoteCamera) {
    remoteRepository.updateCamera(savedRemoteCamera)
}
