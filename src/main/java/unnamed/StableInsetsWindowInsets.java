/*
 * Window insets wrapper that adds stable insets to the base implementation, reading them once from
 * the platform WindowInsets and caching the result. The copy constructor carries the cached value
 * over, and both consume methods wrap the platform's consumed insets in a new InsetsCompat,
 * passing null as the first argument.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsBaseImpl {
    /**
     * Cache for getStableInsets; null until the first read.
     */
    public EdgeInsets stableInsets2 = null;

    public StableInsetsWindowInsets(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public StableInsetsWindowInsets(InsetsCompat host, StableInsetsWindowInsets instance) {
        super(host, instance);
        this.stableInsets2 = instance.stableInsets2;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.fromPlatform(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.fromPlatform(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // Built on the first call from the four platform stable inset edges, then returned from
        // the cache on later calls.
        if (this.stableInsets2 == null) {
            WindowInsets insets = this.platformInsets;
            this.stableInsets2 = EdgeInsets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets2;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
