/*
 * Holds one short value and turns it into an UnsignedShort message. Equality and hashing depend
 * only on that short.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShortValueHolder extends ValueBase {
    public short value;

    @Override // unnamed.ValueBase
    public final Object toMessage() {
        UnsignedShort unsignedShort = new UnsignedShort();
        short s = this.value;
        unsignedShort.value = s;
        // The fence keeps the copied value written before the new message is returned.
        VarHandle.storeStoreFence();
        return unsignedShort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof ShortValueHolder) && this.value == ((ShortValueHolder) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
