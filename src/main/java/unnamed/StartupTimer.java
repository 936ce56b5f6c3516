/*
 * Static timing log. START stores the current time under a key; END removes that key and sends its
 * elapsed time and the time since the reference start to the configured DebugLogger.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class StartupTimer {
    public static volatile long startMillis = 0;
    public static DebugLogger logger = null;
    public static final LinkedHashMap startTimes = new LinkedHashMap();

    public static void setLogger(DebugLogger logger) {
        StartupTimer.logger = logger;
        // Resets the reference time and discards pending starts, so later totals count from this
        // call.
        startMillis = System.currentTimeMillis();
        startTimes.clear();
    }

    public static void logEvent(String str, com.obrodex.android.utils.StartupTimer.Event event) {
        event.getClass();
        long million = System.currentTimeMillis();
        // If setLogger was never called, the first event sets the reference time.
        if (startMillis == 0) {
            startMillis = million;
        }
        switch (event) {
            case START:
                startTimes.put(str, Long.valueOf(million));
                return;
            case END:
                Long startTime = (Long) startTimes.remove(str);
                // An END with no matching START measures from startMillis instead. For example,
                // with startMillis 1000 and now 1500, both figures are 500ms. With no logger set,
                // nothing is printed.
                long sinceStart = million - (startTime != null ? startTime : startMillis);
                long timeSinceAppStart = million - startMillis;
                DebugLogger logger = StartupTimer.logger;
                if (logger != null) {
                    logger.logDebug("[" + str + "] " + sinceStart + "ms. Total: " + timeSinceAppStart + "ms");
                    return;
                }
                return;
            default:
                ThrowHelpers.noWhenBranchMatched();
        }
    }
}
