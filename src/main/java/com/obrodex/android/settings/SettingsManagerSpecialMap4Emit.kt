/*
 * Forwards to the status mapper's emit with a null value and the given continuation.
 */
package com.obrodex.android.settings

import kotlin.coroutines.Continuation

class SettingsManagerSpecialMap4Emit(private val downstream: StatusMapper) {
    suspend operator fun invoke(continuation: Continuation<Unit>): Any? = downstream.emit(null, continuation)
}
