/*
 * Stateless lookup key: all instances compare equal, and hashCode depends only on the class, so
 * instances are interchangeable.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements LookupKey {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonKey.class});
    }
}
