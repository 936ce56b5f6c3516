/*
 * Describes one parameter of a containing callable, identified by its position index in that
 * callable's parameter list t(). Each descriptor points to an original; getOriginalDescriptor
 * follows that chain until it reaches a descriptor that is its own original.
 * getOverriddenDescriptors answers by taking the parameter at the same index from each callable
 * that the container overrides. applyModifier copies the descriptor onto a new owner at a new
 * index, and the copy starts a fresh chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class FakeOverrideDescriptor extends DescriptorBase implements ModifierFactory2 {
    /**
     * Refers to this object when the constructor received null; otherwise it is the next link that
     * getOriginalDescriptor follows.
     */
    public final ModifierFactory2 original;
    /**
     * Position in the container's t() list, reused unchanged to pick the matching parameter from
     * each overridden callable.
     */
    public final int index;
    public final boolean hasInheritedAnnotations;
    public final boolean isSuspend;
    public final boolean isExternal;
    public final ItemType extraAnnotations;

    public FakeOverrideDescriptor(Named2 containingDeclaration, ModifierFactory2 original0, int index0, ElementCollection annotations, MethodName name, ItemType type, boolean hasInheritedAnnotations0, boolean isSuspend0, boolean isExternal0, ItemType extraAnnotations0, SourceRef source) {
        super(containingDeclaration, annotations, name, type, source);
        // These calls run after the super constructor and throw NullPointerException for any
        // required argument that is null.
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        source.getClass();
        this.index = index0;
        this.hasInheritedAnnotations = hasInheritedAnnotations0;
        this.isSuspend = isSuspend0;
        this.isExternal = isExternal0;
        this.extraAnnotations = extraAnnotations0;
        // A null original makes this descriptor the end of its own chain.
        this.original = original0 == null ? this : original0;
    }

    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final ValueHolder5 getType2() {
        return null;
    }

    @Override
    public final Object accept(Visitor visitor, Object data) {
        return visitor.visitDescriptor(this, data);
    }

    @Override
    public final NodeBase getOriginal() {
        return this.getOriginalDescriptor();
    }

    @Override
    public final Disposable substitute(kotlin.reflect.jvm.internal.impl.types.b substitution) {
        substitution.getClass();
        // When the substitution's a_2.e() holds, the descriptor is returned unchanged; every other
        // substitution goes to ErrorUtil.logUnsupported and produces null, so callers must expect
        // null.
        if (substitution.a_2.e()) {
            return this;
        }
        ErrorUtil.logUnsupported();
        return null;
    }

    @Override
    public final Visibility getVisibility() {
        // Every instance reports Visibilities.PARAMETER, whatever its container's visibility.
        Visibility visibility = Visibilities.PARAMETER;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Named2 classDescriptor = this.getContainingDeclaration();
        Collection overridden = classDescriptor.getOverriddenDescriptors();
        overridden.getClass();
        Iterable collection = (Iterable)overridden;
        // The capacity comes from CollectionHelpers.collectionSizeOr, with 10 passed as the
        // alternative value.
        Collection list = new ArrayList(CollectionHelpers.collectionSizeOr(collection, 10));
        Iterator overriddenCandidate = collection.iterator();
        while (overriddenCandidate.hasNext()) {
            Named2 it = (Named2)overriddenCandidate.next();
            // Every overridden callable must have at least index + 1 parameters, or get throws.
            // Example: with index 2 and two overridden functions, the result holds the third
            // parameter of each, in iteration order.
            ModifierFactory2 parameter = (ModifierFactory2)it.t().get(this.index);
            list.add(parameter);
        }
        return (Collection)list;
    }

    @Override
    public ModifierFactory2 applyModifier(FunctionDescriptorCopy owner, MethodName name, int index) {
        ElementCollection annotations = Objects.requireNonNull(this.getAnnotations());
        ItemType type = Objects.requireNonNull(this.getType());
        // The copy gets a null original, so it is its own original. Its inherited-annotations flag
        // is the result of hasStableSignature(), so the flag stays true only if the current
        // container is of a real kind.
        FakeOverrideDescriptor descriptor = new FakeOverrideDescriptor(owner, null, index, annotations, name, type, this.hasStableSignature(), this.isSuspend, this.isExternal, this.extraAnnotations, SourceRef.NONE);
        return descriptor;
    }

    /**
     * True only when the inherited-annotations flag is set and the containing declaration's kind
     * reports isReal().
     */
    public final boolean hasStableSignature() {
        if (this.hasInheritedAnnotations) {
            if (((MemberDescriptor)this.getContainingDeclaration()).getKind().isReal()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Disposable getOriginal2() {
        return this.getOriginalDescriptor();
    }

    @Override
    public final Named2 getContainingDeclaration() {
        // The container is cast to Named2, so the constructor's containing declaration must be of
        // that type.
        NodeBase containingDeclaration = super.getContainingDeclaration();
        containingDeclaration.getClass();
        return (Named2)containingDeclaration;
    }

    @Override
    public final ModifierFactory2 getOriginalDescriptor() {
        // Recursion stops at a descriptor whose original is itself. Each earlier link is cast to
        // FakeOverrideDescriptor.
        ModifierFactory2 candidate = this.original;
        if (candidate == this) {
            return this;
        }
        return ((FakeOverrideDescriptor)candidate).getOriginalDescriptor();
    }

}
