/*
 * Immutable holder of a single boolean flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationFlag {
    public final boolean enabled;

    public ConfigurationFlag(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The Configuration argument is ignored; only the flag is stored.
     */
    public ConfigurationFlag(boolean enabled, Configuration configuration) {
        this(enabled);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
