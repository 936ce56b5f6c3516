/*
 * Node builder that produces ConfigurableNode objects. createNode builds one from source and
 * content, while createNodeWithCallbacks takes the superclass's node and copies the four callback
 * fields onto it.
 */
package unnamed;

public final class DrawNodeFactory extends NodeBuilder {
    public androidx.compose.runtime.internal.ComposableLambda content;
    public UnaryFunction firstCallback;
    public UnaryFunction secondCallback;
    public UnaryFunction thirdCallback;
    public UnaryFunction fourthCallback;
    public NodeSource source;

    @Override
    public final BaseNode createNodeWithCallbacks() {
        // The casts throw ClassCastException if the superclass returns a BaseNode that is not a
        // ConfigurableNode.
        BaseNode nodeWithCallbacks = super.createNodeWithCallbacks();
        ((ConfigurableNode) nodeWithCallbacks).firstCallback = this.firstCallback;
        ((ConfigurableNode) nodeWithCallbacks).secondCallback = this.secondCallback;
        ((ConfigurableNode) nodeWithCallbacks).thirdCallback = this.thirdCallback;
        ((ConfigurableNode) nodeWithCallbacks).fourthCallback = this.fourthCallback;
        return nodeWithCallbacks;
    }

    @Override
    public final BaseNode createNode() {
        // Callbacks are not set here; only createNodeWithCallbacks attaches them.
        NodeSource source = this.source;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        ConfigurableNode configurableNode = new ConfigurableNode(source);
        configurableNode.content = content;
        return configurableNode;
    }

    public DrawNodeFactory(Scope2 scope2, String string) {
        super(scope2, string);
    }
}
