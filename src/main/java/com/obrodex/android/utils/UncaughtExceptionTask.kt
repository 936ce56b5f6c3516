/*
 * Handles one uncaught throwable by counting it in the handler's error window, logging it,
 * classifying it, then emitting its category or reporting it fatal.
 */
package com.obrodex.android.utils

import android.hardware.camera2.CameraAccessException
import com.obrodex.android.utils.BmdExceptionHandler.ExceptionType
import com.obrodex.android.utils.entity.BmdCameraException

class UncaughtExceptionTask(
    private val handler: BmdExceptionHandler,
    private val e: Throwable,
    private val t: Thread,
) {
    suspend fun run() {
        // Count errors that arrive within the error window
        val time = System.currentTimeMillis()
        // The window runs from its first error, which counts as 0; with maxErrorCount 3, the
        // fourth error inside one window is reported fatal.
        if (time - handler.lastErrorTimeMillis < handler.errorWindowMillis) {
            handler.errorCount++
        } else {
            handler.lastErrorTimeMillis = time
            handler.errorCount = 0
        }

        handler.loggerManager.getCategoryLogger(LoggerManager.Category.DEFAULT).log("BmdException: ${e.message}", false)

        if (handler.errorCount >= handler.maxErrorCount) {
            BmdExceptionHandler.reportFatal(handler, t, e)
            return
        }
        
        // canonicalName is null for anonymous or local classes, hence the simple-name fallback.
        val exceptionType = e::class.java.canonicalName?:e::class.java.simpleName

        val msg = e.message

        var reason: ExceptionType = when {
            e is CameraAccessException -> ExceptionType.CAMERA
            e is BmdCameraException -> ExceptionType.CAMERA
            exceptionType.contains("RecorderException") -> ExceptionType.CODEC
            msg == null -> ExceptionType.UNKNOWN
            else -> BmdExceptionHandler.classify(msg)
        }

        // When the message gives no category, the first stack frame that classify recognises
        // decides it.
        if (reason == ExceptionType.UNKNOWN) {
            reason = e.stackTrace.firstNotNullOfOrNull {
                val type = BmdExceptionHandler.classify(it.toString())
                if (type != ExceptionType.UNKNOWN) type else null
            } ?: ExceptionType.UNKNOWN
        }

        // Only unclassifiable errors are fatal here; recognised ones go to the flow's collectors.
        when (reason) {
            ExceptionType.UNKNOWN -> {
                BmdExceptionHandler.reportFatal(handler, t, e)
            }
            else -> handler.exceptionTypeFlow.emit(reason)
        }
    }
}
