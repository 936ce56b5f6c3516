/*
 * A reflective GenericArrayType whose component type is canonicalized through Objects2 at
 * construction. Equality and the string form delegate to Objects2, and the hash is the component
 * type's hash.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // A null component type throws NullPointerException before canonicalization is reached.
        Objects.requireNonNull(type);
        this.componentType = Objects2.canonicalize(type);
    }

    public final boolean equals(Object obj) {
        // Any GenericArrayType implementation can compare equal, not only this class.
        return (obj instanceof GenericArrayType) && Objects2.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return Objects2.typeToString(this.componentType) + "[]";
    }
}
