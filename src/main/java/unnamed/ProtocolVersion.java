/*
 * A VersionBase whose DEFAULT_VERSION holds the three segments 1, 0, 7, each passed in as a copied
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolVersion extends VersionBase {
    public static final ProtocolVersion DEFAULT_VERSION = new ProtocolVersion(Arrays.copyOf(new int[]{1, 0, 7}, 3));

    static {
        new ProtocolVersion(Arrays.copyOf(new int[0], 0));
    }

    public ProtocolVersion(int[] segments) {
        super(segments);
    }
}
