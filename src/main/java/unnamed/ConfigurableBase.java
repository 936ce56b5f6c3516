/*
 * Subclass of ConfigurableRoot that only forwards its no-argument and ConfigSource constructors.
 */
package unnamed;

public class ConfigurableBase extends ConfigurableRoot {
    public ConfigurableBase() {
    }

    public ConfigurableBase(ConfigSource source) {
        super(source);
    }
}
