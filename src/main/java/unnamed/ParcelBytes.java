/*
 * Keeps the whole byte array, while the base gets a 25-byte copy that is zero-padded when the
 * input is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ParcelBytes extends BytesHolder {

    public final byte[] mBytes;

    public ParcelBytes(byte[] bArr) {
        // The base keeps only the first 25 bytes.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.mBytes = bArr;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @Override
    public final byte[] getBytes() {
        return this.mBytes;
    }
}
