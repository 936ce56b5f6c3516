package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart block of one composable, picked by [kind]: invoked with the composer, it calls that
 * composable again with the captured values and changed flags 1. Each construction site fills the
 * fields its kind reads.
 */
class UiActionLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    @JvmField
    var modifier: Modifier? = null

    @JvmField
    var viewModel: Any? = null

    @JvmField
    var onConnect: Any? = null

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val flags = ComposeHelpers.updateChangedFlags(1)
        when (kind) {
        }
    }
}
