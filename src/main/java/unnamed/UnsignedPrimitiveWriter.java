/*
 * Writes bytes, ints, longs and shorts as the decimal text of their unsigned value. The raw flag
 * chooses between writeString and a line written to data, which must be a DataWriter or the cast
 * fails.
 */
package unnamed;

public final class UnsignedPrimitiveWriter extends ValueWriter {
    public boolean raw;

    public UnsignedPrimitiveWriter(int kind) {
        super(kind);
    }

    @Override
    public final void writeByte(byte byteVal) {
        // A byte of -1 is written as "255".
        int unsigned = Byte.toUnsignedInt(byteVal);
        String value = String.valueOf(unsigned);
        if (this.raw) {
            this.writeString(value);
        } else {
            ((DataWriter)this.data).writeLine(value);
        }

    }

    @Override
    public final void writeInt(int intVal) {
        // An int of -1 is written as "4294967295".
        String value = Integer.toUnsignedString(intVal);
        if (this.raw) {
            this.writeString(value);
        } else {
            ((DataWriter)this.data).writeLine(value);
        }

    }

    @Override
    public final void writeLong2(long longVal) {
        // A long of -1 is written as "18446744073709551615".
        String value = Long.toUnsignedString(longVal);
        if (this.raw) {
            this.writeString(value);
        } else {
            ((DataWriter)this.data).writeLine(value);
        }

    }

    @Override
    public final void writeShort(short shortVal) {
        // The short -32768 is written as "32768".
        int unsigned = Short.toUnsignedInt(shortVal);
        String value = String.valueOf(unsigned);
        if (this.raw) {
            this.writeString(value);
        } else {
            ((DataWriter)this.data).writeLine(value);
        }

    }
}
