/*
 * Holds a shared zero-length int array, created once in the static initializer.
 */
package unnamed;

public abstract class ArrayConstants {

    public static final int[] emptyInts;

    static {
        new MutableIntList(0);
        emptyInts = new int[0];
    }
}
