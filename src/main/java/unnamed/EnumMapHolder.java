/*
 * Mutable holder for one public EnumMap field, with no behaviour.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
    public EnumMap map;
}
