/*
 * Declares no members of its own and only extends ua2.
 */
package unnamed;

public interface LambdaFunction extends ua2 {
}
