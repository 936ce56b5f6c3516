/*
 * A KSerializer that exposes its child serializers. By default it returns the shared
 * ComposeHelpers2.emptySerializers array for type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GenericSerializer extends KSerializer {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return ComposeHelpers2.emptySerializers;
    }
}
