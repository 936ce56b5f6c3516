/*
 * Serializes Int values for kotlinx.serialization through one shared INSTANCE and a fixed
 * descriptor named "kotlin.Int". serialize accepts any Number and passes its intValue() to
 * encoder.w, so 3.9 becomes 3. deserialize returns decoder.decodeInt() boxed as an Integer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializer for Kotlin Int values
public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final r45 descriptor =
            new r45("kotlin.Int", p45.g);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int n = ((Number) value).intValue();
        encoder.w(n);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
