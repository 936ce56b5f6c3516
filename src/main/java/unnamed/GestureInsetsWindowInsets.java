/*
 * Window insets that read system-gesture, mandatory-gesture and tappable-element insets from the
 * platform WindowInsets. Each is converted to EdgeInsets on first request and kept in a field, so
 * later calls return the same object. Insetting is delegated to the platform insets, and the
 * result is wrapped with null as the first argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends BaseWindowInsetsImpl {
    /**
     * A null value means not yet computed. These initializers also run in the copying constructor,
     * so a copy starts with empty caches and recomputes them.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public GestureInsetsWindowInsets(CompatWindowInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        // The platform insets do the shrinking, and a new compat wrapper is built around the
        // result.
        return CompatWindowInsets.wrap(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = EdgeInsets.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = EdgeInsets.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = EdgeInsets.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    public GestureInsetsWindowInsets(CompatWindowInsets compatInsets, GestureInsetsWindowInsets other) {
        super(compatInsets, other);
    }
}
