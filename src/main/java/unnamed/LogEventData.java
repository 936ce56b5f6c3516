/*
 * Mutable holder for one log event's arguments, markers, slf4j level and attached throwable, with
 * getters for the level and the throwable.
 */
package unnamed;

import java.util.ArrayList;

import org.slf4j.event.Level;

public final class LogEventData {
    public Object[] arguments;
    public ArrayList markers;
    public Level level;
    public LoggedThrowable throwableProxy;

    public final Level getLevel() {
        return this.level;
    }

    public final LoggedThrowable getThrowableProxy() {
        return this.throwableProxy;
    }
}
