/*
 * Serializes short arrays element by element through the primitive array serializer base, using
 * ShortArrayBuffer as the growable builder while decoding. toBuilder wraps an existing array,
 * readElement appends each decoded short, and writeContent encodes the first size entries.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        ShortArrayBuffer shortArrayBuffer = (ShortArrayBuffer) obj;
        shortArrayBuffer.getClass();
        short decodeShortElement = decoder.decodeShortElement(descriptor, index);
        // Capacity must be ensured before writing at index size, the next free slot; only then is
        // the value stored and size incremented.
        ArrayBuilder.ensureCapacityDefault(shortArrayBuffer);
        shortArrayBuffer.values[shortArrayBuffer.size] = decodeShortElement;
        shortArrayBuffer.size++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortArrayBuffer shortArrayBuffer = new ShortArrayBuffer();
        // The builder adopts the given array with size set to its length, so an empty array gives
        // size 0, and then calls ensureCapacity(10).
        shortArrayBuffer.values = sArr;
        shortArrayBuffer.size = sArr.length;
        shortArrayBuffer.ensureCapacity(10);
        return shortArrayBuffer;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int size) {
        short[] sArr = (short[]) obj;
        elementEncoder.getClass();
        sArr.getClass();
        // Only indices 0 to size-1 are encoded, so size must not exceed the array length or
        // indexing throws.
        for (int index = 0; index < size; index++) {
            elementEncoder.encodeShortElement(descriptor, index, sArr[index]);
        }
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
