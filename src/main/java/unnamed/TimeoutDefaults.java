/*
 * Builds one shared TimeoutConfig at class load: a 5000 ms timeout, count 0, a 5000 ms delay and a
 * 10000 ms maximum delay.
 */
package unnamed;

public abstract class TimeoutDefaults {

    public static final TimeoutConfig config;

    static {
        TimeoutConfig timeoutConfig = new TimeoutConfig();
        timeoutConfig.timeoutMillis = 5000;
        timeoutConfig.count = 0;
        timeoutConfig.delayMillis = 5000L;
        timeoutConfig.maxDelayMillis = 10000L;
        // final fixes only the reference; the fields inside stay assignable and are shared by
        // every reader.
        config = timeoutConfig;
    }
}
