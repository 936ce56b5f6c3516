package com.obrodex.android.utils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.Canvas2;
import unnamed.CameraDbLambda;
import unnamed.CollectionUtils;
import unnamed.EntryTransform;
import unnamed.LogSink;
import unnamed.Logger2;
import unnamed.TextUtils2;
import unnamed.ta2;

public final class LoggerManager {
    public Canvas2 settings;
    public boolean enabled;
    public ta2 formatter;
    public HashMap loggers;
    public LogSink logSink;
    public ArrayList buffer;
    public String tag;
    public int bufferSize;

    // creates the logger for a category on first use and caches it
    public final Logger2 getCategoryLogger(LoggerManager$Category category) {
        HashMap loggers = this.loggers;
        // A category is enabled only when logging is on and its lowercase name maps to true in
        // settings; a missing entry means disabled.
        if (loggers.get(category) == null) {
            boolean categoryEnabled = false;
            if (this.enabled) {
                String lowerCaseName = category.getLowerCaseName();
                Boolean flag = (Boolean) ((Map) this.settings.enabledCategories).get(lowerCaseName);
                if (flag != null ? flag.booleanValue() : false) {
                    categoryEnabled = true;
                }
            }
            String name = TextUtils2.j(this.tag, "_", category.name());
            LoggerManager$getCategoryLogger$1 first = new LoggerManager$getCategoryLogger$1(this);
            LoggerManager$getCategoryLogger$2 second = new LoggerManager$getCategoryLogger$2(this);
            CameraDbLambda lambda = new CameraDbLambda(12);
            lambda.first = this;
            lambda.second = category;
            VarHandle.storeStoreFence();
            // The enabled state is fixed when the logger is cached; later settings changes do not
            // reach an existing logger.
            loggers.put(category, new Logger2(categoryEnabled, name, first, second, lambda));
        }
        return (Logger2) loggers.get(category);
    }

    @Override
    public final String toString() {
        // Renders the buffered entries as a single string; the crash report includes this text.
        return CollectionUtils.x0(CollectionUtils.c1(this.buffer), null, null, null, new EntryTransform(2), 31);
    }
}
