package com.obrodex.android.utils

import android.hardware.camera2.CameraAccessException
import com.obrodex.android.utils.BmdExceptionHandler.ExceptionType
import com.obrodex.android.utils.entity.BmdCameraException

/**
 * Handle uncaught exceptions and convert them, if necessary, into fatal exceptions.
 *
 * An exception is reported as fatal when too many arrive within the throttle window or when it
 * cannot be classified; otherwise its [ExceptionType] is emitted.
 */
internal suspend fun BmdExceptionHandler.handleUncaughtException(e: Throwable, t: Thread) {
    // throttle general logic
    val now = System.currentTimeMillis()
    // The window is fixed, not sliding: it starts at the first exception after the previous window
    // ended, and that exception resets count to 0. So with maxCount 3, the fourth exception within
    // the window is the first reported as fatal.
    if (now - lastTime < windowMillis) {
        count++
    } else {
        lastTime = now
        count = 0
    }

    loggerManager.getCategoryLogger(LoggerManager.Category.DEFAULT)
        .log("BmdException: ${e.message}", false)

    // too many exceptions within the window: report as fatal
    if (count >= maxCount) {
        reportFatal(t, e)
    } else {
        // canonicalName is null for anonymous and local classes, so the simple name is used
        // instead.
        val className = e.javaClass.canonicalName ?: e.javaClass.simpleName
        val nullMessage = e.message == null
        var type: ExceptionType

        // 1. Try the base exception message
        type = when {
            // camera access errors
            e is CameraAccessException -> ExceptionType.CAMERA
            // camera errors raised by this app
            e is BmdCameraException -> ExceptionType.CAMERA
            // recorder errors
            className.contains("RecorderException") -> ExceptionType.CODEC
            // no message to classify
            nullMessage -> ExceptionType.UNKNOWN
            // default classification based on the message
            else -> classify(e.message!!)
        }

        // 2. As a fallback, try the stacktrace
        if (type == ExceptionType.UNKNOWN) {
            // Frames are checked from the top of the stack, and the first one that classifies
            // wins.
            type = e.stackTrace
                .asSequence()
                .map { classify(it.toString()) }
                .firstOrNull { it != ExceptionType.UNKNOWN }
                ?: ExceptionType.UNKNOWN
        }

        when (type) {
            // Any exception that still cannot be classified is reported as fatal.
            ExceptionType.UNKNOWN -> reportFatal(t, e)
            else -> _exceptionTypes.emit(type)
        }
    }
}
