/*
 * Runs reflective lookups of WorkSource methods once, at class load, and keeps only size() and
 * isEmpty() in static fields; the other results are discarded. Any lookup that throws is swallowed
 * and leaves its result null, so users of sSizeMethod or sIsEmptyMethod must check for null.
 */
package unnamed;

import android.os.WorkSource;

import java.lang.reflect.Method;

public abstract class WorkSourceReflection {

    public static final Method sSizeMethod;
    public static final Method sIsEmptyMethod;

    static {
        final Class<Integer> INT_TYPE = int.class;
        android.os.Process.myUid();

        try {
            WorkSource.class.getMethod("add", INT_TYPE);
        } catch (Exception ignored) {

        }

        try {
            WorkSource.class.getMethod("add", INT_TYPE, String.class);
        } catch (Exception ignored) {

        }

        // Stays null when getMethod finds no public size().
        Method sizeMethod = null;

        try {
            sizeMethod = WorkSource.class.getMethod("size");
        } catch (Exception ignored) {

        }

        try {
            WorkSource.class.getMethod("get", INT_TYPE);
        } catch (Exception ignored) {

        }

        try {
            WorkSource.class.getMethod("getName", INT_TYPE);
        } catch (Exception ignored) {

        }

        try {
            WorkSource.class.getMethod("createWorkChain");
        } catch (Exception ignored) {

        }

        try {
            // A missing nested class and a missing addNode method both land in the same catch.
            Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
            workChainClass.getMethod("addNode", INT_TYPE, String.class);
        } catch (Exception ignored) {

        }

        Method IsEmptyMethod = null;

        try {
            IsEmptyMethod = WorkSource.class.getMethod("isEmpty");
            // isEmpty is also made accessible, and a failure there leaves sIsEmptyMethod null as
            // well.
            IsEmptyMethod.setAccessible(true);
        } catch (Exception ignored) {

        }

        sSizeMethod = sizeMethod;
        sIsEmptyMethod = IsEmptyMethod;
    }
}
