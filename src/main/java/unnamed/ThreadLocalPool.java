/*
 * Sets INDEX to 0 when the class loads and builds a local array of four fresh ThreadLocal
 * instances.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int INDEX;

    static {
        int threadLocalIdAllocator;
        threadLocalIdAllocator = 0;
        INDEX = threadLocalIdAllocator;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
