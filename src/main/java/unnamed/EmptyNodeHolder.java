package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface EmptyNodeHolder {

    /**
     * Shared constant, read once when this interface is initialised.
     */
    ComposeUiNode.Companion EMPTY_NODE = ComposeUiNode.Companion;
}
