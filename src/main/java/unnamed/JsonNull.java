/*
 * Singleton JSON null element. Its text is the literal null, and it serializes through
 * JsonNullSerializer, the same class its annotation names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableWith(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitiveBase
{
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getText()
    {
        // The four-character text null, not a Java null reference.
        return "null";
    }

    public final KSerializer serializer()
    {
        return JsonNullSerializer.INSTANCE;
    }
}
