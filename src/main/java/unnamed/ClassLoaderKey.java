/*
 * Map key that refers to a ClassLoader only through a WeakReference, so holding the key does not
 * keep the loader reachable; the hash is a stored field.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public WeakReference loaderRef;
    public int hash;

    @Override
    public final boolean equals(Object obj) {
        // Loaders are compared by identity, and once both are collected get() returns null on each
        // side, so two cleared keys compare equal.
        return obj instanceof ClassLoaderKey && loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        ClassLoader cl = (ClassLoader) loaderRef.get();
        if (cl == null) {
            return "<null>";
        } else {
            String s = cl.toString();
            if (s == null) {
                return "<null>";
            } else {
                return s;
            }
        }
    }
}
