package com.melsatra.insta360.basecamera.log;

import com.melsatra.insta360.basecamera.CameraModule;

import unnamed.TextUtils2;

/**
 * 日志统一管理。该 {@link CameraLogger} 类主要负责 Logger 的级别的管理
 * {@link CameraLogger#getLogger(Class)} 或 {@link CameraLogger#getLogger(String)} 获取一个 {@link CameraLogger} 用于相关日志的打印输出。
 * 请务必通过该途径获取的 {@link CameraLogger}，否则日志管理的外部接口无法生效。
 */
public class CameraLogger {

    private String mName;
    private boolean mEnabled;

    /**
     * Name and enabled state are set only here and stay fixed for the logger's lifetime.
     */
    private CameraLogger(String name, boolean enabled) {
        this.mName = name;
        this.mEnabled = enabled;
    }

    /**
     * 根据 tag 生成一个 {@link CameraLogger}。
     * <p>
     * tag = "Logger-" + tag。
     * <p>
     * 使用 {@link CameraLogger} 之前，请务必先调用 static {@link CameraLogger} getLogger(String tag) 方法，并确保使用 {@link CameraLogger}，
     * 而不是 {@link android.util.Log}、{@link System#out} 等。
     * <p>
     * 最后建议使用 Android Studio 等工具，使得代码中不出现 {@link android.util.Log} 等其他类型的日志打印语句，增加混乱。
     *
     * @param tag String
     * @return Logger
     */
    public static CameraLogger getLogger(String tag) {
        // Each call builds a new logger and nothing is cached. For example, tag "Ble" gives the
        // name "Logger-Ble".
        return new CameraLogger(TextUtils2.concatTwo("Logger-", tag), true);
    }

    /**
     * 根据 tag 生成一个 {@link CameraLogger}。
     * <p>
     * tag = "Logger-" + tag。
     * <p>
     * 使用 {@link CameraLogger} 之前，请务必先调用 static {@link CameraLogger} getLogger(String tag) 方法，并确保使用 {@link CameraLogger}，
     * 而不是 {@link android.util.Log}、{@link System#out} 等。
     * <p>
     * 最后建议使用 Android Studio 等工具，使得代码中不出现 {@link android.util.Log} 等其他类型的日志打印语句，增加混乱。
     *
     * @param tag     String
     * @param enabled 本类是否打印日志
     * @return Logger
     */
    public static CameraLogger getLogger(String tag, boolean enabled) {
        return new CameraLogger(TextUtils2.concatTwo("Logger-", tag), enabled);
    }

    /**
     * 根据 Class 的 simpleName 生成一个 {@link CameraLogger}。
     * <p>
     * tag = "Logger-" + Class 的 simpleName。
     * <p>
     * 使用 {@link CameraLogger} 之前，请务必先调用 static {@link CameraLogger} getLogger(Class) 方法，并确保使用 {@link CameraLogger}，
     * 而不是 {@link android.util.Log}、{@link System#out} 等。
     * <p>
     * 最后建议使用 Android Studio 等工具，使得代码中不出现 {@link android.util.Log} 等其他类型的日志打印语句，增加混乱。
     *
     * @param clazz {@link Class}
     * @return Logger
     */
    public static CameraLogger getLogger(Class clazz) {
        // Only the simple name is used, so the package is dropped: a.b.Foo gives "Logger-Foo". A
        // null class throws NullPointerException here.
        return new CameraLogger("Logger-".concat(clazz.getSimpleName()), true);
    }

    /**
     * 根据 Class 的 simpleName 生成一个 {@link CameraLogger}。
     * <p>
     * tag = "Logger-" + Class 的 simpleName。
     * <p>
     * 使用 {@link CameraLogger} 之前，请务必先调用 static {@link CameraLogger} getLogger(Class) 方法，并确保使用 {@link CameraLogger}，
     * 而不是 {@link android.util.Log}、{@link System#out} 等。
     * <p>
     * 最后建议使用 Android Studio 等工具，使得代码中不出现 {@link android.util.Log} 等其他类型的日志打印语句，增加混乱。
     *
     * @param clazz   {@link Class}
     * @param enabled 本类是否打印日志
     * @return Logger
     */
    public static CameraLogger getLogger(Class clazz, boolean enabled) {
        return new CameraLogger("Logger-".concat(clazz.getSimpleName()), enabled);
    }

    /**
     * debug 级别日志，空实现
     *
     * @param message String
     */
    public void d(String message) {
    }

    /**
     * 输出 error 级别日志，回调标记为 false
     *
     * @param message String
     */
    public void e(String message) {
        // This is checked before the callback lookup, so a disabled logger never reaches the
        // callback.
        if (!mEnabled) {
            return;
        }
        // The callback is looked up on every call, so one installed after this logger was created
        // still applies. With none installed, the message is dropped.
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            // The plain methods (e, i, w, t) pass false here; the s-prefixed ones (sd, se, si, st,
            // sv, sw) pass true.
            callback.error(mName, message, false);
        }
    }

    /**
     * 输出 info 级别日志，回调标记为 false
     *
     * @param message String
     */
    public void i(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.info(mName, message, false);
        }
    }

    /**
     * 输出 debug 级别日志，回调标记为 true
     *
     * @param message String
     */
    public void sd(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.debug(mName, message, true);
        }
    }

    /**
     * 输出 error 级别日志，回调标记为 true
     *
     * @param message String
     */
    public void se(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.error(mName, message, true);
        }
    }

    /**
     * 输出 info 级别日志，回调标记为 true
     *
     * @param message String
     */
    public void si(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.info(mName, message, true);
        }
    }

    /**
     * 输出异常信息，回调标记为 true
     *
     * @param trace {@link Throwable}
     */
    public void st(Throwable trace) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.exception(mName, trace, true);
        } else {
            StackTraceElement[] stackTraceElements = trace.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                stackTraceElement.toString();
            }
        }
    }

    /**
     * 输出 verbose 级别日志，回调标记为 true
     *
     * @param message String
     */
    public void sv(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.verbose(mName, message, true);
        }
    }

    /**
     * 输出 warn 级别日志，回调标记为 true
     *
     * @param message String
     */
    public void sw(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.warn(mName, message, true);
        }
    }

    /**
     * 输出异常信息，回调标记为 false
     *
     * @param trace {@link Throwable}
     */
    public void t(Throwable trace) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.exception(mName, trace, false);
        } else {
            StackTraceElement[] stackTraceElements = trace.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                stackTraceElement.toString();
            }
        }
    }

    /**
     * verbose 级别日志，空实现
     *
     * @param message String
     */
    public void v(String message) {
    }

    /**
     * 输出 warn 级别日志，回调标记为 false
     *
     * @param message String
     */
    public void w(String message) {
        if (!mEnabled) {
            return;
        }
        CameraModule.LoggerCallback callback = CameraModule.getLoggerCallback();
        if (callback != null) {
            callback.warn(mName, message, false);
        }
    }

}
