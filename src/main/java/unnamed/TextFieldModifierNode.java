/*
 * Links a text field's modifier node to its input adapter and selection state: each global
 * positioning stores the new coordinates in textFieldSelectionState, attaching registers the node
 * in the adapter, and detaching passes the node to the adapter again.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldModifierNode
        extends ModifierNodeBase
        implements LocalsConsumerNode,
        PositionAwareNode,
        TextInputModifierNode,
        PlatformInputNode {
    public LegacyPlatformTextInputServiceAdapter inputSession;
    public EditorState textLayoutState;
    public TextFieldSelectionManager selectionRegistrar;
    public WritableState textFieldSelectionState;

    @Override
    public final void onGloballyPositioned(androidx.compose.ui.node.l coordinates) {
        this.textFieldSelectionState.setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        LegacyPlatformTextInputServiceAdapter adapter = this.inputSession;
        // Only one node may be registered at a time; attaching while the slot is already filled
        // fails.
        if (adapter.a != null) {
            Failures.throwIllegalState("Expected textInputModifierNode to be null");
        }
        adapter.a = this;
    }

    @Override
    public final void onDetach() {
        this.inputSession.k(this);
    }
}
