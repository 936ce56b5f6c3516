/*
 * Exposes a config value's type, its origin and its unwrapped Java object.
 */
package unnamed;

import com.typesafe.config.ConfigValueType;

public interface ConfigValueNode extends Mergeable {
    ConfigValueType valueType();

    ValueOrigin origin();

    Object unwrapped();
}
