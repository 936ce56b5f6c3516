/*
 * Presents an integer literal type through the CameraFunctionDescriptor interface. Its overridden
 * functions are the list held by lazyPossibleTypes. It reports no dispatch receiver, no parameters
 * and no suspend. toString lists possibleTypes.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class IntegerLiteralType implements CameraFunctionDescriptor {
    public Set possibleTypes;
    public Lazy lazyPossibleTypes;

    @Override
    public final Collection getOverriddenFunctions() {
        // The Lazy computes its value on the first getValue call and returns the cached value
        // afterwards. The cast requires that value to be a List.
        return (List)this.lazyPossibleTypes.getValue();
    }

    @Override
    public final StateHolder4 getDispatchReceiver() {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final NodeDescriptor getReturnType() {
        throw null;
    }

    @Override
    public final String toString() {
        // Joins possibleTypes with commas inside brackets, passing each element through
        // ReflectionFunction.toStringFunction. For example, a set holding a and b prints as
        // IntegerLiteralType[a,b].
        return "IntegerLiteralType".concat("[" + CollectionUtils.joinToString((Iterable) this.possibleTypes, ",", null, null, ReflectionFunction.toStringFunction, 30) + "]");
    }
}
