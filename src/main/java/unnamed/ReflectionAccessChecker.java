/*
 * Access check that calls the stored canAccess method on the given AccessibleObject with the other
 * argument; any failure is reported and counts as no access.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectionAccessChecker extends AccessChecker {
    public Method canAccessMethod;

    @Override
    public final boolean canAccess(Object accessibleObject, AccessibleObject object) {
        try {
            return (Boolean) this.canAccessMethod.invoke(object, accessibleObject);
        } catch (Exception e) {
            ErrorUtil.report("Failed invoking canAccess", e);
            return false;
        }
    }
}
