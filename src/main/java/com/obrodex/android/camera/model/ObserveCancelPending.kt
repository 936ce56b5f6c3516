/*
 * Cancels pending camera work on each trigger value and suspends until the collection ends.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

public suspend fun CameraModel.observeCancelPending() {
    settings.cancelPendingTrigger.collectLatest { cancelPendingOnChange(it) }
}
