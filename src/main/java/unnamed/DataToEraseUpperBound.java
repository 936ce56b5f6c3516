/*
 * Holds a type parameter together with its type attributes; equality and hashing cover both
 * fields, so two instances with equal fields compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a type parameter with its type attributes.
 */
public final class DataToEraseUpperBound {
    public TypeParameter typeParameter;
    public JavaTypeAttributes typeAttr;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DataToEraseUpperBound)) {
            return false;
        } else {
            DataToEraseUpperBound that = (DataToEraseUpperBound) other;
            return Intrinsics.areEqual(that.typeParameter, this.typeParameter) && Intrinsics.areEqual(that.typeAttr, this.typeAttr);
        }
    }

    @Override
    public final int hashCode() {
        // The result is hashCode*32 plus the attributes' hash; for example, hashes 2 and 5 give 5
        // + 62 + 2 = 69. A null typeParameter or typeAttr throws NullPointerException here.
        int hashCode = this.typeParameter.hashCode();
        return this.typeAttr.hashCode() + hashCode * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + typeParameter + ", typeAttr=" + typeAttr + ")";
    }
}
