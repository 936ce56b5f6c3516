/*
 * Gets a Method and a type by reflectively calling getAccessor() and getType() on the target
 * object. Both lookups share one static MethodPair in ReflectionCache, resolved from the class of
 * whichever target is used first and reused for every later target. Checked exceptions from
 * reflection are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveFieldAccessor extends MemberAccessor {
    public Object target;

    @Override
    public final Member getMember() {
        try {
            Object obj = this.target;
            MethodPair accessors = ReflectionCache.recordAccessors;
            Method method = null;
            // If either method is missing, both slots are cached as null, so every later call ends
            // in NoSuchMethodError without trying the lookup again.
            if (accessors == null) {
                Class targetClass = obj.getClass();
                try {
                    accessors = new MethodPair(targetClass.getMethod("getType", (Class[]) null), targetClass.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    accessors = new MethodPair(null, null);
                }
                ReflectionCache.recordAccessors = accessors;
            }
            Method accessorMethod = accessors.accessorMethod;
            if (accessorMethod != null) {
                // invoke can throw IllegalAccessException or InvocationTargetException; the outer
                // catch passes them on as they are.
                method = (Method) accessorMethod.invoke(obj, (Object[]) null);
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final ReflectType getType() {
        try {
            Object obj = this.target;
            MethodPair accessors = ReflectionCache.recordAccessors;
            Class type = null;
            if (accessors == null) {
                Class targetClass = obj.getClass();
                try {
                    accessors = new MethodPair(targetClass.getMethod("getType", (Class[]) null), targetClass.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    accessors = new MethodPair(null, null);
                }
                ReflectionCache.recordAccessors = accessors;
            }
            Method typeMethod = accessors.typeMethod;
            if (typeMethod != null) {
                type = (Class) typeMethod.invoke(obj, (Object[]) null);
            }
            // A null Class from getType() is treated the same as a missing method.
            if (type == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new TypeAccessor(type);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
