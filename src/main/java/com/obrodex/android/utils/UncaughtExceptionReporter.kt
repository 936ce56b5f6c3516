/*
 * Counts uncaught exceptions that arrive close together, logs each one and classifies it to choose
 * a route. Recognised types are emitted on crashFlow, and unrecognised ones go to handleUncaught.
 * Once too many crashes pile up in one window, classification is skipped.
 */
package com.obrodex.android.utils

import android.hardware.camera2.CameraAccessException
import com.obrodex.android.utils.entity.BmdCameraException

internal suspend fun CrashReporter.reportUncaughtException(e: Throwable, t: Thread) {
    val now = System.currentTimeMillis()
    // Crashes within ten seconds of the last reset are counted together
    if (now - this.lastCrashTime < 10000) {
        this.crashCount++
    } else {
        this.lastCrashTime = now
        this.crashCount = 0
    }

    this.loggerManager.getCategoryLogger(LoggerManager.Category.DEFAULT).logError("BmdException: " + e.message, false)
    // The crash that opens a window and the next four are classified, while a sixth within ten
    // seconds goes straight to handleUncaught.
    if (this.crashCount < 5) {
        val exceptionClass = e.javaClass.canonicalName ?: e.javaClass.simpleName
        var exceptionType = when (e) {
            // Camera access issues
            is CameraAccessException -> CrashReporter.ExceptionType.CAMERA
            is BmdCameraException -> CrashReporter.ExceptionType.CAMERA
            else -> {
                when {
                    exceptionClass.contains("RecorderException") -> CrashReporter.ExceptionType.CODEC
                    else -> {
                        if (e.message == null) {
                            CrashReporter.ExceptionType.UNKNOWN
                        } else {
                            CrashReporter.classifyException(e.message!!)
                        }
                    }
                }
            }
        }
        // When the type, class name and message give no match, each stack frame's text is
        // classified in order, and the first recognised type wins.
        if (exceptionType == CrashReporter.ExceptionType.UNKNOWN) {
            for (stackTraceElement in e.stackTrace) {
                val type = stackTraceElement.toString().let {
                    CrashReporter.classifyException(it)
                }
                if (type != CrashReporter.ExceptionType.UNKNOWN) {
                    exceptionType = type
                    break
                }
            }

        }
        when (exceptionType) {
            CrashReporter.ExceptionType.UNKNOWN -> {
                CrashReporter.handleUncaught(this, t, e)
            }
            else -> {
                this.crashFlow.emit(exceptionType)
            }
        }
    } else {
        CrashReporter.handleUncaught(this, t, e)
    }
}
