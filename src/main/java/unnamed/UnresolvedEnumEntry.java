/*
 * An enum entry named by a class id and an entry name, passed to xz0 as a Pair. a() looks the
 * class up in the given module and returns its E() type when the class is found and is an enum
 * class. Otherwise it falls back to an error type of kind ERROR_ENUM_TYPE, built from the class id
 * string and the entry name's c.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UnresolvedEnumEntry extends xz0 {
    public final dn0 classId;
    public final eg4 entryName;

    public UnresolvedEnumEntry(dn0 enumClassId, eg4 entryName) {
        super(new Pair(enumClassId, entryName));
        this.classId = enumClassId;
        this.entryName = entryName;
    }

    @Override
    public final ad3 a(xa4 moduleDescriptor) {
        j36 enumType;
        moduleDescriptor.getClass();
        va4 foundClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.a(moduleDescriptor, this.classId);
        if (foundClassDescriptor != null) {
            int ignored = jg1.a;
            // A class found under the id but of another kind is treated like a missing one.
            if (!jg1.l(foundClassDescriptor, ClassKind.ENUM_CLASS)) {
                foundClassDescriptor = null;
            }
            // A null E() also leads to the error-type fallback.
            if (foundClassDescriptor != null && (enumType = foundClassDescriptor.E()) != null) {
                return enumType;
            }
        }
        ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_ENUM_TYPE;
        String classIdName = this.classId.toString();
        eg4 name = this.entryName;
        return bu1.c(errorTypeKind, classIdName, name.c);
    }

    @Override
    public final String toString() {
        // Prints classId.f(), a dot, then the entry name, as in Type.ENTRY.
        return this.classId.f() + "." + this.entryName;
    }
}
