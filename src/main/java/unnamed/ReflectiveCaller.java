/*
 * Reflective call binding tied to one receiver. call checks the argument array with
 * checkArguments, then invokes the method on the stored receiver. IllegalAccessException and
 * InvocationTargetException pass through to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCaller extends ReflectiveMemberBinding implements CallableMember {
    public final Object receiver;

    public ReflectiveCaller(Method member, Object receiver) {
        super(member, false, 4);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        checkArguments(objArr);
        return callMethod(this.receiver, objArr);
    }
}
