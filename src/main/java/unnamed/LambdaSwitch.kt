/*
 * Wraps a two-argument function whose behaviour is selected by switchId, with two captured values
 * that callers may supply under several field names. invoke first fills any empty capture from its
 * alternate fields and then dispatches on switchId, rejecting any id it has no case for. The
 * private objects and aliases below are file-local helpers.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Provide the interface of lambda with params.
 */
class LambdaSwitch(@JvmField val switchId: Int) : (Any?, Any?) -> Any? {

    @JvmField
    var capturedValue: Any? = null

    @JvmField
    var capturedOther: Any? = null

    constructor(switchId: Int, capturedValue: Any?, capturedOther: Any?) : this(switchId) {
        this.capturedValue = capturedValue
        this.capturedOther = capturedOther
    }

    /** Restart-scope flags: the force bit (1) passes through unchanged, as updateChangedFlags(1) gives. */
    private object VoidResult {
        val INSTANCE: Unit = Unit
    }

    private object ComposeSupport {
        fun changedFlags(flags: Int): Int = flags
    }

    /** The captures under the names some callers set: first/dragTarget and second/dragOffset. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var dragTarget: Any? = null

    @JvmField
    var dragOffset: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null capture falls back to first, then dragTarget (and second, then dragOffset), so a
        // value set by the constructor wins; once filled it is kept for later calls.
        if (capturedValue == null) capturedValue = first ?: dragTarget
        if (capturedOther == null) capturedOther = second ?: dragOffset
        when (switchId) {
            else -> throw IllegalArgumentException("LambdaSwitch case $switchId")

        }
    }
}

private typealias Lambda1 = (Any?) -> Any?
private typealias Lambda2 = (Any?, Any?) -> Any?
private typealias ProfileModel = com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel
private typealias RemoteViewState = ItemSource2
private typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
private typealias DpValue = androidx.compose.ui.unit.Dp

private val DpValue.amount: Float get() = value

private fun androidx.compose.ui.unit.Dp.Companion.of(value: Float): DpValue = androidx.compose.ui.unit.Dp(value)
