/*
 * Supplies the shared JSON element serializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
