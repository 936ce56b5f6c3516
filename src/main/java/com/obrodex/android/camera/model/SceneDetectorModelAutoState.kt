/*
 * Keeps a listener type in step with the current focus and exposure states: when both are AUTO the
 * listener is removed from the manager, otherwise a request for it is queued and handed to the
 * manager's handler.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.utils.manager.ListenerManager
import com.obrodex.android.utils.manager.ListenerManagerRunnable
import com.obrodex.android.utils.manager.ListenerType

internal fun handleAutoState(
    focus: FocusState,
    exposure: ExposureState,
    manager: ListenerManager,
    listenerType: ListenerType
) {
    if (focus == FocusState.AUTO && exposure == ExposureState.AUTO) {
        manager.removeListener(listenerType)
    } else {
        // Queue the listener and post processing on the manager's handler when idle
        manager.pendingUpdates.add(Pair(true, listenerType))
        // A runnable is posted only while isUpdating is false; otherwise the pair is left in
        // pendingUpdates with no new post.
        if (!manager.isUpdating) {
            manager.handler.post(ListenerManagerRunnable(manager, 1))
        }
    }
}
