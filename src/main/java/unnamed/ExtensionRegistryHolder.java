/*
 * Loads the protobuf ExtensionRegistry class by name once at class setup, leaving the shared field
 * null when that class is missing at runtime.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;
    static {
        Class obj;
        try {
            obj = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            obj = null;
        }
        extensionRegistryClass = obj;
    }
}
