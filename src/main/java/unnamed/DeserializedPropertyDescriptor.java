/*
 * Descriptor type that adds nothing of its own. Its constructor passes the containing class,
 * original, annotations, primary flag, kind and source unchanged to MemberDescriptorBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class DeserializedPropertyDescriptor extends MemberDescriptorBase {
    public DeserializedPropertyDescriptor(ClassDescriptorBase containingClass, SourceProvider original, ElementCollection annotations, boolean isPrimary, CallableMemberDescriptor$Kind kind, SourceElement source) {
        super(containingClass, original, annotations, isPrimary, kind, source);
    }
}
