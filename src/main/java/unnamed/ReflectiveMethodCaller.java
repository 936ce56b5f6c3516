/*
 * Calls a reflected Method on a stored receiver after checking the argument count against the
 * parameter list given at construction.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveMethodCaller extends ParameterizedCallable implements CallableMethod {
    /**
     * Receiver passed to Method.invoke; reflection accepts null here for static methods.
     */
    public Object instance;

    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        objArr.getClass();
        checkArgumentCount(objArr);
        // Invokes with a copy of the argument array; IllegalAccessException and
        // InvocationTargetException from reflection propagate to the caller.
        return this.method.invoke(this.instance, Arrays.copyOf(objArr, objArr.length));
    }

    public ReflectiveMethodCaller(Method method, List list) {
        super(method, list);
    }
}
