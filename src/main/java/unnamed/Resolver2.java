/*
 * Resolver interface that resolves a ClassKey to a descriptor, looks up a collection by PathNode,
 * and tests a PathNode against a MethodName.
 */
package unnamed;

import java.util.Collection;

public interface Resolver2 {
    ClassDescriptorBase resolve(ClassKey classKey);

    Collection lookup(PathNode pathNode);

    boolean matches(PathNode pathNode, MethodName methodName);
}
