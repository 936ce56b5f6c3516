/*
 * Exposes a JSON stream as a read-only iterator of decoded values. hasNext peeks at the shared
 * lexer's next token type and reports true until it equals 10. next builds a new object-mode
 * streaming decoder on the same lexer and decodes one value with the stored deserializer. remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.json.Json;

public final class JsonElementIterator implements Iterator, EntryMarker {
    public Json json;
    public JsonLexer lexer;
    public Deserializer deserializer;

    @Override
    public final boolean hasNext() {
        return this.lexer.peekTokenType() != 10;
    }

    @Override
    public final Object next() {
        return new kotlinx.serialization.json.internal.StreamingJsonDecoder(this.json, WriteMode.OBJ, this.lexer, this.deserializer.getDescriptor(), null).decodeSerializableValue(this.deserializer);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
