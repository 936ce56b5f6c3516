/*
 * Converts Boolean values to and from a kotlinx.serialization encoder or decoder, reusing one
 * shared INSTANCE and a primitive descriptor named "kotlin.Boolean".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", DataSlot.SLOT_1);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Boolean fails the cast, and a null fails on unboxing.
        encoder.encodeBoolean(Boolean.valueOf(((Boolean) value).booleanValue()));
    }

}
