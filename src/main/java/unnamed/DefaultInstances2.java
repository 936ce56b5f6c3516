/*
 * Holds one shared IntHeap, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class DefaultInstances2 {
    public static final IntHeap defaultInstance = new IntHeap(0);
}
