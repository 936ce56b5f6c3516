/*
 * Holds the logging switches and hands out one cached Logger2 per Category. A logger is enabled
 * only when both the global enabled flag and that category's flag in settings are true. Each
 * logger gets callbacks built around this manager for messages and exceptions. toString renders
 * the buffered lines that CrashReporter attaches to crash reports.
 */
package com.obrodex.android.utils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.CameraDbLambda;
import unnamed.LogFormatter;
import unnamed.LogStorage;
import unnamed.Logger2;

public final class LoggerManager {
    /**
     * The log categories. Each is switched on by its lower-case name in the logging flags
     * ("camera", "live_stream", ...).
     */
    public enum Category {
        DEFAULT,
        CAMERA,
        RECORDER,
        REMOTE,
        HARDWARE,
        LIVE_STREAM,
        TEST,
        WEAR,
        REST_API,
        DISCOVERY;

        public final String getLowerCaseName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** The logging flags: "enabled" and one entry per category, by lower-case name. */
    public Map settings;
    public boolean enabled;
    public LogFormatter formatter;
    public HashMap loggers;
    public LogStorage logSink;
    public ArrayList buffer;
    public String tag;
    public int maxLevel;

    // creates the logger for a category on first use and caches it
    public final Logger2 getCategoryLogger(Category category) {
        HashMap loggers = this.loggers;
        // The enabled value is computed only here, when the logger is first made, so later flag
        // changes do not reach the value passed to an existing logger.
        if (loggers.get(category) == null) {
            boolean categoryEnabled = false;
            if (this.enabled) {
                String lowerCaseName = category.getLowerCaseName();
                Boolean flag = (Boolean) this.settings.get(lowerCaseName);
                // A missing flag counts as off.
                if (flag != null ? flag.booleanValue() : false) {
                    categoryEnabled = true;
                }
            }
            // Uses the upper-case enum name: tag "App" with CAMERA gives "App_CAMERA", while the
            // settings key is "camera".
            String name = this.tag + "_" + category.name();
            CategoryLogAppender first = new CategoryLogAppender(this);
            CategoryExceptionLogger second = new CategoryExceptionLogger(this);
            CameraDbLambda lambda = new CameraDbLambda(12);
            lambda.capturedFirst = this;
            lambda.capturedSecond = category;
            // The fence orders the captured-field writes before the lambda is published into the
            // map.
            VarHandle.storeStoreFence();
            loggers.put(category, new Logger2(categoryEnabled, name, message -> {
                        first.invoke((String) message);
                        return kotlin.Unit.INSTANCE;
                    }, error -> {
                        second.invoke((Exception) error);
                        return kotlin.Unit.INSTANCE;
                    }, message -> lambda.invoke(message)));
        }
        return (Logger2) loggers.get(category);
    }

    @Override
    public final String toString() {
        // Joins a snapshot of buffer with ", ", putting a newline before each line, so ["a", "b"]
        // gives "\na, \nb". A limit of -1 means no cut, so "..." is never added.
        return CollectionsKt.joinToString(CollectionsKt.toList(this.buffer), ", ", "", "", -1, "...", line -> "\n" + line);
    }
}
