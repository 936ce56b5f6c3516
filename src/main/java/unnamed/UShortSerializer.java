/*
 * kotlinx.serialization serializer for UnsignedShort: both directions carry the raw short field
 * through an inline encoder or decoder opened with descriptor, which is built from the serial name
 * kotlin.UShort and ShortValueSerializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = ReflectionHelpers.createStringSerializer("kotlin.UShort", ShortValueSerializer.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        short decoded = decoder.decodeInline(descriptor).decodeShort();
        UnsignedShort ushort = new UnsignedShort();
        ushort.value = decoded;
        // Keeps the write of value ahead of the store that publishes ushort.
        VarHandle.storeStoreFence();
        return ushort;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an UnsignedShort; anything else raises ClassCastException.
        encoder.encodeInline(descriptor).encodeShort(((UnsignedShort)obj).value);
    }
}
