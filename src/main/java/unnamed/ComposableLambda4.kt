package unnamed

import androidx.compose.runtime.Composer
import com.obrodex.android.media.ui.media.MediaScreenKt
import com.obrodex.android.media.ui.media.MediaScreenViewModel

/**
 * The restart block of one composable, picked by caseId: invoked with the composer, it calls that
 * composable again with the captured arguments and the caller's changed flags with bit 0 set (the
 * zoom controls pass their captured flags). Each construction site fills the fields its case reads.
 */
class ComposableLambda4(val caseId: Int) : Function2<Any?, Any?, Unit> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var flags: Int = 0

    // MediaScreen (17) and RemoteConnectionDialog (23) name their captures.
    @JvmField
    var viewModel: Any? = null

    @JvmField
    var visibilityController: Any? = null

    @JvmField
    var content: Any? = null

    @JvmField
    var onDismissCallback: Any? = null

    @JvmField
    var onConfirm: Any? = null

    /** Sets the captures and the changed flags of the call in one step. */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, caseId: Int) : this(caseId) {
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val restartFlags = ComposeHelpers.updateChangedFlags(1)
        when (caseId) {
            17 -> MediaScreenKt.MediaScreen(
                viewModel as MediaScreenViewModel, visibilityController as VisibilityController, content as UnaryFunction,
                composer, restartFlags,
            )
        }
    }
}
