/*
 * Wraps a mutable string with value equality. equals accepts a null value through
 * Intrinsics.areEqual, while hashCode needs value to be set and throws NullPointerException when
 * it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextValue) {
            return Intrinsics.areEqual(this.value, ((TextValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
