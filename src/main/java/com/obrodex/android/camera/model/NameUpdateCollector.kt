/*
 * Each new name goes to the remote control's slate when a remote control exists, then into the
 * linked source store's state info.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NameUpdateCollector : FlowCollector<String> {
    lateinit var remoteModel: RemoteModel

    override suspend fun emit(value: String) {
        updateName(value)
    }

    private suspend fun updateName(name: String) {
        remoteModel.remoteManager.remoteControl?.updateSlateName(name)

        val store = remoteModel.linkedSourceStore
        // A null state stays null; only a present entry gets the new name.
        store.state.update {
            it?.copy(info = it.info.copy(name = name))
        }
    }
}
