/*
 * Collects, once at class load, every environment variable whose name starts with CONFIG_FORCE_
 * and turns it into a config path override. The prefix is dropped, and each run of underscores in
 * the rest is mapped to a separator. The resulting path-to-value map is wrapped into envOverrides
 * with the origin description "env variables overrides". A run of four or more underscores throws
 * ConfigException.BadPath, which makes class initialization fail.
 */
package unnamed;

import com.typesafe.config.ConfigException;

import java.util.HashMap;

public abstract class EnvConfigOverrides {
    public static volatile com.typesafe.config.impl.a envOverrides;

    static {
        com.typesafe.config.impl.c0 defaultOrigin = com.typesafe.config.impl.h.a;
        HashMap<String, String> env = new HashMap<>(System.getenv());
        HashMap<String, String> overrides = new HashMap<>();
        for (String name : env.keySet()) {
            if (name.startsWith("CONFIG_FORCE_")) {
                StringBuilder builder = new StringBuilder();
                // 13 is the length of CONFIG_FORCE_, so only the part after the prefix is
                // translated.
                char[] chars = name.substring(13, name.length()).toCharArray();
                int underscores = 0;
                for (char c : chars) {
                    if (c == '_') {
                        underscores++;
                    } else {
                        // one underscore maps to '.', two to '-', three to '_'
                        if (underscores > 0 && underscores < 4) {
                            // Example: CONFIG_FORCE_a__b___c yields the path a-b_c.
                            builder.append(underscores != 1 ? underscores != 2 ? underscores != 3 ? '\0' : '_' : '-' : '.');
                        } else if (underscores > 3) {
                            throw new ConfigException.BadPath(name,
                                    "Environment variable contains an un-mapped number of underscores.");
                        }
                        builder.append(c);
                        underscores = 0;
                    }
                }
                // Flushes a run of underscores at the end of the name, so CONFIG_FORCE_a_ yields
                // a. with the trailing dot.
                if (underscores > 0 && underscores < 4) {
                    builder.append(underscores != 1 ? underscores != 2 ? underscores != 3 ? '\0' : '_' : '-' : '.');
                } else if (underscores > 3) {
                    throw new ConfigException.BadPath(name,
                            "Environment variable contains an un-mapped number of underscores.");
                }
                // The value is looked up by the original variable name. If two names map to the
                // same path, the one put last replaces the other.
                overrides.put(builder.toString(), env.get(name));
            }
        }
        envOverrides = com.typesafe.config.impl.u.a(com.typesafe.config.impl.c0.f("env variables overrides"), overrides.entrySet());
    }
}
