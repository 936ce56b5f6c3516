/*
 * Immutable record of a module's name, version, label and feature set; the constructor takes them
 * as name, version, label, features.
 */
package unnamed;

import java.util.Set;

public final class ModuleDescriptor {
    public final String label;
    public final String name;
    public final int version;
    public final Set features;

    public ModuleDescriptor(String name, int version, String label, Set features) {
        this.version = version;
        this.name = name;
        this.label = label;
        this.features = features;
    }
}
