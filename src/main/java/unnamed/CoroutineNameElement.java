/*
 * A coroutine-context element that carries a name string and is built on one static key. Two
 * elements are equal when their names are equal, the hash is the name's hash, and toString wraps
 * the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineNameElement extends AbstractContextElement {
    /**
     * Shared by every instance, so all name elements report the same key.
     */
    public static final ArrangementLayout key = new ArrangementLayout(23);
    public final String name;

    public CoroutineNameElement(String name) {
        super(key);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameElement)) {
            return false;
        }
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
        return Intrinsics.areEqual(name, coroutineNameElement.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        // For example, the name "io" yields CoroutineName(io).
        return CommonUtils.appendStringAndChar(new StringBuilder("CoroutineName("), name, ')');
    }
}
