/*
 * Presents a property descriptor by forwarding almost every query to the PropertyDescriptorImpl in
 * delegate. Some answers come from the delegate's getters and some straight from its fields. A few
 * answers are fixed here: isExpect and isActual are false, getCompileTimeInitializer is null, and
 * getDefaultValueParameters is empty. delegate must be assigned before any call, because every
 * other method dereferences it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * 主要用来委托其他各 property 的运行时实现
 */
public final class DescriptorDelegate implements PropertyDescriptor2 {
    /**
     * Public and not final, so it can be replaced at any time. Later calls then answer for the new
     * target.
     */
    public PropertyDescriptorImpl delegate;

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public Modality getModality() {
        return delegate.getModality();
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public boolean isInline() {
        return delegate.inline;
    }

    @Override
    public SourceOrigin getOriginalType() {
        return delegate.getOriginalType();
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        // The visitor receives the delegate, not this wrapper, so visitor code never sees this
        // object.
        return visitor.visitProperty(delegate, data);
    }

    @Override
    public List getValueParameters() {
        return delegate.getValueParameters();
    }

    @Override
    public PropertyDescriptor2 copy() {
        return delegate.copy();
    }

    @Override
    public Descriptor getOriginalDescriptor() {
        // Returns a fresh copy of the delegate rather than the delegate's own original.
        return copy();
    }

    @Override
    public CallableMember copyWith(DeclarationOwner owner, Modality modality, DescriptorVisibility visibility,
                                   CallableMemberDescriptor$Kind kind) {
        // Copying passes through to the delegate, so the result is the delegate's copy and not a
        // new wrapper.
        return delegate.createCopy(owner, modality, visibility, kind);
    }

    @Override
    public boolean isTailrec() {
        return delegate.tailrec;
    }

    @Override
    public ContainingDeclaration getContainer() {
        return delegate.getContainer();
    }

    @Override
    public PropertyDescriptor2 substitute(kotlin.reflect.jvm.internal.impl.types.b substitutor) {
        return delegate.substitute(substitutor);
    }

    @Override
    public void setOverriddenDescriptors(Collection overriddenDescriptors) {
        // Writes into the delegate's field directly, so the change is visible to the delegate and
        // to every wrapper sharing it.
        delegate.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public Annotations getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public CallableMemberDescriptor$Kind getKind() {
        return delegate.getKind();
    }

    @Override
    public Name getName() {
        return delegate.getName();
    }

    @Override
    public TypeRef getReturnType() {
        return delegate.getReturnType();
    }

    @Override
    public TypeRef getType() {
        return delegate.getType();
    }

    @Override
    public List getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    public DescriptorVisibility getVisibility() {
        return delegate.getVisibility();
    }

    @Override
    public Descriptor getOriginal() {
        return delegate.getOriginal();
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return delegate.getOverriddenDescriptors();
    }

    @Override
    public PropertyField getBackingFieldDescriptor() {
        return delegate.backingFieldDescriptor;
    }

    @Override
    public PropertyField getBackingField() {
        return delegate.backingField;
    }

    @Override
    public boolean isDelegated() {
        return delegate.delegated;
    }

    @Override
    public PropertyGetter getGetter() {
        return delegate.getter;
    }

    @Override
    public boolean isExternal() {
        return delegate.isExternal();
    }

    @Override
    public ArrayList getContextReceiverParameters() {
        return delegate.getContextReceiverParameters();
    }

    @Override
    public FieldDescriptor getDelegateField() {
        return delegate.delegateField;
    }

    @Override
    public FieldDescriptor getFieldDescriptor() {
        return delegate.fieldDescriptor;
    }

    @Override
    public List getDefaultValueParameters() {
        // the delegate is still queried, but this view always reports none
        delegate.getDefaultValueParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public PropertySetter getSetter() {
        return delegate.setter;
    }

    @Override
    public Object getCompileTimeInitializer(DataKey handler) {
        // Always null, whatever key is passed, and the delegate is never consulted.
        return null;
    }

    @Override
    public boolean isVar() {
        return delegate.mutable;
    }

    @Override
    public boolean isConst() {
        return delegate.constant;
    }
}
