/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection. Any
 * failure is swallowed and leaves the field null, so a caller must check for null before invoking
 * it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicy {

    public static final Method setRemoveOnCancelPolicyMethod;

    static {

        Object obj = null;

        try {

            Class cls = Boolean.TYPE;

            obj = ScheduledThreadPoolExecutor.class.getMethod(

                    "setRemoveOnCancelPolicy",

                    new Class[]{cls});

        } catch (Throwable th) {
        }

        setRemoveOnCancelPolicyMethod = (Method) obj;
    }
}
