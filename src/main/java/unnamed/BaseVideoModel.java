/*
 * Declares an abstract subclass of m71 that adds no members of its own.
 */
package unnamed;

public abstract class BaseVideoModel extends m71 {
}
