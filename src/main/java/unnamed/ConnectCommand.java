/*
 * Immutable wrapper around one PreviewConfig2 whose equality, hash code and text form all come
 * from that config. Two instances therefore compare equal exactly when their configs do.
 */
package unnamed;

public final class ConnectCommand extends ConfigBase {
    public final PreviewConfig2 previewConfig;

    public ConnectCommand(final PreviewConfig2 previewConfig) {
        this.previewConfig = previewConfig;
    }

    public final PreviewConfig2 getPreviewConfig() {
        return this.previewConfig;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true at once; otherwise only another ConnectCommand with an
        // equal config matches.
        if (this != o) {
            if (o instanceof ConnectCommand) {
                final ConnectCommand connectCommand = (ConnectCommand)o;
                if (this.previewConfig.equals(connectCommand.previewConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.previewConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "Connect(previewConfig=" + this.previewConfig + ")";
    }
}
