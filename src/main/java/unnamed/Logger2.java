package unnamed;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Writes lines as timestamp, level tag and message to sink, and only while enabled.
 */
public final class Logger2 {
    public static final int LEVEL_NONE = 0;
    /** The level the pipeline reads before logging; lines are written at every level. */
    public static int level = LEVEL_NONE;
    public final String tag;

    public final boolean enabled;
    public final UnaryFunction sink;
    public final UnaryFunction secondarySink;
    public final UnaryFunction fatalSink;
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

    static {
        new Logger2(true, "CAM_", new DispatchFunction1(25), new DispatchFunction1(26), new DispatchFunction1(27));
    }
    /** The logger of camera code that holds no category logger of its own. */
    private static final Logger2 CAMERA = new Logger2(true, "CAM_", new DispatchFunction1(25), new DispatchFunction1(26), new DispatchFunction1(27));

    /** Writes a warning line through the camera logger. */
    public static void warn(String message) {
        CAMERA.logWarning(message);
    }

    /** A logger whose lines carry [tag], writing to the same sinks as the camera logger. */
    public static Logger2 withTag(String tag) {
        return new Logger2(true, tag, new DispatchFunction1(25), new DispatchFunction1(26), new DispatchFunction1(27));
    }

    public Logger2(boolean _enabled, String _tag, UnaryFunction _sink, UnaryFunction _secondarySink, UnaryFunction _fatalSink){
        enabled = _enabled;
        tag = _tag;
        sink = _sink;
        secondarySink = _secondarySink;
        fatalSink = _fatalSink;
    }
    public final void logDebug(String message) {
        if (enabled) {
            sink.invoke(TextUtils2.concatThree(timestamp(), "-D: ", message));
        }
    }
    /**
     * fatalSink receives the bare message whenever fatal is true, even when logging is disabled.
     */
    public final void logError(String message, boolean fatal){
        if (enabled) {
            sink.invoke(TextUtils2.concatThree(timestamp(), "-E: ", message));
        }
        if (fatal){
            fatalSink.invoke(message);
        }
    }
    /** An error line; with [fatal] the message also goes to the fatal sink. */
    public final void log(String message, boolean fatal) {
        logError(message, fatal);
    }

    public final void logInfo(String message){
        if (enabled) {
            sink.invoke(TextUtils2.concatThree(timestamp(), "-I: ", message));
        }
    }
    public final void logWarning(String message){
        if (enabled) {
            sink.invoke(TextUtils2.concatThree(timestamp(), "-W: ", message));
        }
    }
    /**
     * Local wall-clock time with millisecond precision, such as "14:03:27.512".
     */
    public final String timestamp(){
        return LocalDateTime.now().format(timeFormatter);
    }

    /**
     * Writes the same error line as logError, but it never reaches fatalSink.
     */
    public static void logErrorWithCause(Logger2 instance, String message, IOException cause) {
        if (instance.enabled) {
            instance.sink.invoke(TextUtils2.concatThree(instance.timestamp(), "-E: ", message));
        }
    }
}
