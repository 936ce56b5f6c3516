/*
 * Picks the state source for the current mode: the fixed recorder model for a local source, the
 * secondary provider for a hardware camera source, and the primary provider otherwise.
 */
package unnamed;

import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.camera.model.RemoteModel;

public final class ValueResolver {
    public final RecorderModel constant;
    public final ValueProvider primary;
    public final ValueProvider secondary;
    public final RemoteModel mode;

    public ValueResolver(RecorderModel constant, ValueProvider primary, ValueProvider secondary, RemoteModel mode) {
        // Each getClass call rejects a null argument with a NullPointerException at construction.
        constant.getClass();
        primary.getClass();
        secondary.getClass();
        mode.getClass();
        this.constant = constant;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
    }

    public final StateHolder6 resolve() {
        if (mode.isLocalSource()) {
            return constant;
        }
        if (mode.isHwCamSource()) {
            Object object = secondary.get();
            // A null value from the provider throws here, before the cast.
            object.getClass();
            return (StateHolder6) object;
        }
        Object object = primary.get();
        object.getClass();
        return (StateHolder6) object;
    }
}
