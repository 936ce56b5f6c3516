/*
 * java.lang.reflect.WildcardType with at most one upper and one lower bound. A null upper bound
 * stands for Object and a null lower bound for none, so UNBOUNDED models a plain "?". equals and
 * hashCode work on the bound arrays, so an instance can equal any WildcardType with the same
 * bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl((Type) null, (Type) null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares through getUpperBounds and getLowerBounds, so a null upper bound equals an
        // explicit Object bound.
        if (obj instanceof WildcardType) {
            return Arrays.equals(getUpperBounds(), ((WildcardType)obj).getUpperBounds()) && Arrays.equals(getLowerBounds(), ((WildcardType)obj).getLowerBounds());
        }
        return false;
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type == null) {
            // Returns a new empty array when there is no lower bound, as for "? extends Number".
            return new Type[0];
        }
        return new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            // A lower bound takes precedence and yields "? super T" whatever the upper bound is.
            return "? super " + kotlin.reflect.b.a(type);
        }
        Type type2 = this.upperBound;
        // Both a null and an Object upper bound print as "?".
        if (type2 == null || Intrinsics.areEqual(type2, Object.class)) {
            return "?";
        }
        return "? extends " + kotlin.reflect.b.a(type2);
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        // Never empty: a null upper bound is reported as Object.
        return new Type[]{type != null ? type : Object.class};
    }

    @Override
    public final int hashCode() {
        // Built from the same arrays as equals, so equal wildcards hash alike.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
