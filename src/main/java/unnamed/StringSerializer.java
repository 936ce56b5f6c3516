/*
 * kotlinx.serialization serializer for String. Decoding reads a string from the Decoder, and
 * encoding casts the value to String and writes it. Both directions share one static primitive
 * descriptor named "kotlin.String".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", DataSlot.SLOT_9);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-String value fails here with ClassCastException before anything is written.
        String str = (String) obj;
        encoder.encodeString(str);
    }
}
