/*
 * Tree path node wrapping PathData: children are derived through PathData.childOf, and parents are
 * created lazily and cached in a transient field. Equality compares the wrapped data, while the
 * hash uses only its value string.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class PathNode {
  public static final PathNode ROOT = new PathNode("");
  public transient PathNode parent;
  public PathData data;

  public PathNode(String value) {
    PathData pathData = new PathData();
    pathData.value = value;
    pathData.node = this;
    // The store-store fence orders the writes to pathData before data is published, so a thread
    // that reads data sees value and node already set.
    VarHandle.storeStoreFence();
    this.data = pathData;
  }

  public final PathNode child(MethodName child) {
    PathData childData = this.data.childOf(child);
    PathNode node = new PathNode();
    node.data = childData;
    node.parent = this;
    VarHandle.storeStoreFence();
    return node;
  }

  public final PathNode getParent() {
    PathData path = this.data;
    PathNode parent1 = this.parent;

    if (parent1 != null) {
      return parent1;
    }

    if (!path.isRoot()) {
      PathData parentData = path.parentData();
      PathNode node = new PathNode();
      node.data = parentData;
      this.parent = node;
      return node;
    }

    // The root has no parent, so ThrowHelpers.error is called with "root".
    ThrowHelpers.error("root");
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PathNode)) {
      return false;
    } else {
      PathNode other = (PathNode) obj;
      return Intrinsics.areEqual(data, other.data);
    }
  }

  @Override
  public final int hashCode() {
    return data.value.hashCode();
  }

  @Override
  public final String toString() {
        return data.toString();
  }

  public PathNode() {}
}
