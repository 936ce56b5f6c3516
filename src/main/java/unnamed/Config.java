/*
 * Path-addressed configuration lookup. Typed getters return the value at a path string and hasPath
 * tests whether a path exists. entrySet and root return set and object views, withFallback
 * combines with another ConfigMergeable, and resolve yields a resolved Config.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface Config extends ConfigMergeable {
   ConfigList getList(String path);

   String getString(String path);

   boolean getBoolean(String path);

   long getLong(String path);

   int getInt(String path);

   boolean getIsNull(String path);

   double getDouble(String path);

   ConfigValue getValue(String path);

   ConfigObject getObject(String path);

   Config getConfig(String path);

   List getStringList(String path);

   List getConfigList(String path);

   boolean hasPath(String path);

   Set entrySet();

   Config withFallback(ConfigMergeable other);

   Config resolve();

   Config resolve(com.typesafe.config.a options);

   ConfigObject root();
}
