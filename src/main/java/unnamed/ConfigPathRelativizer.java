/*
 * Rewrites a config value by relativizing it against basePath, which must be set before modify is
 * called.
 */
package unnamed;

public final class ConfigPathRelativizer extends PathRelativizer {
    public dv4 basePath;

    @Override
    public final com.typesafe.config.impl.b modify(com.typesafe.config.impl.b value) {
        return value.relativized(this.basePath);
    }
}
