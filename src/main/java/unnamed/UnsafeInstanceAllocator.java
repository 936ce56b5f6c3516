/*
 * Creates an object of a requested class by reflectively invoking allocateInstanceMethod on
 * unsafeInstance. It does this only when TypeDescriber.describe returns null for that class;
 * otherwise it reports an error that includes the description.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstanceAllocator extends InstanceAllocator {
    public Method allocateInstanceMethod;
    public Object unsafeInstance;

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String describe = TypeDescriber.describe(type);
        if (describe == null) {
            return this.allocateInstanceMethod.invoke(this.unsafeInstance, type);
        }
        ThrowHelpers.error("UnsafeAllocator is used for non-instantiable type: " + describe);
        return null;
    }
}
