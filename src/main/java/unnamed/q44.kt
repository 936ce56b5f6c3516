package unnamed

class VisibilityController : StateHolderBase(), VisibilityToggle {

    @JvmField
    val state = StateFlows.create(false)

    @JvmField
    val visibility = kotlinx.coroutines.flow.d.c(state)

    override fun show() {
        do {
            val current = state.value
        } while (!state.k(current, true))
    }

    override fun toggle() {
        do {
            // The loop repeats until k accepts the update against the value just read, so toggle
            // flips the value it actually saw.
            val current = state.value
        } while (!state.k(current, !current))
    }

    override fun hide() {
        do {
            val current = state.value
        } while (!state.k(current, false))
    }

    override fun isVisible() = visibility
}
