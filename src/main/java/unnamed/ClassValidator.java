/*
 * Declares a single method that receives a raw Class and returns nothing; implementers decide what
 * to check.
 */
package unnamed;

public interface ClassValidator {
    void validateClass(Class kclass);
}
