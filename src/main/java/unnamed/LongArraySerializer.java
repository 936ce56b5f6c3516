/*
 * Serializes LongArrayHolder values as a sequence of inline long elements. writeElements encodes
 * the first size entries. Decoding goes through a LongArrayBuilder created by toBuilder, which
 * readElement extends by one decoded long per call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(SerialDescriptors.SERIALIZER);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        LongArrayHolder longArrayHolder = (LongArrayHolder) obj;
        return longArrayHolder.values.length;
    }

    @Override
    public final void readElement(Decoder3 decoder3, int index, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        longArrayBuilder.getClass();
        // index only selects the inline element to decode. The value is stored at the builder's
        // current size, not at index.
        long decodedValue = decoder3.decodeInlineElement(this.descriptor, index).decodeLong();
        // The buffer is grown here when needed, so the write stays within the array.
        ArrayBuilder.ensureMutable(longArrayBuilder);
        longArrayBuilder.ensureCapacity(longArrayBuilder.size + 1);
        long[] buffer = longArrayBuilder.values;
        // Example: with size 3 the value lands in buffer[3] and size becomes 4.
        int position = longArrayBuilder.size;
        longArrayBuilder.size = position + 1;
        buffer[position] = decodedValue;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((LongArrayHolder) obj).values;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The builder starts from the existing values with size at their end, so decoded
        // elements append after them.
        longArrayBuilder.values = values;
        longArrayBuilder.size = values.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        // Creates a new zero-length array, and the fence keeps the values store ordered before the
        // holder is handed out.
        long[] values = new long[0];
        LongArrayHolder longArrayHolder = new LongArrayHolder();
        longArrayHolder.values = values;
        VarHandle.storeStoreFence();
        return longArrayHolder;
    }

    @Override
    public final void writeElements(ElementEncoder elementEncoder, Object obj, int size) {
        long[] values = ((LongArrayHolder) obj).values;
        elementEncoder.getClass();
        // size must not exceed the array length, or the array read throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            elementEncoder.encodeInlineElement(this.descriptor, index).encodeLong(values[index]);
        }
    }
}
