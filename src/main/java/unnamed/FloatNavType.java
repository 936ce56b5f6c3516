/*
 * Writes float arguments into an Android Bundle and reads them back, and parses them from strings
 * with Float.parseFloat. A Bundle entry that cannot be read is reported through
 * throwMissingSavedState.
 */
package unnamed;

import android.os.Bundle;

public final class FloatNavType extends ArgumentType {
    // A stored value is missing only when both sentinel defaults come back unchanged
    @Override
    public final Object parseBundleValue(String str, Bundle bundle) {
        float f = bundle.getFloat(str, Float.MIN_VALUE);
        // Example: a stored Float.MIN_VALUE matches the first sentinel, but the second read also
        // returns MIN_VALUE rather than MAX_VALUE, so the value is still returned.
        if (f != Float.MIN_VALUE || bundle.getFloat(str, Float.MAX_VALUE) != Float.MAX_VALUE) {
            return Float.valueOf(f);
        }
        ContaineredData.throwMissingSavedState(str);
        throw null;
    }

    @Override
    public final Object parseValue(String str) {
        return Float.valueOf(Float.parseFloat(str));
    }

    @Override
    public final String typeName() {
        return "float";
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        // Any Number is accepted and narrowed to float. A non-Number fails the cast.
        float floatValue = ((Number) obj).floatValue();
        bundle.putFloat(str, floatValue);
    }
}
