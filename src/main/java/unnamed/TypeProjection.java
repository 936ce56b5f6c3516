/*
 * Holds a variance and a type as one immutable value, compared and hashed on both fields; STAR is
 * the shared instance with both null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlin.jvm.internal.Intrinsics;

public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public final KmVariance variance;
    public final RouteNode type;

    public TypeProjection(KmVariance kmVariance, RouteNode routeNode) {
        this.variance = kmVariance;
        this.type = routeNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeProjection)) {
            return false;
        }
        TypeProjection typeProjection = (TypeProjection) other;
        if (this.variance != typeProjection.variance) {
            return false;
        }
        // Variance is compared by reference and type through null-tolerant equals, so a separately
        // built projection with both fields null equals STAR.
        return Intrinsics.areEqual(this.type, typeProjection.type);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        KmVariance kmVariance = this.variance;
        if (kmVariance == null) {
            iHashCode = 0;
        } else {
            iHashCode = kmVariance.hashCode();
        }
        int i = iHashCode * 31;
        RouteNode routeNode = this.type;
        // Null fields count as 0, so a projection with both null, such as STAR, hashes to 0.
        return i + (routeNode == null ? 0 : routeNode.hashCode());
    }

    @Override
    public final String toString() {
        // Absent fields print as null, so STAR shows variance=null, type=null.
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ')';
    }
}
