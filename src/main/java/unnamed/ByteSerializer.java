/*
 * Serializes single bytes for kotlinx.serialization through one shared instance. Decoding reads a
 * byte with decodeByte, and encoding narrows any Number to a byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    /**
     * Descriptor under the serial name kotlin.Byte; getDescriptor always returns this one shared
     * object.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", DataSlot.SLOT_2);

    @Override
    public final Object deserialize(Decoder decoder) {
        Byte decodeByte = decoder.decodeByte();
        return decodeByte;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ByteSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Any Number is accepted and narrowed, so values outside the byte range are truncated,
        // e.g. 300 becomes 44.
        encoder.encodeByte(((Number)o).byteValue());
    }
}
