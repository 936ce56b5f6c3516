/*
 * Forwards activity, mutation and delta dispatch to a replaceable delegate, while the two
 * can-scroll flags read separately assigned derived states. All three lateinit fields must be set
 * before any member is read.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

class DelegatingScrollableState : Scrollable {
  lateinit var delegate: Scrollable

  lateinit var backwardState: DerivedState<Boolean>

  lateinit var forwardState: DerivedState<Boolean>

  override val isActive: Boolean get() = delegate.isActive

  override val canScrollForward: Boolean get() = forwardState.value

  override val canScrollBackward: Boolean get() = backwardState.value

  override suspend fun mutate(
      mutatePriority: MutatePriority,
      block: suspend ScrollScope.() -> Unit,
  ): Unit = delegate.mutate(mutatePriority, block)

  override fun dispatchScrollDelta(delta: Float): Float = delegate.dispatchScrollDelta(delta)
}
