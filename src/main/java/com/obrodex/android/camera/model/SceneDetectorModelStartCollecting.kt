/*
 * Watches the focus and exposure state flows together and reruns handleAutoState with both current
 * values, so the listener follows the pair into and out of all-AUTO.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.utils.manager.ListenerManager
import com.obrodex.android.utils.manager.ListenerType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun collectAutoState(
    focusFlow: StateFlow<FocusState>,
    exposureFlow: StateFlow<ExposureState>,
    manager: ListenerManager,
    listenerType: ListenerType
) {
    // Re-evaluate whenever either the focus or the exposure state changes
    merge(focusFlow, exposureFlow).collectLatest {
        // Both .value fields are read instead of the emitted item, because that item is only one
        // of the two states; each StateFlow also emits its current value when collection starts,
        // so this runs twice at the outset.
        handleAutoState(focusFlow.value, exposureFlow.value, manager, listenerType)
    }
}
