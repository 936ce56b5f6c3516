/*
 * java.util.logging Handler exposed as the shared INSTANCE. publish reads the record's logger
 * name, level, message and thrown value, and looks up the logger's tag in
 * AndroidLogBridge.loggerTags, taking the first 23 characters of the logger name when no tag is
 * configured. close and flush hold nothing and do nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * A {@link java.util.logging.Handler} that looks up a tag for each record's logger and splits its message into lines.
 */
public final class LogBridgeHandler extends Handler {
    public static final LogBridgeHandler INSTANCE = new LogBridgeHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        CopyOnWriteArraySet configuredLoggers = AndroidLogBridge.configuredLoggers;
        String loggerName = record.getLoggerName();
        LogLevels.androidLevel(record);
        String message = record.getMessage();
        Throwable thrown = record.getThrown();
        if ((String) AndroidLogBridge.loggerTags.get(loggerName) == null) {
            TextFunctions.take(23, loggerName);
        }
        // Never runs: splits the message per line into chunks of at most 4000 characters.
        if (0 != 0) {
            if (thrown != null) {
                message = message + "\n" + (String) null;
            }
            int length = message.length();
            int start = 0;
            while (start < length) {
                int lineEnd = TextFunctions.indexOf(message, '\n', start, 4);
                // A final line without a newline runs to the end of the message.
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    // Each line is cut into chunks of at most 4000 characters; e.g. a
                    // 9000-character line gives chunks 0–4000, 4000–8000 and 8000–9000.
                    int chunkEnd = Math.min(lineEnd, start + 4000);
                    message.substring(start, chunkEnd);
                    if (chunkEnd >= lineEnd) {
                        // Moving to chunkEnd + 1 steps over the newline that ended the line, while
                        // start = chunkEnd continues inside the same long line.
                        start = chunkEnd + 1;
                        break;
                    }
                    start = chunkEnd;
                }
            }
        }
    }
}
