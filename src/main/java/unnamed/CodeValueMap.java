/*
 * Builds a fixed lookup once at class load that maps five key singletons to 0, 1 or 2, with paired
 * keys sharing a value.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public abstract class CodeValueMap {
    public static final Map valueMap;

    static {
        MapBuilder m = new MapBuilder();
        m.put(BaseCodeKey.INSTANCE, 0);
        m.put(AltBaseCodeKey.INSTANCE, 0);
        m.put(MidCodeKey.INSTANCE, 1);
        m.put(AltMidCodeKey.INSTANCE, 1);
        m.put(TopCodeKey.INSTANCE, 2);
        valueMap = m.build();
    }
}
