/*
 * Holds a zero constant and the nanoTime reading taken at class load.
 */
package unnamed;

public abstract class Clock {
    public static final int DEFAULT_VALUE = 0;
    public static final long START_NANOS = System.nanoTime();
}
