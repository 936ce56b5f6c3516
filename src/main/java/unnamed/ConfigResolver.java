package unnamed;

/**
 * Declares one operation: resolving a config value with a string argument.
 */
public interface ConfigResolver {

    public com.typesafe.config.impl.b resolve(com.typesafe.config.impl.b value, String readNotes);
}
