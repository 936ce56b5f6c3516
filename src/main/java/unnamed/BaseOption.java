/*
 * Abstract option whose visibility and persistence are fixed at construction from a flags bitmask,
 * while enabled stays mutable and subclasses supply the key and title.
 */
package unnamed;

import android.content.Context;

public abstract class BaseOption {
    public final boolean visible;
    public final boolean persistent;

    public boolean enabled;

    public BaseOption(
            final boolean visible,
            final int flags
    ) {
        // Bit 2 hides the option whatever visible says, and bit 4 alone sets persistence; flags 6
        // gives hidden and persistent.
        boolean visibleValue = (flags & 2) != 0 ? false : visible;
        boolean persistentValue = (flags & 4) != 0;
        this.visible = visibleValue;
        this.persistent = persistentValue;
    }
    public abstract String getKey();
    public abstract String getTitle(Context context);
}
