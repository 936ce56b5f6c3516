/*
 * Callable member descriptor contract: a member can be copied, rebuilt for a new owner, modality,
 * visibility and kind, and reports or replaces the descriptors it overrides.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor extends Named2, MemberDeclaration {
    MemberDescriptor copy();

    @Override
    Collection getOverriddenDescriptors();

    MemberDescriptor newCopyBuilder(ClassDescriptorBase classDescriptorBase, Modality modality, MemberVisibility visibility, CallableMemberDescriptor$Kind kind);

    void setOverriddenDescriptors(Collection collection);

    CallableMemberDescriptor$Kind getKind();
}
