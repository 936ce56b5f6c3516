/*
 * Closeable source that reads up to a requested byte count into a DataBuffer sink and returns a
 * long.
 */
package unnamed;

public interface BufferSource extends AutoCloseable {
    long readAtMostTo(DataBuffer sink, long byteCount);
}
