/*
 * Declares a single close operation with no arguments and no result.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
