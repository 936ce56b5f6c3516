/*
 * When throwOnError is set, rethrows the reported exception wrapped with the joined log entries as
 * message.
 */
package com.obrodex.android.utils

class ThrowExceptionCallback(private val receiver: LoggerManager) : (Exception) -> Unit {
    override fun invoke(data: Exception) {
        if (receiver.throwOnError) {
            throw RuntimeException(receiver.logs.joinToString { it }, data)
        }
    }
}
