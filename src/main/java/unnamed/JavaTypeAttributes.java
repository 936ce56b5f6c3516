/*
 * Holds, as an immutable value, the flags describing how a Java type is used (usage, flexibility,
 * raw, annotation parameter) plus visited type parameters and a default type. New instances come
 * from the constructors or from copy, whose int mask chooses between the source's fields and the
 * supplied ones; withFlexibility is one such copy. equals and hashCode look only at defaultType,
 * usage, flexibility, isRaw and isForAnnotationParameter.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {

    public final SimpleType defaultType;
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    public final Set typeParameters;
    public final TypeUsage usage;
    public final JavaTypeFlexibility flexibility;
    public final Set visitedTypeParameters;

    /**
     * Stores the same set as both typeParameters and visitedTypeParameters.
     */
    public JavaTypeAttributes(TypeUsage usage, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set set, SimpleType simpleType) {
        super();
        this.typeParameters = set;
        this.usage = usage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = set;
        this.defaultType = simpleType;
    }

    /**
     * Flexibility is always INFLEXIBLE and defaultType null; mask bit 4 forces isRaw false, bit 8
     * forces isForAnnotationParameter false and bit 16 passes a null set. For example, mask 20
     * gives isRaw false, keeps isForAnnotationParameter and passes no set.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set set, int mask) {
        this(typeUsage, JavaTypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter,
                (mask & 16) != 0 ? null : set, null);
    }

    /**
     * usage and isForAnnotationParameter always come from attributes; mask bits 2, 4, 16 and 32
     * make flexibility, isRaw, visitedTypeParameters and defaultType come from attributes instead
     * of the arguments.
     */
    public static JavaTypeAttributes copy(JavaTypeAttributes attributes, JavaTypeFlexibility flexibility, boolean isRaw, Set set, SimpleType simpleType, int mask) {
        TypeUsage usage = attributes.usage;
        JavaTypeFlexibility newFlexibility = (mask & 2) != 0 ? attributes.flexibility : flexibility;
        boolean newIsRaw = (mask & 4) != 0 ? attributes.isRaw : isRaw;
        boolean isForAnnotationParameter = attributes.isForAnnotationParameter;
        Set visitedTypeParameters = (mask & 16) != 0 ? attributes.visitedTypeParameters : set;
        SimpleType defaultType = (mask & 32) != 0 ? attributes.defaultType : simpleType;
        return new JavaTypeAttributes(usage, newFlexibility, newIsRaw, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility flexibility) {
        // Mask 61 sets bits 4, 16 and 32 but not 2, so only flexibility comes from the argument
        // and the false, null and null arguments are ignored.
        return copy(this, flexibility, false, null, null, 61);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes attributes = (JavaTypeAttributes) other;
        // The sets are left out, so attributes differing only in visited type parameters compare
        // equal.
        return CommonUtils.areEqual(attributes.defaultType, this.defaultType) && attributes.usage == this.usage && attributes.flexibility == this.flexibility && attributes.isRaw == this.isRaw && attributes.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields equals compares, so equal instances hash equally.
        KotlinType defaultType = this.defaultType;
        int hashCode;
        if (defaultType != null) {
            hashCode = defaultType.hashCode();
        } else {
            hashCode = 0;
        }
        int i = hashCode * 31;
        int i1 = this.usage.hashCode() + i + hashCode;
        int i2 = this.flexibility.hashCode() + i1 * 31 + i1;
        int i3 = i2 * 31 + (this.isRaw ? 1 : 0) + i2;
        return i3 * 31 + (this.isForAnnotationParameter ? 1 : 0) + i3;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.usage + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }
}
