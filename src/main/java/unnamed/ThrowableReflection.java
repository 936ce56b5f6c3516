/*
 * Scans Throwable's public methods once, at class load. `addSuppressedMethod` keeps the first
 * method whose name and single parameter type pass `rz2.o` checks against "addSuppressed" and
 * Throwable. `getSuppressedMethod` keeps the first whose name passes the check against
 * "getSuppressed". Either field stays null if no method matches, so callers must test it before
 * invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
  public static final Method addSuppressedMethod;
  public static final Method getSuppressedMethod;

  static {
    Method add;
    Method smethod = null;
    Method[] methods = Throwable.class.getMethods();
    methods.getClass();
    int len = methods.length;
    int i = 0;
    Method candidate;
    // Look for addSuppressed(Throwable) among the public methods.
    while (true) {
      if (i >= len) {
        candidate = null;
        break;
      }
      candidate = methods[i];
      if (rz2.o(candidate.getName(), "addSuppressed")) {
        Class[] ptype = candidate.getParameterTypes();
        ptype.getClass();
        // Methods with other than one parameter give null here, so only one-parameter overloads
        // can pass the type check.
        Class<?> paramType = ptype.length == 1 ? ptype[0] : null;
        if (rz2.o(paramType, Throwable.class)) {
          break;
        }
      }
      i++;
    }
    add = candidate;
    addSuppressedMethod = add;
    // Parameters are not checked here; the first name match wins.
    for (Method smeth : methods) {
      if (rz2.o(smeth.getName(), "getSuppressed")) {
        smethod = smeth;
        break;
      }
    }
    getSuppressedMethod = smethod;
  }
}
