/*
 * A serializer for the JSON null value that works only with JSON decoders and encoders. Its
 * descriptor is named kotlinx.serialization.json.JsonNull, decoding accepts only a null literal,
 * and encoding calls m on the encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;

public final class q33 implements KSerializer {
    /**
     * A shared singleton; the class holds no per-instance state.
     */
    public static final q33 a = new q33();

    public static final BuiltSerialDescriptor b = ComposeFunctions.createDescriptor("kotlinx.serialization.json.JsonNull", ScalarSpec.DEFAULT, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        AppHelpers.requireJsonDecoder(decoder);
        // decodeNotNullMark returns true when the next value is not null, so any non-null input
        // fails here with the "Expected 'null' literal" error.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException(ComposeUtils4.unexpectedTokenMessage(-1, "Expected 'null' literal", null, null, null), "Expected 'null' literal", -1, null, null, null);
        }
        decoder.decodeNull();
        return o33.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((o33) obj).getClass();
        // The value was cast and null-checked on the line before, so a value of the wrong type
        // fails before anything reaches the encoder.
        AppHelpers.requireJsonEncoder(encoder);
        encoder.m();
    }
}
