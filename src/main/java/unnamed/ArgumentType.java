/*
 * Reads and writes a value under a key in an Android Bundle and parses it from a string; typeName
 * doubles as toString.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArgumentType {

    /**
     * Four shared PrimitiveNavType instances, each built from its own variant code.
     */
    public static final PrimitiveNavType IntType = new PrimitiveNavType(1);

    public static final PrimitiveNavType LongType = new PrimitiveNavType(2);

    public static final PrimitiveNavType StringType = new PrimitiveNavType(0);

    public static final PrimitiveNavType FloatType = new PrimitiveNavType(3);

    public abstract Object get(String str, Bundle bundle);

    /**
     * Ignores the previous value and parses the string alone, unless a subclass overrides this.
     */
    public Object parseValueOrDefault(Object obj, String str) {
        return parseValue(str);
    }

    public abstract Object parseValue(String str);

    public abstract void put(Bundle bundle, String str, Object obj);

    public boolean valueEquals(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    public abstract String typeName();

    @Override
    public final String toString() {
        return typeName();
    }
}
