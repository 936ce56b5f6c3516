/*
 * A mutable record pairing a byte string with a count and a timestamp.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringRecord {
    public int count;
    public ByteString data;
    public long timestamp;
}
