/*
 * Chooses, once when the class is initialized, the single AccessibilityChecker kept in instance.
 * On Java 9 or later it looks up AccessibleObject.canAccess(Object) and gives that Method to a
 * ReflectionAccessChecker; on earlier versions, or when the lookup throws NoSuchMethodException, a
 * FallbackAccessChecker is used instead.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityChecker {
   public static final AccessibilityChecker instance;

   static {
      AccessibilityChecker checker;
      if (JavaVersion.isJava9OrLater()) {
         try {
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Object.class;
            Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", parameterTypes);
            ReflectionAccessChecker reflectionChecker = new ReflectionAccessChecker();
            checker = reflectionChecker;
            reflectionChecker.canAccessMethod = canAccessMethod;
            // Keeps the write of canAccessMethod ordered before later stores, including the one
            // that puts this checker into instance.
            VarHandle.storeStoreFence();
         } catch (NoSuchMethodException e) {
            checker = null;
         }
      } else {
         checker = null;
      }

      instance = checker == null ? new FallbackAccessChecker() : checker;
   }

   public abstract boolean canAccess(Object owner, AccessibleObject object);
}
