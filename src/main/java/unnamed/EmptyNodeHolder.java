package unnamed;

public interface EmptyNodeHolder {

    /**
     * Shared constant, read once when this interface is initialised.
     */
    androidx.compose.ui.node.d EMPTY_NODE = androidx.compose.ui.node.d.a;
}
