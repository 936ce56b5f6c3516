/*
 * Handles uncaught exceptions. uncaughtException launches a coroutine in scope that calls
 * reportUncaughtException, and handleUncaught filters throwables. BmdCameraNotFoundException,
 * BmdCameraException and a list of known class-and-message pairs are swallowed. Any other
 * throwable gets, when logging is enabled, a suppressed exception with the session length and
 * buffered log lines, and is then passed to defaultHandler if one is set. classifyException sorts
 * a text into an ExceptionType by substring checks in a fixed priority order.
 */
package com.obrodex.android.utils;

import com.obrodex.android.utils.entity.BmdCameraException;
import com.obrodex.android.utils.entity.BmdCameraNotFoundException;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /** What kind of failure a crash was, from its class, message or stack. */
    public enum ExceptionType {
        CAMERA,
        BROKEN_CAMERA_PIPE,
        SURFACE,
        CODEC,
        UNKNOWN
    }

    public CoroutineScope scope;
    public kotlinx.coroutines.flow.SharedFlow sessionState;
    public MutableSharedFlow crashFlow;
    public long lastCrashTime;
    public int crashCount;
    /**
     * Epoch milliseconds; handleUncaught subtracts it from the current time to get the session
     * length.
     */
    public long sessionStartMillis;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public LoggerManager loggerManager;

    // true when the class name contains classPart and the message contains messagePart
    private static boolean isIgnored(String className, Throwable th, String classPart, String messagePart) {
        // Case-sensitive match, so a class named "illegalargumentexception" would not match.
        if (!StringsKt.contains(className, classPart, false)) {
            return false;
        }
        String message = th.getMessage();
        // A throwable with a null message never matches.
        return message != null && StringsKt.contains(message, messagePart, false);
    }

    public static final void handleUncaught(CrashReporter handler, Thread thread, Throwable th) {
        LoggerManager loggerManager = handler.loggerManager;
        String canonicalName = th.getClass().getCanonicalName();
        if (canonicalName == null) {
            // Canonical names can be null, for example for anonymous or local classes, so the
            // simple name is used instead.
            canonicalName = th.getClass().getSimpleName();
        }
        // Checked first, so these crashes skip all pattern matching.
        if (th instanceof BmdCameraNotFoundException) {
            return;
        }
        // known camera and platform failures that are swallowed
        if (isIgnored(canonicalName, th, "IllegalArgumentException", "setOpticalStabilization")
                || isIgnored(canonicalName, th, "BmdCamera", "startCamera")
                || isIgnored(canonicalName, th, "BmdCamera", "cameraStateCallback")
                || isIgnored(canonicalName, th, "BmdCamera", "onConfigureFailed")
                || isIgnored(canonicalName, th, "IllegalArgumentException", "Surface was abandoned")
                || isIgnored(canonicalName, th, "RuntimeException", "File controller already released")
                || isIgnored(canonicalName, th, "IllegalStateException", "FileWriter.stop")
                || isIgnored(canonicalName, th, "RecorderException", "VideoCodec failed")
                || isIgnored(canonicalName, th, "RecorderException", "Muxer stopped twice")
                || isIgnored(canonicalName, th, "RecorderException", "Configuration checking has failed")
                || isIgnored(canonicalName, th, "IllegalStateException", "LiveStreamDao_Impl.getQuality")
                || isIgnored(canonicalName, th, "RuntimeException", "VideoSession.configureController")
                || isIgnored(canonicalName, th, "NoSuchElementException", "toggleLockOrientation")) {
            // The matches use contains, so any class whose name includes, for example,
            // "BmdCamera", combined with the given message text, is swallowed as well.
            return;
        }
        // This NullPointerException is swallowed only when some stack frame contains
        // frame.FrameExtractorInternal, compared ignoring case; otherwise it falls through.
        if (isIgnored(canonicalName, th, "NullPointerException", "java.lang.Object.getClass()")) {
            for (StackTraceElement element : th.getStackTrace()) {
                if (StringsKt.contains(element.toString(), "frame.FrameExtractorInternal", true)) {
                    return;
                }
            }
        }
        // Any BmdCameraException that passed the checks above is dropped too and never reaches
        // defaultHandler.
        if (th instanceof BmdCameraException) {
            return;
        }
        if (loggerManager.enabled) {
            // A suppressed exception keeps the original throwable and its stack while adding
            // context. Seconds use integer division: 125400 ms elapsed gives 125.
            ExceptionsKt.addSuppressed(th, new RuntimeException("Session Seconds: " + (System.currentTimeMillis() - handler.sessionStartMillis) / 1000L
                    + "\n " + loggerManager));
        }
        Thread.UncaughtExceptionHandler defaultHandler = handler.defaultHandler;
        // With no defaultHandler set, the throwable is dropped here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, th);
        }
    }

    /**
     * Priority runs camera, then broken pipe, then surface, then codec. A text holding both
     * "Broken pipe" and "BmdCamera" returns CAMERA. Matching is case-sensitive, and an unmatched
     * text returns UNKNOWN.
     */
    public static ExceptionType classifyException(String str) {
        if (!StringsKt.contains(str, "BmdCamera", false)
                && !StringsKt.contains(str, "CameraAccessException", false)
                && !StringsKt.contains(str, "Already resumed, but proposed with update CompletedExceptionally", false)
                && !StringsKt.contains(str, "The camera device has encountered a serious error", false)
                && !StringsKt.contains(str, "Failed to query Surface width", false)
                && !StringsKt.contains(str, "Error configuring streams", false)
                && !StringsKt.contains(str, "CameraStateController.createSession", false)) {
            if (!StringsKt.contains(str, "Broken pipe", false)
                    && !StringsKt.contains(str, "CameraManager.initializePipeline", false)
                    && !StringsKt.contains(str, "The camera device is currently in the error state", false)) {
                if (!StringsKt.contains(str, "Surface was abandoned", false)
                        && !StringsKt.contains(str, "Make sure the SurfaceView", false)
                        && !StringsKt.contains(str, "eglCreateWindowSurface", false)) {
                    return (StringsKt.contains(str, "VideoCodec failed", false) || StringsKt.contains(str, "RecorderException", false)) ? ExceptionType.CODEC : ExceptionType.UNKNOWN;
                }
                return ExceptionType.SURFACE;
            }
            return ExceptionType.BROKEN_CAMERA_PIPE;
        }
        return ExceptionType.CAMERA;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Only launches and returns; the report runs in scope, started with the DEFAULT mode.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UncaughtExceptionReporterKt.reportUncaughtException(this, th, thread, continuation));
    }
}
