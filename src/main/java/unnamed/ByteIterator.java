/*
 * Adapts a primitive byte cursor to Iterator: next boxes the value from nextByte, and remove
 * always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ByteIterator implements ByteCursor {
    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
