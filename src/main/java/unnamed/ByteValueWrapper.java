package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * A byte constant whose string form is written as a {@code .toByte()} call.
 * <p>
 * ByteValueWrapper extends TypedWrapper2 and resolves to the primitive byte type.
 */
public final class ByteValueWrapper extends TypedWrapper2 {

    public ByteValueWrapper(byte value) {
        super(value);
    }

    @Override
    public final ItemType resolveType(NodeSource ctx) {
        return ctx.getDescriptor().primitiveType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // value must be a Number, e.g. -5 is written as "-5.toByte()".
        int byteValue = ((Number) this.value).intValue();
        return byteValue + ".toByte()";
    }
}
