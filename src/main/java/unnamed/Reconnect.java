/*
 * Value object holding one final VideoStreamFormat preview configuration; two Reconnect instances
 * are equal exactly when their previewConfigs are equal, and the hash and string form come from
 * that field too.
 */
package unnamed;

public final class Reconnect extends ConfigBase {
    public final VideoStreamFormat previewConfig;

    public Reconnect(VideoStreamFormat previewConfig) {
        this.previewConfig = previewConfig;
    }

    public final VideoStreamFormat getPreviewConfig() {
        return this.previewConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Reconnect && previewConfig.equals(((Reconnect) obj).previewConfig);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // previewConfig is dereferenced here and in equals, so it must be non-null.
        return previewConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "Reconnect(previewConfig=" + previewConfig + ")";
    }
}
