/*
 * Copies each linked-source setting value into linkedSourceStore.isEnabled as it arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

private suspend fun RemoteModel.collectLinkedSourceSetting() {
    settings.linkedSourceEnabled.collectLatest {
        linkedSourceStore.isEnabled = it
    }
}
