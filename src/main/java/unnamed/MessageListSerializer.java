/*
 * Writes a MessageList as a plain list of JSON nodes and reads one back the same way, after
 * passing the encoder or decoder through a JSON requirement check. Reading reuses a list codec
 * over JsonNodeSerializer and wraps its result; writing opens the list structure itself and
 * encodes each element by position.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MessageListSerializer implements KSerializer {
    public static final MessageListSerializer INSTANCE = new MessageListSerializer();
    public static final MessageListDescriptor DESCRIPTOR = MessageListDescriptor.INSTANCE;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AppHelpers.requireJsonDecoder(decoder);
        return new MessageList((List) new ListCodec(JsonNodeSerializer.INSTANCE, 0).decodeElements(decoder));
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Collection value = (MessageList) obj;
        value.getClass();
        AppHelpers.requireJsonEncoder(encoder);
        JsonNodeSerializer elementSerializer = JsonNodeSerializer.INSTANCE;
        // The list descriptor is built from the element descriptor, so the written shape matches
        // what the list codec reads.
        DescriptorHolder descriptorHolder = new DescriptorHolder(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        int size = value.size();
        ElementEncoder elementEncoder = encoder.x(descriptorHolder);
        Iterator it = value.iterator();
        // The count is taken from size() before the loop; a three-message list is written at
        // indexes 0, 1 and 2, then the structure is closed.
        for (int i = 0; i < size; i++) {
            elementEncoder.encodeSerializableElement(descriptorHolder, i, elementSerializer, it.next());
        }
        elementEncoder.endStructure(descriptorHolder);
    }
}
