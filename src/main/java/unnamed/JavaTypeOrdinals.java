/*
 * Provides a table indexed by WireFormat$JavaType ordinal that maps MESSAGE to 1 and ENUM to 2,
 * leaving 0 for every other constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$JavaType;

public abstract class JavaTypeOrdinals {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat$JavaType.values().length];

    static {
        // Each entry has its own NoSuchFieldError catch, so if a constant is missing at runtime
        // its slot stays 0 and the other entry is still filled.
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat$JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat$JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
