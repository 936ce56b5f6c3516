/*
 * Calls a reflected method with no receiver, which in Java reflection works only for static
 * methods. Arguments are null-checked and validated by checkArguments first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends ReflectiveMemberBinding implements CallableInvoker {
    public MethodCaller(Method method, boolean z, int i) {
        super(method, z, i);
    }

    @Override // unnamed.CallableInvoker
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException before validation.
        objArr.getClass();
        checkArguments(objArr);
        return super.invokeWithArgs(null, objArr);
    }
}
