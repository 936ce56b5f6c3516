/*
 * Builds and refreshes a text field's semantics node from a set of properties. create makes a
 * TextFieldSemanticsNode, copies every property into it and links it into the manager's g; update
 * copies the same properties into an existing node, requests a semantics refresh when visible
 * state changed, and relinks g only for a new manager. readOnly is fixed at false throughout.
 */
package unnamed

/**
 * Element that creates and updates the semantics node of a core text field; read-only is always false.
 */
class CoreTextFieldSemanticsModifier : ModifierElement() {

    /**
     * Each lateinit property must be set before create, update, equals, hashCode or toString runs;
     * reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var transformedText: DisplayText
    lateinit var value: FieldValue
    lateinit var state: FieldState
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var isPassword: Boolean = false
    lateinit var offsetMapping: OffsetMap
    lateinit var manager: androidx.compose.foundation.text.selection.f
    lateinit var imeOptions: ImeConfig
    lateinit var focusRequester: FocusHandle

    override fun create(): ModifierNodeBase {
        val qa = TextFieldSemanticsNode()

        qa.transformedText = transformedText
        qa.value = value
        qa.state = state
        qa.enabled = enabled
        qa.isPassword = isPassword
        qa.offsetMapping = offsetMapping
        qa.manager = manager
        qa.imeOptions = imeOptions
        qa.focusRequester = focusRequester

        // The manager reaches the new node through a SemanticsLambda with id 4 whose node field
        // points at it.
        manager.g =
            SemanticsLambda(4).also {
                it.node = qa
            }

        return qa
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester)"
    }

    /**
     * state and manager must be the same instances; the other properties are compared with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = HashCodes.mixBoolean(
            HashCodes.mixBoolean(HashCodes.mixBoolean(31 * result, 31, false), 31, enabled),
            31,
            isPassword
        )
        result = result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun update(n: ModifierNodeBase) {
        val kt = n as TextFieldSemanticsNode

        // Old flags, IME options and manager are saved before being overwritten so the checks
        // below can compare them.
        val oldEnabled = kt.enabled
        val oldIsPassword = kt.isPassword
        val oldImeOptions = kt.imeOptions
        val oldManager = kt.manager

        kt.transformedText = transformedText
        kt.value = value
        kt.state = state
        kt.enabled = enabled
        kt.isPassword = isPassword
        kt.offsetMapping = offsetMapping
        kt.manager = manager
        kt.imeOptions = imeOptions
        kt.focusRequester = focusRequester

        // A refresh is requested when enabled, imeOptions or isPassword changed, or whenever the
        // new selection is not collapsed, so a ranged selection triggers it on every update even
        // with all flags unchanged.
        if (enabled != oldEnabled ||
            enabled != oldEnabled ||
            imeOptions != oldImeOptions ||
            isPassword != oldIsPassword ||
            !TextRanges.isCollapsed(value.selection)
        ) {
            SemanticsInvalidator.invalidate(kt)
        }

        // Relinking happens only for a different manager instance, matching the reference test in
        // equals; this SemanticsLambda has id 0 and points at the updated node.
        if (manager !== oldManager) {
            manager.g =
                SemanticsLambda(0).also {
                    it.node = kt
                }
        }

    }
}
