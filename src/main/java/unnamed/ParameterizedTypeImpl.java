/*
 * Implements java.lang.reflect.ParameterizedType as a value object. The constructor validates and
 * canonicalizes the owner, raw type and arguments once. Equality delegates to Objects2.typeEquals,
 * so an instance can match any ParameterizedType, including ones the JDK produces.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * Rejects a null raw type or argument, a missing owner for a non-static nested class, and
     * primitive arguments. A top-level or static nested class may have a null owner.
     */
    public ParameterizedTypeImpl(Type ownerType, Class rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // a non-static nested class cannot be described without its owner
        if (ownerType == null && !Modifier.isStatic(rawType.getModifiers()) && rawType.getDeclaringClass() != null) {
            Errors.illegalArgument(CommonUtils.prefixClassName(rawType, "Must specify owner type for "));
            throw null;
        }
        Type t = (ownerType != null)
                ? Objects2.canonicalize(ownerType)
                : null;
        this.ownerType = t;
        this.rawType = Objects2.canonicalize(rawType);
        // The varargs array is cloned before its entries are canonicalized in place, so the
        // caller's array is never modified.
        this.typeArguments = (Type[]) typeArguments.clone();
        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            Objects2.checkNotPrimitive(this.typeArguments[i]);
            Type[] tArr = this.typeArguments;
            tArr[i] = Objects2.canonicalize(tArr[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParameterizedType && Objects2.typeEquals(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument array hash, the raw type hash and the owner hash, with 0 for a null
        // owner. The order of the three parts does not matter, but argument order does, through
        // Arrays.hashCode.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hash ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArguments = this.typeArguments;
        int length = typeArguments.length;
        Type type = this.rawType;
        if (length != 0) {
            // Reserves about 30 characters per type, so two arguments reserve 90. The output has
            // the form Raw<A, B>; with no arguments only the raw type is printed.
            StringBuilder sb = new StringBuilder((length + 1) * 30);
            sb.append(Objects2.typeToString(type));
            sb.append("<");
            sb.append(Objects2.typeToString(typeArguments[0]));
            for (int i = 1; i < length; i++) {
                sb.append(", ");
                sb.append(Objects2.typeToString(typeArguments[i]));
            }
            return sb.append(">").toString();
        }
        return Objects2.typeToString(type);
    }
}
