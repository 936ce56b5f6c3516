/*
 * Singleton ValueSpec that defines equality and hashing for its single instance. equals answers
 * true for the same reference and false for any non-ConfigEquality object. Otherwise the result
 * rests on five equalsSafe checks, each with two null arguments. hashCode hashes a fixed array, so
 * it returns the same value on every call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ConfigEquality implements ValueSpec {
    public static final ConfigEquality INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigEquality)) {
            return false;
        }
        if (!ComposeUiUtils2.equalsSafe(null, null)) return false;
        if (!ComposeUiUtils2.equalsSafe(null, null)) return false;
        if (!ComposeUiUtils2.equalsSafe(null, null)) return false;
        if (!ComposeUiUtils2.equalsSafe(null, null)) return false;
        if (!ComposeUiUtils2.equalsSafe(null, null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

    static {
        ConfigEquality inst = new ConfigEquality();
        // The fence orders the constructor's writes before INSTANCE is published, so readers on
        // other threads see a fully built object.
        VarHandle.storeStoreFence();
        INSTANCE = inst;
    }
}
