/*
 * Describes one protobuf field by its number, wire type, and repeated and packed flags, and sorts
 * fields by number.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public final class FieldInfo implements Comparable {
    public final WireFormat$FieldType type;
    public final boolean isRepeated;
    public final boolean isPacked;
    public final int number;

    public FieldInfo(OwnerType ownerType, int number, WireFormat$FieldType type, boolean isRepeated, boolean isPacked) {
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.isPacked = isPacked;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by the difference of numbers: field 3 against field 7 gives -4, so 3 sorts first.
        return this.number - ((FieldInfo) obj).number;
    }
}
