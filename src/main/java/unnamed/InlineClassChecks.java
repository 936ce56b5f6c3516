/*
 * Static checks on descriptor nodes: a node counts as inline when it is a DescriptorNode whose
 * type constructor is an InlineRepresentation, and as a value class when it is inline or its
 * constructor is a MultiFieldRepresentation.
 */
package unnamed;

public abstract class InlineClassChecks {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
    // Annotation names are built here; the results are not kept
    PathNode jvmInline = new PathNode("kotlin.jvm.JvmInline");
    jvmInline.getParent();
    PathName lastName = jvmInline.data.lastName();
    PathNode root = PathNode.ROOT;
    IndexChecks.lookup(lastName).entry.resolve();
    new PathNode("kotlin.jvm.JvmName");
  }

  public static final boolean isInlineClass(NodeBase s) {
    return (s instanceof DescriptorNode) && ((DescriptorNode) s).getTypeConstructor() instanceof InlineRepresentation;
  }

  public static final boolean isValueClass(NodeBase s) {
    return isInlineClass(s) || ((s instanceof DescriptorNode) && ((DescriptorNode) s).getTypeConstructor() instanceof MultiFieldRepresentation);
  }
}
