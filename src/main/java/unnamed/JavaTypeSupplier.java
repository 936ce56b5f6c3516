/*
 * Lazily computes the Java type of a reflected parameter held in holder. Variant 0 derives it from
 * the parameter's descriptor through DefaultValues2.computeType. Any other variant looks it up in
 * the caller's parameter types at holder.index. The exception is an inherited or fake-override
 * receiver, whose type is the Java class of its containing declaration.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class JavaTypeSupplier implements Function0 {
    public final int variant;
    public ReflectParameter holder;

    public JavaTypeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ReflectParameter holder = this.holder;
        switch (variant) {
            case 0:
                return DefaultValues2.computeType(holder.getDescriptor());
            default: {
                Modifiable descriptor = holder.getDescriptor();
                ReflectCallable callable = holder.callable;
                Type type;
                // The receiver case applies only when the descriptor is the callable's own
                // receiver and either the signature is inherited or the member is a fake override.
                // Every other descriptor falls through to the positional lookup.
                if (descriptor instanceof ReceiverDescriptor) {
                    ReceiverDescriptor receiver = DefaultValues2.receiverOf(callable);
                    TypeSignature flatSignature = callable.flatSignature;
                    if (Intrinsics.areEqual(receiver, descriptor) && (flatSignature.isInherited || callable.getDescriptor().getKind() == CallableMemberDescriptor$Kind.FAKE_OVERRIDE)) {
                        NodeBase signatureDescriptor = flatSignature.descriptor;
                        // The signature's descriptor is used first, and the callable's descriptor
                        // only when that one is null.
                        NodeBase container = (signatureDescriptor == null ? callable.getDescriptor() : signatureDescriptor).getContainingDeclaration();
                        container.getClass();
                        type = DefaultValues2.toJavaClass((ClassDescriptorBase) container);
                        if (type != null) {
                            return type;
                        }
                        // When no Java class is found, the error is reported and null is returned.
                        KotlinErrors.reportError(descriptor, "Cannot determine receiver Java type of inherited declaration: ");
                        return null;
                    }
                }
                // holder.index must lie inside the caller's parameter list, or get throws.
                type = (Type) callable.getCaller().getParameterTypes().get(holder.index);
                return type;
            }
        }
    }
}
