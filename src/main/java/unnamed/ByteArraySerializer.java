/*
 * Serializes byte arrays kept in a ByteArrayHolder through the element-by-element array serializer
 * base, coding each byte as an inline element. Decoding appends bytes one at a time to a growable
 * ByteArrayBuilder, and encoding writes the first i bytes of the holder's array.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArrayElementSerializer {

    public static final ByteArraySerializer instance = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        return ((ByteArrayHolder) obj).bytes.length;
    }

    @Override
    public final void readElement(Decoder3 decoder, int i, Object obj) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        byteArrayBuilder.getClass();
        byte b = decoder.decodeInlineElement(this.descriptor, i).decodeByte();
        // Capacity is checked before every append so that buffer[count++] always has a free slot.
        ArrayBuilderBase.ensureCapacityDefault(byteArrayBuilder);
        byteArrayBuilder.buffer[byteArrayBuilder.count++] = b;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        int length = bArr.length;
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder starts from the holder's array with count at its length, so decoded bytes go
        // after the existing ones.
        byteArrayBuilder.buffer = bArr;
        byteArrayBuilder.count = length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object emptyBuilder() {
        byte[] bArr = new byte[0];
        ByteArrayHolder byteArrayHolder = new ByteArrayHolder();
        byteArrayHolder.bytes = bArr;
        // The fence keeps the store of the bytes field from being reordered past stores made after
        // the holder is returned.
        VarHandle.storeStoreFence();
        return byteArrayHolder;
    }

    @Override
    public final void writeContent(ElementEncoder compositeEncoder, Object obj, int i) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        compositeEncoder.getClass();
        // Writes indices 0 to i-1, where i is the size passed in by the caller; an i larger than
        // the array length throws.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeInlineElement(this.descriptor, i2).encodeByte(bArr[i2]);
        }
    }
}
