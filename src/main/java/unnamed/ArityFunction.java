/*
 * Adds an arity query to the Function5 contract.
 */
package unnamed;

public interface ArityFunction extends Function5 {
    int getArity();
}
