package com.obrodex.android.utils

/**
 * Any exception passed to this handler is dropped.
 */
internal class ExceptionThrower(private val buffer: LogBuffer) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // Exceptions are not rethrown; the call has no effect.
    }
}
