/*
 * Serializes and deserializes JSON tree values and works only with JSON-format encoders and
 * decoders. Reading hands the whole tree to the JSON decoder. Writing picks a serializer by the
 * value's runtime subtype and passes it, with the value, to the encoder's i.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Descriptor named after the sealed JsonElement type, with an empty array of element
     * descriptors.
     */
    public static final BuiltDescriptor descriptor = ComposeFunctions.buildDescriptor("kotlinx.serialization.json.JsonElement", SealedKind.INSTANCE, new SerialDescriptor[0], new MultiFunction(15));

    @Override
    public final Object deserialize(Decoder decoder) {
        return AppHelpers.requireJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonValue jsonValue = (JsonValue) obj;
        jsonValue.getClass();
        AppHelpers.requireJsonEncoder(encoder);
        if (jsonValue instanceof JsonPrimitive) {
            encoder.i(JsonPrimitiveSerializer.instance, jsonValue);
        } else if (jsonValue instanceof JsonObject) {
            encoder.i(ReadOnlyMapSerializer.INSTANCE, jsonValue);
        } else {
            // A JsonValue that is none of primitive, object or array reaches noWhenBranchMatched,
            // and nothing is encoded.
            if (!(jsonValue instanceof JsonArray)) {
                ThrowHelpers.noWhenBranchMatched();
                return;
            }
            encoder.i(MessageListSerializer.INSTANCE, jsonValue);
        }
    }
}
