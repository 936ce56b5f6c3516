/*
 * Scroll target contract: apply a delta, run a block under a MutatePriority and report activity;
 * both direction flags default to true.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface Scrollable {

    val canScrollForward: Boolean
        get() = true

    val canScrollBackward: Boolean
        get() = true

    val isActive: Boolean

    fun dispatchScrollDelta(delta: Float): Float

    suspend fun mutate(
        mutator: MutatePriority,
        block: BinaryFunction,
    ): Any?
}
