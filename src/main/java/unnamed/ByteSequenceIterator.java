/*
 * Hands out bytes from a byte source for a fixed count, starting a fresh pass over the source
 * whenever the current iterator runs dry, so remaining alone decides how many come out.
 */
package unnamed;

public final class ByteSequenceIterator implements ElementIterator {
    public ByteSource source;
    public NativeByteIterator byteIterator;
    public int remaining;

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        // Restart from the source once the current pass is exhausted.
        if (!this.byteIterator.hasNext()) {
            this.byteIterator = (NativeByteIterator) this.source.bytes().iterator();
        }
        this.remaining--;
        return this.byteIterator.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
