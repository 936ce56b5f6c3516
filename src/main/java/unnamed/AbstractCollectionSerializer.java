/*
 * Serializes a collection by encoding a size-bounded run of elements with one shared element
 * serializer, and deserializes by decoding elements into a builder object that subclasses fill
 * through setElement. Sizes and iterators come from collectionSize and collectionIterator of the
 * base class, and the descriptor comes from getDescriptor.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCollectionSerializer extends CollectionSerializerBase {

    /**
     * Used for every element in both directions, so all elements share one serializer.
     */
    public final KSerializer elementSerializer;

    public AbstractCollectionSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void readAll(Decoder3 decoder3, Object builder, int checkIndex, int size) {
        // A negative size marks an unknown count, and bulk reading cannot loop without one, so it
        // fails here before touching the builder.
        if (size < 0) {
            Intrinsics.throwIllegalState("Size must be known in advance when using READ_ALL");
        }
        // Element indices are offset by checkIndex, so with checkIndex 3 and size 2 the slots 3
        // and 4 are read.
        for (int index = 0; index < size; index++) {
            readElement(decoder3, checkIndex + index, builder);
        }
    }

    @Override
    public void readElement(Decoder3 decoder3, int index, Object builder) {
        // Decodes the slot with the element serializer and hands the result to setElement, which
        // decides where it lands in the builder.
        setElement(index, builder, decoder3.decodeSerializableElement(getDescriptor(), index, this.elementSerializer, null));
    }

    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.x(descriptor);
        Iterator iterator = collectionIterator(obj);
        // Exactly size elements are written, so the iterator must yield at least that many, and
        // any extra items are not encoded.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, this.elementSerializer, iterator.next());
        }
        // Closed with the same descriptor the composite encoder was obtained for.
        composite.endStructure(descriptor);
    }
}
