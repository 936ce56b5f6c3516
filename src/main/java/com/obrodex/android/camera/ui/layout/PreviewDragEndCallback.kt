/*
 * Handles the end of a preview drag. It reads the final velocity from the tracker holder, marks
 * the drag as ended, and then passes that velocity, together with the drag and animation state
 * captured at construction, to onDragEndOrCanceled on a new coroutine. dragStartX, dragStartY and
 * dragEndY are fixed values taken when the callback was built. The Ref and State arguments are
 * shared objects, so their current contents are what the coroutine sees.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.CloudUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.IntStateValue
import androidx.compose.runtime.MutableState
import unnamed.ToggleState
import androidx.compose.runtime.State
import unnamed.VelocityTrackerHolder
import unnamed.WindowSizeInfo

class PreviewDragEndCallback(
    val velocityTrackers: VelocityTrackerHolder,
    val scope: CoroutineScope,
    val dragEndedState: MutableState<Boolean>,
    val isDragActive: Ref.BooleanRef,
    val isStealthActive: Ref.BooleanRef,
    val offsetXAnimation: Animatable<Float, AnimationVector1D>,
    val dragStartX: Float,
    val cameraViewModel: CameraScreenViewModel,
    val dragStartY: Float,
    val dragEndY: Float,
    val offsetYAnimation: Animatable<Float, AnimationVector1D>,
    val toggleState: ToggleState,
    val windowSize: WindowSizeInfo,
    val intState: IntStateValue,
    val stateA: State<*>,
    val stateB: MutableState<*>,
    val stateC: MutableState<*>,
    val stateD: MutableState<*>
) : () -> Unit {

    override fun invoke() {
        // Velocity is computed without an upper limit.
        val velocity = velocityTrackers.calculateVelocity(CloudUtils.packFloats(3.4028235E38f, 3.4028235E38f))
        // This flag is set synchronously, before the launch, so it is already true when
        // onDragEndOrCanceled starts. The same state object is also passed into that call.
        dragEndedState.value = true
        // The velocity was computed before the launch and is passed as a value, so the coroutine
        // works with the reading taken at release.
        scope.launch {
            onDragEndOrCanceled(
                isDragActive,
                isStealthActive,
                offsetXAnimation,
                dragStartX,
                cameraViewModel,
                dragStartY,
                dragEndY,
                velocity,
                offsetYAnimation,
                toggleState,
                windowSize,
                intState,
                stateA,
                stateB,
                dragEndedState,
                stateC,
                stateD
            )
        }
    }
}
