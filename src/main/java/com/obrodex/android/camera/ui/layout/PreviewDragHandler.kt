/*
 * Handles each drag step on the preview. If dragging is enabled, it passes the tracker holder and
 * the pointer change to ComposeUtil.resetState, then launches dragUpdate with the change, the drag
 * delta and all of the handler's held state. Every lateinit field must be assigned before the
 * first call, or reading it throws. The Float fields are read at call time, so reassigning them
 * affects only later steps.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ComposeUtil
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import unnamed.IntStateValue
import androidx.compose.runtime.MutableState
import unnamed.PointerInputChangeData
import unnamed.ToggleState
import androidx.compose.runtime.State
import unnamed.VelocityTrackerHolder
import unnamed.WindowSizeInfo

class PreviewDragHandler : (Any?, Any?) -> Unit {

    lateinit var velocityTrackers: VelocityTrackerHolder

    lateinit var scope: CoroutineScope

    lateinit var isDragEnabled: State<*>

    lateinit var cameraViewModel: CameraScreenViewModel

    /**
     * dragStartX, dragStartY and offsetY are plain Floats copied into each launch. The Ref and
     * State fields are instead passed as shared objects.
     */
    var dragStartX: Float = 0f

    var dragStartY: Float = 0f

    lateinit var offsetXAnimation: Animatable<Float, AnimationVector1D>

    var offsetY: Float = 0f

    lateinit var offsetYAnimation: Animatable<Float, AnimationVector1D>

    lateinit var windowSize: WindowSizeInfo

    lateinit var dragScale: Ref.FloatRef

    lateinit var isDragActive: Ref.BooleanRef

    lateinit var isPreviewVisible: Ref.BooleanRef

    lateinit var isStealthActive: Ref.BooleanRef

    lateinit var toggleState: ToggleState

    lateinit var intState: IntStateValue

    lateinit var stateA: MutableState<*>

    lateinit var stateB: MutableState<*>

    lateinit var valueA: State<*>

    lateinit var stateC: MutableState<*>

    lateinit var valueB: State<*>

    lateinit var valueC: State<*>

    lateinit var valueD: State<*>

    lateinit var valueE: State<*>

    override fun invoke(p1: Any?, p2: Any?) {
        // The first argument must be a PointerInputChangeData and the second an Offset, otherwise
        // these casts throw.
        val change = p1 as PointerInputChangeData
        val dragAmount = p2 as Offset
        // isDragEnabled must hold a Boolean, and a null or non-Boolean value throws on the cast.
        // When it is false, the step returns before the tracker or dragUpdate sees the change.
        if (!(isDragEnabled.value as Boolean)) return
        ComposeUtil.resetState(velocityTrackers, change)
        // Each step starts its own coroutine, so invoke returns at once, and several dragUpdate
        // calls can run at the same time if dragUpdate suspends.
        scope.launch {
            dragUpdate(
                cameraViewModel,
                dragStartX,
                dragStartY,
                change,
                dragAmount,
                offsetXAnimation,
                offsetY,
                offsetYAnimation,
                windowSize,
                dragScale,
                isDragActive,
                isPreviewVisible,
                isStealthActive,
                toggleState,
                intState,
                stateA,
                stateB,
                valueA,
                stateC,
                valueB,
                valueC,
                valueD,
                valueE
            )
        }
    }
}
