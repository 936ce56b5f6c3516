package unnamed;

/**
 * The logging configuration: the flags that say whether logging is on and which categories log.
 */
public final class LoggerConfig {
    public final FeatureFlags.Source settings;

    public LoggerConfig(FeatureFlags featureFlags) {
        this.settings = featureFlags.flagSource;
    }
}
