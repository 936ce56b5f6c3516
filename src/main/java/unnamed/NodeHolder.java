/*
 * Exposes the mutable node field through getNode. It returns null until node is assigned.
 */
package unnamed;

public final class NodeHolder extends ComposeComponent {
    public ComposerHost node;

    @Override
    public final ComposerHost getNode() {
        return this.node;
    }
}
