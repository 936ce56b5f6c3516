/*
 * Configuration value that behaves as a Map, merges with a fallback and converts to Config.
 */
package unnamed;

import java.util.Map;

public interface ConfigMap extends ConfigValueNode, Map {

    Map unwrapped ();

    ConfigMap withFallback (ConfigMergeable fallback);

    Config toConfig ();
}
