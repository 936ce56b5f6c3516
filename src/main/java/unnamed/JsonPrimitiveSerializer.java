/*
 * kotlinx.serialization serializer for JSON primitive values that works only with JSON encoders
 * and decoders. Serializing branches on the null value versus a literal. Deserializing reads a
 * whole element and rejects anything that is not a primitive with a JsonDecodingException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;

public final class JsonPrimitiveSerializer implements KSerializer {

    public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    /**
     * Named after JsonPrimitive, with no child element descriptors.
     */
    public static final BuiltDescriptor descriptor =
        ComposeFunctions.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", DataSlot.SLOT_9, new SerialDescriptor[0]);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JsonPrimitiveValue value = (JsonPrimitiveValue) obj;
        value.getClass();
        AppHelpers.requireJsonEncoder(encoder);

        // Any other JsonPrimitiveValue must be a JsonLiteralValue, or the cast in the else branch
        // throws ClassCastException.
        if (value instanceof JsonNullValue) {
            encoder.i(NullValueSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            encoder.i(LiteralSerializer.INSTANCE, (JsonLiteralValue) value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElementDecoder jsonDecoder = AppHelpers.requireJsonDecoder(decoder);
        JsonValue jsonObject = jsonDecoder.decodeElement();
        if (jsonObject instanceof JsonPrimitiveValue) {
            return (JsonPrimitiveValue) jsonObject;
        }
        StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
        String message = HashUtil.appendClassName(TypeFactory.FACTORY, jsonObject.getClass(), builder);
        // The element's text is put into the error only when includeInputInErrors is on. The
        // offset passed everywhere is -1.
        String input = jsonDecoder.getJson().configuration.includeInputInErrors
                ? ComposeUtils4.truncateInput(jsonObject.toString(), -1).toString()
                : null;
        throw new JsonDecodingException(ComposeUtils4.formatErrorMessage(-1, message, null, null, input), message, -1, null, input, null);
    }
}
