/*
 * A mutable holder for the fields read from a Kotlin class header: kind, binary version, data and
 * string arrays, and extra values. toString shows only the kind and the version, printing null for
 * either one that is unset.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

public final class KotlinClassHeaderInfo {
    public String[] data;
    public String extraString;
    public String[] extraStrings;
    public String[] incompatibleData;
    public BinaryVersion version;
    public KotlinClassHeader$Kind kind;
    public int extraInt;

    public final KotlinClassHeader$Kind getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.kind) + " version=" + this.version;
    }
}
