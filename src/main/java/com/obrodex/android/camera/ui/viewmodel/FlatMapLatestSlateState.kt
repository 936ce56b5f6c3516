/*
 * Calls stateProvider.get() on each call and returns that state's linked field flow as an untyped
 * Flow.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.Flow

fun SlateViewModel.flatMapLatestSlateState (
    it: LinkedSourceType
): Flow<*> {
    return this.stateProvider.get().linkedFieldFlow()
}
