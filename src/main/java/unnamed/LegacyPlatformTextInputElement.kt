/*
 * Builds and refreshes a TextFieldModifierNode from three lateinit fields, which must all be set
 * before create, update, equals, hashCode or toString runs. While attached, update moves the node
 * from its old adapter to the new one, whose a field must be free and then holds the node.
 */
package unnamed

import java.lang.invoke.VarHandle

/**
 * Modifier element that links a legacy text field to the platform text input service adapter.
 */
internal class LegacyPlatformTextInputElement : ModifierNodeElement() {
    override fun create(): Node {
        val node = TextFieldModifierNode()
        node.serviceAdapter = serviceAdapter
        node.legacyTextFieldState = legacyTextFieldState
        node.selectionManager = selectionManager
        node.trackedState = androidx.compose.runtime.h.f(null)
        // The fence orders the field stores above before any later store that publishes the
        // returned node.
        VarHandle.storeStoreFence();
        return node
    }

    /**
     * Uses the same three fields in the same order as equals, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = result * 31 + legacyTextFieldState.hashCode()
        result = result * 31 + selectionManager.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyPlatformTextInputElement) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (selectionManager != other.selectionManager) return false

        return true
    }

    override fun update(node: Node) {
        val textNode = node as TextFieldModifierNode
        val adapter = serviceAdapter
        // For an attached node, the old adapter's b() and then k(node) are called before the swap.
        if (textNode.isAttached) {
            textNode.serviceAdapter.b()
            textNode.serviceAdapter.k(textNode)
        }
        textNode.serviceAdapter = adapter
        if (textNode.isAttached) {
            // The new adapter must not already hold a node; the check comes after serviceAdapter
            // was replaced, and adapter.a then receives this node.
            if (adapter.a != null) {
                ErrorHelpers.throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.a = textNode
        }
        // These two fields are copied whether or not the node is attached.
        textNode.legacyTextFieldState = legacyTextFieldState
        textNode.selectionManager = selectionManager
    }
    lateinit var serviceAdapter: androidx.compose.foundation.text.input.internal.a
    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$selectionManager)"
    }
    lateinit var legacyTextFieldState: LegacyFieldState
    lateinit var selectionManager: androidx.compose.foundation.text.selection.f
}
