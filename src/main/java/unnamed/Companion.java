/*
 * Exposes a serializer accessor that always returns the shared ReadOnlyMapSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public Companion() {
    }

    public final KSerializer serializer() {
        return ReadOnlyMapSerializer.INSTANCE;
    }
}
