/*
 * Represents a set of ItemType values treated as one intersection, kept in the order they were
 * first seen. Equality and hashing depend only on the set. Of the descriptor queries,
 * getReturnType reads the first type's declaration and getOverriddenFunctions returns the live
 * set, while the rest give fixed answers. render and toString print the types sorted, in the form
 * {A & B}.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntersectionType implements CameraFunctionDescriptor, Named {

    public final LinkedHashSet types;
    public final int hash;
    public ItemType owner;

    /**
     * Duplicates collapse into one entry. The hash is taken once here, so it stays in step with
     * equals only while the set is not changed.
     */
    public IntersectionType(AbstractCollection<? extends ItemType> abstractCollection) {
        abstractCollection.getClass();
        abstractCollection.isEmpty();
        this.types = new LinkedHashSet<>(abstractCollection);
        this.hash = this.types.hashCode();
    }

    public final SimpleType getMemberScope() {
        Annotations.Companion.getClass();
        // The member scope is built with no arguments, a name listing the types, and a
        // SelectionRequest whose target is this type.
        SelectionRequest request = new SelectionRequest(13);
        request.target = this;
        VarHandle.storeStoreFence();
        return JsonFactory.createMemberScope(Annotations.EMPTY, this, EmptyList.INSTANCE, false, Utf8Codec.combineWithName("member scope for intersection type", this.types), request);
    }

    @Override
    public final NodeDescriptor getReturnType() {
        // Uses the first type in insertion order, so an empty set throws NoSuchElementException
        // from next().
        NodeDescriptor declarationDescriptor = ((ItemType) this.types.iterator().next()).getTypeConstructor().getDeclarationDescriptor();
        declarationDescriptor.getClass();
        return declarationDescriptor;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final StateHolder4 getDispatchReceiver() {
        return null;
    }

    @Override
    public final Collection getOverriddenFunctions() {
        return this.types;
    }

    public final String render(UnaryFunction renderer) {
        renderer.getClass();
        // Sorts with a comparator bound to the given renderer, then renders each type with the
        // same renderer and joins them with " & " inside braces.
        TieBreakComparator comparator = new TieBreakComparator(3);
        comparator.renderer = renderer;
        VarHandle.storeStoreFence();
        List sorted = CollectionsKt.sortedWith(this.types, comparator);
        TypeRenderer typeRenderer = new TypeRenderer();
        typeRenderer.renderer = renderer;
        VarHandle.storeStoreFence();
        return CollectionUtils.joinToString(sorted, " & ", "{", "}", typeRenderer, 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntersectionType)) {
            return false;
        }
        // Compares only the type sets, so two intersections with the same types in a different
        // insertion order are equal.
        other = ((IntersectionType) other).types;
        return Intrinsics.areEqual(this.types, other);
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return render(ReflectionFunction.defaultToStringFunction);
    }
}
