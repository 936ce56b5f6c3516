/*
 * Memory accessor over a supplied Unsafe instance that reads and writes boolean, byte, float and
 * double values in objects through shared helpers. Each method gives the same result for either
 * kind. Byte access goes through UnsafeBytes, which picks the big-endian or little-endian helper
 * from a flag. Float and double reuse the int and long accessors through bit conversion. Raw
 * address access throws UnsupportedOperationException, and supportsByteBufferAccess always returns
 * false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    /**
     * Selects a switch branch in each method, though the two branches of every switch are
     * identical.
     */
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    /**
     * Copying from a raw address is not available here; any call throws
     * UnsupportedOperationException.
     */
    @Override
    public final void copyMemory(long j, byte[] bArr, long j2, long j3) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        // Reads one byte with the order-specific helper, and any nonzero byte counts as true: 0 is
        // false, while 1 or 255 are true.
        switch (this.kind) {
            case 0:
                if (UnsafeBytes.bigEndian) {
                    if (UnsafeBytes.getByteBigEndian(obj, j) != 0) {
                        return true;
                    }
                } else if (UnsafeBytes.getByteLittleEndian(obj, j) != 0) {
                    return true;
                }
                return false;
            default:
                if (UnsafeBytes.bigEndian) {
                    if (UnsafeBytes.getByteBigEndian(obj, j) != 0) {
                        return true;
                    }
                } else if (UnsafeBytes.getByteLittleEndian(obj, j) != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final byte getByteAt(long j) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final byte getByte(Object obj, long j) {
        switch (this.kind) {
            case 0:
                if (UnsafeBytes.bigEndian) {
                    return UnsafeBytes.getByteBigEndian(obj, j);
                }
                return UnsafeBytes.getByteLittleEndian(obj, j);
            default:
                if (UnsafeBytes.bigEndian) {
                    return UnsafeBytes.getByteBigEndian(obj, j);
                }
                return UnsafeBytes.getByteLittleEndian(obj, j);
        }
    }

    /**
     * Reinterprets the 64 bits from getLong as a double without numeric conversion; the bit
     * pattern of 1.0 reads back as 1.0.
     */
    @Override
    public final double getDouble(Object obj, long j) {
        switch (this.kind) {
            case 0:
                return Double.longBitsToDouble(getLong(obj, j));
            default:
                return Double.longBitsToDouble(getLong(obj, j));
        }
    }

    /**
     * Reinterprets the 32 bits from getInt as a float; for example, the int 0x3F800000 reads as
     * 1.0f.
     */
    @Override
    public final float getFloat(Object obj, long j) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(getInt(obj, j));
            default:
                return Float.intBitsToFloat(getInt(obj, j));
        }
    }

    @Override
    public final long getLongAt(long j) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes true as byte 1 and false as 0 through the order-specific helper, and getBoolean reads
     * any nonzero byte back as true.
     */
    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        byte b;
        switch (this.kind) {
            case 0:
                if (UnsafeBytes.bigEndian) {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                }
                byte b2 = 0;
                if (z) {
                    b2 = 1;
                }
                UnsafeBytes.putByteLittleEndian(obj, j, b2);
                return;
            default:
                if (UnsafeBytes.bigEndian) {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                }
                byte b3 = 0;
                if (z) {
                    b3 = 1;
                }
                UnsafeBytes.putByteLittleEndian(obj, j, b3);
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                if (UnsafeBytes.bigEndian) {
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeBytes.bigEndian) {
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    /**
     * Stores the IEEE 754 bits of d with putLong. doubleToLongBits folds every NaN into one
     * canonical pattern, so getDouble returns that NaN rather than the original payload.
     */
    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    /**
     * Stores the float's bits with putInt. floatToIntBits folds every NaN into the canonical
     * pattern, so getFloat returns that NaN rather than the original payload.
     */
    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean supportsByteBufferAccess() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
