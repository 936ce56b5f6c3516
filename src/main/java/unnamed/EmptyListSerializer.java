/*
 * Encodes an empty list as an empty structure and decodes one back into the held emptyList
 * instance, getting its descriptor lazily from the LazyRef.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

public final class EmptyListSerializer implements KSerializer {
    public EmptyList emptyList;
    public LazyRef descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Unit unit = Unit.INSTANCE;
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // A decoder not reading sequentially must report the end of the structure (index -1)
        // first; any real element index means the input was not empty and is rejected.
        if (!structureDecoder.decodeSequentially()) {
            int elementIndex = structureDecoder.decodeElementIndex(getDescriptor());
            if (elementIndex != -1) {
                throw new SerializationException(CommonUtils.concatIntString(elementIndex, "Unexpected index "));
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return this.emptyList;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Nothing is written between opening and closing the structure.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
