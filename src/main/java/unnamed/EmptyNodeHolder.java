package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface EmptyNodeHolder {

    /**
     * Shared constant, read once when this interface is initialised.
     */
    ComposeUiNode.Companion EMPTY_NODE = ComposeUiNode.Companion;

    /** The same companion under the names the media screens read. */
    ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
