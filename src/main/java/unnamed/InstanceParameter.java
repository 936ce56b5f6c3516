/*
 * Describes the receiver (instance) parameter of a callable: its kind is always INSTANCE, its
 * index is 0, it has no name, and it is never optional, vararg or synthetic. The owning callable
 * and the type are read from the public fields, which must be set before use.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KParameter$Kind;

public final class InstanceParameter extends AbstractParameter {
    public ModalDescriptor container;
    public ResolvedType type;

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final ParamSource getCallable() {
        return this.container;
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final KParameter$Kind getKind() {
        return KParameter$Kind.INSTANCE;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final KType getType() {
        return this.type;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final boolean isSynthetic() {
        return false;
    }
}
