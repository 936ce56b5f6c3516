/*
 * Abstract subclass of NodeBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends NodeBase {
}
