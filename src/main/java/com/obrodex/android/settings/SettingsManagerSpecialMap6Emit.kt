package com.obrodex.android.settings

import kotlin.coroutines.Continuation

/**
 * Always forwards null as the emitted value.
 */
class SettingsManagerSpecialMap6Emit(private val downstream: ListItemMapper) {
    // Re-enters the downstream emit with this continuation
    suspend operator fun invoke(continuation: Continuation<Unit>): Any? = downstream.emit(null, continuation)
}
