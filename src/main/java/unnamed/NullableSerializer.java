/*
 * Adds null handling around valueSerializer. serialize calls encoder.m for null and otherwise
 * calls encoder.i with valueSerializer. deserialize checks decodeNotNullMark before delegating.
 * descriptor is returned as stored, while equality and hashing use only valueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public KSerializer valueSerializer;
    public NullableDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            // valueSerializer is cast to Deserializer here, so it must also be of that type.
            return decoder.decodeSerializableValue((Deserializer) valueSerializer);
        }
        return decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class, not a subclass. descriptor is not compared, so two
        // wrappers with equal value serializers are equal.
        if (other != null && NullableSerializer.class == other.getClass()) {
            NullableSerializer that = (NullableSerializer) other;
            if (!Equality.areEqual(this.valueSerializer, that.valueSerializer)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also uses only valueSerializer; a null valueSerializer throws
        // here.
        return this.valueSerializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.i((KSerializer) this.valueSerializer, value);
            return;
        }
        encoder.m();
    }
}
