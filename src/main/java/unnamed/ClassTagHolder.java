package unnamed;

/**
 * Holds the node for {@code java.lang.Class}.
 */
public abstract class ClassTagHolder {
  /**
   * This node is created once when the class loads and shared by all callers.
   */
  public static final PathNode clazz = new PathNode("java.lang.Class");
}
