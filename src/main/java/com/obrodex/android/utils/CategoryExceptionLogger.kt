/*
 * When logging is enabled, sends the buffered lines to Android's error log with the exception.
 * Each line is prefixed with a newline, and the lines are joined by commas.
 */
package com.obrodex.android.utils

import android.util.Log

internal class CategoryExceptionLogger(
    private val loggerManager: LoggerManager
) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        if (!loggerManager.enabled) return
        val logs = loggerManager.buffer.joinToString { line -> "\n$line" }
        Log.e("BmdException", logs, e)
    }
}
