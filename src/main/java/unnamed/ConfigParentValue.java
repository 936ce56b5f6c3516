package unnamed;

/**
 * Config node that can replace one child and find descendants.
 */
public interface ConfigParentValue extends ConfigValueNode {

    public com.typesafe.config.impl.b replaceChild(com.typesafe.config.impl.b originalChild, com.typesafe.config.impl.b replacementChild);

    public boolean hasDescendant(com.typesafe.config.impl.b descendant);
}
