/*
 * Type constructor for a captured type, built around one type projection. Supertypes come from a
 * lazy value computed by a LazyComputer that points back at this instance, and a null result is
 * reported as an empty list. Equality and hashing go by the identity of the outer constructor, or
 * of the instance itself when there is no outer. It declares no parameters and no classifier and
 * is never marked nullable.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CapturedTypeConstructor implements TypeConstructor {
    public final TypeProjectionBase projection;
    public Function0 supplier;
    public final CapturedTypeConstructor outer;
    public final TypeParameter typeParameter;
    public final Lazy supertypesLazy;

    public CapturedTypeConstructor(TypeProjectionBase projection, Function0 supplier, CapturedTypeConstructor outer, TypeParameter typeParameter) {
        // Rejects a null projection at once with a NullPointerException.
        projection.getClass();
        this.projection = projection;
        this.supplier = supplier;
        this.outer = outer;
        this.typeParameter = typeParameter;
        // PUBLICATION lets concurrent callers each run the computation, but only the first
        // finished value is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyComputer computer = new LazyComputer(7);
        computer.owner = this;
        // Makes the owner write visible before the computer is shared through the lazy value.
        VarHandle.storeStoreFence();
        this.supertypesLazy = LazyKt.lazy(mode, computer);
    }

    /**
     * Bit 2 of i drops the supplier and bit 8 drops the type parameter; outer is always null. For
     * example, i = 10 passes null for both.
     */
    public CapturedTypeConstructor(TypeProjectionBase typeProjection, SupertypesSupplier supertypesSupplier, TypeParameter typeParameter, int i) {
        this(typeProjection, (i & 2) != 0 ? null : supertypesSupplier, null, (i & 8) != 0 ? null : typeParameter);
    }

    @Override
    public final NodeDescriptor getBuiltIns() {
        ItemType typeConstructorDeclaration = this.projection.getType();
        typeConstructorDeclaration.getClass();
        return SharedHelpers.builtInsOf(typeConstructorDeclaration);
    }

    @Override
    public final Collection getSupertypes() {
        List supertypes = (List) this.supertypesLazy.getValue();
        return supertypes == null ? EmptyList.INSTANCE : supertypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        obj.getClass();
        CapturedTypeConstructor otherConstructor = (CapturedTypeConstructor) obj;
        // Constructors compare by their outer constructor, or by themselves when there is none.
        CapturedTypeConstructor thisOuter = this.outer;
        if (thisOuter == null) {
            thisOuter = this;
        }
        Object otherOuter = otherConstructor.outer;
        if (otherOuter == null) {
            otherOuter = obj;
        }
        return thisOuter == otherOuter;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        CapturedTypeConstructor outerConstructor = this.outer;
        // Matches equals: the outer constructor's hash, or this instance's own hash when there is
        // no outer.
        return outerConstructor != null ? outerConstructor.hashCode() : super.hashCode();
    }

    @Override
    public final TypeProjectionBase getProjection() {
        return this.projection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
}
