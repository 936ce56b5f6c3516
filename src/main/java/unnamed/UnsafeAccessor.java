/*
 * Finds the sun.misc.Unsafe instance by reflection: it scans the fields Unsafe declares and
 * returns the first whose static value is an Unsafe, or null when none is. run lets the lookup
 * serve as a privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();

        for (Field f : fields) {
            f.setAccessible(true);
            Object obj = f.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
