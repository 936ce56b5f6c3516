/*
 * Handles a tap on a camera in the selection set. Unknown ids are ignored and an already selected
 * id is removed. Any other id is added only if its entry is eligible for control.
 * updateSelectionState then runs after every update of a known id.
 */
package com.obrodex.android.camera.ui.remote.connection

import kotlinx.coroutines.flow.update
import java.util.UUID

class CameraClick(private val receiver: RemoteConnectionViewModel) : Function1<UUID, Unit> {
    override fun invoke(uuid: UUID) {
        val camera = receiver.repository.findCamera(uuid)
        if (camera != null) {
            receiver.selectedIds.update { selectedIds ->
                val newSelectedIds = selectedIds.toMutableSet()
                if (newSelectedIds.contains(uuid)) {
                    newSelectedIds.remove(uuid)
                } else {
                    // True when nothing is selected, or when the first selected camera's link flag
                    // matches the tapped camera's; a first id no longer connected counts as
                    // unlinked. For example, a linked first camera and an unlinked tap give false,
                    // so the existing selection is cleared before the add.
                    val sameLinkState = receiver.selectedIdsFlow.value
                        .let { subset ->
                            subset.isEmpty() || subset.first()
                                .let { first -> receiver.repository.connectedCamerasState.value.find { it.info.identifier == first }?.isLinked ?: false } == camera.isLinked
                        }

                    if (with(RemoteConnectionViewModel) { camera.toEntry().isEligibleForControl }) {
                        if (!sameLinkState) {
                            newSelectedIds.clear()
                        }
                        newSelectedIds.add(uuid)
                    }
                }
                newSelectedIds
            }
            receiver.updateSelectionState()
        }
    }
}
