/*
 * Immutable holder of one boolean flag; the two-argument constructor ignores its Configuration and
 * keeps only the flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class FlagHolder2 {
    public final boolean enabled;

    public final boolean getEnabled() {
        return enabled;
    }

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagHolder2(boolean enabled, Configuration configuration) {
        this(enabled);
    }
}
