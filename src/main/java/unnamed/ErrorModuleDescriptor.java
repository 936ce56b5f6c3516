/*
 * A single shared module object that answers every lookup with nothing: children and queries are
 * empty lists, annotations are empty, and the containing declaration and visitor results are null,
 * while resolve throws. Its name comes from the debug text of ErrorEntity.ERROR_MODULE. Only
 * getDescriptor does real work, returning the value produced lazily from BuiltInsHolder.FACTORY.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.LazyKt;

public final class ErrorModuleDescriptor implements NodeSource {
    public static final ErrorModuleDescriptor INSTANCE = new ErrorModuleDescriptor();
    public static final MethodName ERROR_MODULE_NAME = MethodName.special(ErrorEntity.ERROR_MODULE.getDebugText());
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;
    /**
     * Created on the first getDescriptor call rather than at class load; the cast there requires
     * the factory to yield a NodeDescriptor.
     */
    public static final Lazy lazyBuiltIns = LazyKt.lazy(BuiltInsHolder.FACTORY);

    @Override
    public final ResolvedNode2 resolve(PathNode fqName) {
        // Any resolve call fails with IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final Object convert(CodecString visitor) {
        return null;
    }

    @Override
    public final Object accept(NodeVisitor w, Object data) {
        return null;
    }

    @Override
    public final NodeBase getOriginal() {
        return this;
    }

    @Override
    public final NodeDescriptor getDescriptor() {
        return (NodeDescriptor) lazyBuiltIns.getValue();
    }

    @Override
    public final List getChildren() {
        return EMPTY_LIST;
    }

    @Override
    public final Collection query(PathNode fqName, UnaryFunction nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final CodecException getAnnotations() {
        return AnnotationsHolder.EMPTY;
    }

    @Override
    public final MethodName getName() {
        return ERROR_MODULE_NAME;
    }

    @Override
    public final NodeBase getContainingDeclaration() {
        return null;
    }

    @Override
    public final boolean matches(NodeSource other) {
        // Returns false for every argument, this instance included.
        return false;
    }
}
