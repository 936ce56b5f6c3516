/*
 * Serializer for a type with no values: deserialize and serialize always throw
 * SerializationException, and only getDescriptor returns normally, handing out the hl4.a value set
 * in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {
    /**
     * The shared instance; the class holds no per-instance state.
     */
    public static final NothingSerializer instance = new NothingSerializer();
    public static final hl4 descriptor;

    static {
        descriptor = hl4.a;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
