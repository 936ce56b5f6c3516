/*
 * Gives SLF4J's shared no-op logger for every name, so anything logged through it is discarded.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

public final class NopLoggerFactory implements LoggerProvider {
    @Override
    public final LoggerApi getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
