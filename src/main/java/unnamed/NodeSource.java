/*
 * Describes a node that can be resolved and queried by path, converted through a codec and matched
 * against another node.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface NodeSource extends NodeBase {

    NodeDescriptor getDescriptor();

    Collection query(PathNode path, UnaryFunction filter);

    Object convert(CodecString codec);
    List getChildren();
    ResolvedNode resolve(PathNode path);

    boolean matches(NodeSource other);
}
