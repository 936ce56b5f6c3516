/*
 * Holds a zero flags constant; class initialization also builds a ScatterFloatMap that is not
 * stored.
 */
package unnamed;

public abstract class FlagsHolder {
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        new ScatterFloatMap(0);
    }
}
