/*
 * Function that takes two arbitrary objects and returns one result object.
 */
package unnamed;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
