/*
 * StateNodeElement creates a ComposeComponent that holds its state and reassigns that state on
 * update. Two elements are equal only when they hold the identical state instance.
 */
package unnamed

private class StateNodeElement : NodeElement() {
    @JvmField
    var state: ViewModelState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StateNodeElement) {
            return false
        }
        return state === other.state
    }

    override fun create(): ElementNode {
        val state = this.state
        val component = ComposeComponent()
        component.state = state
        return component
    }

    override fun hashCode(): Int = state!!.hashCode()

    override fun update(node: ElementNode) {
        (node as ComposeComponent).state = state
    }
}
