package unnamed;

import java.util.Map;

/**
 * The app's feature flags: named booleans ("enabled" and one per logging category) that
 * AppServiceProviders.provideFeatureFlags reads once from a JSON literal.
 */
public final class FeatureFlags implements AppEnvironment {

    /** The flag map by name; LoggerConfig hands it to the LoggerManager as its settings. */
    public static final class Source {
        public Map values;
    }

    /** The "enabled" flag of the most recently built flags; false until one is built. */
    private static volatile boolean enabled;

    public Source flagSource;

    public static boolean isEnabled() {
        return enabled;
    }

    /** Called once the flag map is set, so that isEnabled() answers from it. */
    public void publish() {
        Object value = flagSource != null && flagSource.values != null ? flagSource.values.get("enabled") : null;
        enabled = Boolean.TRUE.equals(value);
    }
}
