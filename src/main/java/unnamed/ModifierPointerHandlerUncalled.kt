/*
 * Turns pointer input into drag handling by packing its constructor arguments into four callback
 * objects and handing them, with the pointer scope, to ModifierGestures.detectDragGestures. The
 * Ref holders and State values are shared: one instance goes to several callbacks, so a flag one
 * callback writes, such as dragActive, is the flag another reads. Each callback is filled field by
 * field and fenced before the next is built, and only invoke reads the stored fields.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.layout.CameraLayout
import com.obrodex.android.camera.ui.layout.DragCallback
import com.obrodex.android.camera.ui.layout.DragStartCallback
import com.obrodex.android.ui.modifier.ModifierGestures
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State

/** Members of ModifierPointerHandler that nothing in the build calls (library copies or dead code), kept verbatim. */
class ModifierPointerHandlerUncalled {
/**
 * The constructor only stores its arguments. A new parameter reaches the gesture code only if
 * invoke also copies it into one of the callbacks.
 */
class ModifierPointerHandler(
    @JvmField val gestureState: VelocityTrackerHolder,
    dragOffset: State,
    @JvmField val dragStart: State,
    @JvmField val velocityTracker: IntStateValue,
    @JvmField val dragEnd: State,
    @JvmField val layoutCoordinates: CameraLayout,
    @JvmField val scrollController: PageLayoutInfo,
    @JvmField val dragActive: Ref.BooleanRef,
    @JvmField val dragTarget: CameraScreenViewModel,
    @JvmField val touchSlop: Float,
    @JvmField val dragThreshold: Float,
    @JvmField val flingSpec: Animatable,
    @JvmField val flingDistance: Float,
    @JvmField val decayAnimation: Animatable,
    @JvmField val dragConfig: UiStateHolder,
    @JvmField val accumulatedDelta: Ref.FloatRef,
    @JvmField val wasDragged: Ref.BooleanRef,
    @JvmField val isFlinging: Ref.BooleanRef,
    @JvmField val pointerFilter: ToggleState,
    @JvmField val contentBounds: State,
    dropTarget: State,
    @JvmField val snapTarget: State,
    edgeTarget: State,
    startTarget: State,
    endTarget: State,
    cancelTarget: State
) : PointerInputEventHandler {

    @JvmField val dragOffset: State = dragOffset
    @JvmField val dropTarget: State = dropTarget
    @JvmField val edgeTarget: State = edgeTarget
    @JvmField val startTarget: State = startTarget
    @JvmField val endTarget: State = endTarget
    @JvmField val cancelTarget: State = cancelTarget

    override suspend fun PointerInputScope.invoke() {
        // The first callback gets the gesture state, the offset, the start and end values and the
        // velocity tracker.
        val handlerMb1 = DragHandlerParams(2)
        handlerMb1.gestureState = gestureState
        handlerMb1.dragOffset = dragOffset
        handlerMb1.dragStart = dragStart
        handlerMb1.velocityTracker = velocityTracker
        handlerMb1.dragEnd = dragEnd
        // The store-store fence keeps the field writes above ordered before any later store that
        // publishes the callback, so another thread that sees the object also sees its fields set.
        // The same pattern follows each callback.
        VarHandle.storeStoreFence()

        val handlerB2 = DragStartCallback(2)
        handlerB2.layoutCoordinates = layoutCoordinates
        handlerB2.scrollController = scrollController
        handlerB2.dragOffset = dragOffset
        handlerB2.dragActive = dragActive
        VarHandle.storeStoreFence()

        // The drag callback receives every shared Ref and State. Its writes to dragActive are seen
        // by the start callback, which holds the same BooleanRef.
        val handlerD2 = DragCallback()
        handlerD2.gestureState = gestureState
        handlerD2.scrollController = scrollController
        handlerD2.dragOffset = dragOffset
        handlerD2.dragTarget = dragTarget
        handlerD2.touchSlop = touchSlop
        handlerD2.dragThreshold = dragThreshold
        handlerD2.flingSpec = flingSpec
        handlerD2.flingDistance = flingDistance
        handlerD2.decayAnimation = decayAnimation
        handlerD2.dragConfig = dragConfig
        handlerD2.accumulatedDelta = accumulatedDelta
        handlerD2.wasDragged = wasDragged
        handlerD2.isFlinging = isFlinging
        handlerD2.dragActive = dragActive
        handlerD2.pointerFilter = pointerFilter
        handlerD2.velocityTracker = velocityTracker
        handlerD2.dragEnd = dragEnd
        handlerD2.contentBounds = contentBounds
        handlerD2.dropTarget = dropTarget
        handlerD2.snapTarget = snapTarget
        handlerD2.edgeTarget = edgeTarget
        handlerD2.startTarget = startTarget
        handlerD2.endTarget = endTarget
        handlerD2.cancelTarget = cancelTarget
        VarHandle.storeStoreFence()

        // The last callback only needs the drag target and the offset.
        val handlerTapAy1 = LambdaSwitch(28)
        handlerTapAy1.dragTarget = dragTarget
        handlerTapAy1.dragOffset = dragOffset
        VarHandle.storeStoreFence()

        // The callbacks go to detectDragGestures in this order, with this scope as the receiver.
        // invoke returns only when that call returns.
        ModifierGestures.detectDragGestures(this, handlerMb1, handlerB2, handlerD2, handlerTapAy1)
    }
}
}
