/*
 * Describes a function's return value as a reflection parameter: index 0, kind VALUE, no name, and
 * a type taken from the owning function's return type. The function field must be set before
 * getCallable or getType is called.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KParameter$Kind;

public final class ReturnParameter extends ReflectParameterBase {
    public ReflectFunction function;

    @Override
    public final boolean isNoinline() {
        return false;
    }

    @Override
    public final ReflectCallable getCallable() {
        return function;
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
        return KParameter$Kind.VALUE;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final l83 getType() {
        return function.getReturnType();
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }
}
