package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAliasConstructor implements CameraFunctionDescriptor {
    public ClassDescriptor2 descriptor;

    @Override
    public final List getParameters() {
        List parameters = this.descriptor.typeConstructorParameters;
        if (parameters == null) {
            // A null list throws UninitializedPropertyAccessException naming
            // typeConstructorParameters; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
            throw null;
        }

        return parameters;
    }

    @Override
    public final NodeDescriptor getReturnType() {
        return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(this.descriptor);
    }

    @Override
    public final Collection getOverriddenElements() {
        Collection supertypes = this.descriptor.getUnderlyingType().getConstructor().getOverriddenElements();
        supertypes.getClass();
        return supertypes;
    }

    @Override
    public final boolean isSuspend() {
        return true;
    }

    @Override
    public final String toString() {
        // E.g. an alias named Foo prints as [typealias Foo].
        return "[typealias " + this.descriptor.getName().asString() + ']';
    }

    @Override
    public final Classifier getDispatchReceiver() {
        return this.descriptor;
    }
}
