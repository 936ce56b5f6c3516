package com.obrodex.android.camera.model

import android.util.Range
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import kotlinx.coroutines.flow.StateFlow

/**
 * A state of [CameraModel] that callers read as the flow itself, call (`model.exposureState()`) or,
 * from Java, read through [state].
 */
open class ModelState<T>(val flow: StateFlow<T>) : StateFlow<T> by flow {
    operator fun invoke(): StateFlow<T> = this

    val state: StateFlow<T> get() = flow
}

/** The white balance state with the tint range the open camera supports. */
class WhiteBalanceModelState(
    flow: StateFlow<WhiteBalanceState>,
    val tintRange: StateFlow<Range<Int>>,
) : ModelState<WhiteBalanceState>(flow)

/** The stabilization mode with the modes the open camera supports. */
class StabilizationModelState(
    flow: StateFlow<StabilizationMode>,
    val supportedModes: StateFlow<List<StabilizationMode>>,
) : ModelState<StabilizationMode>(flow)

/** Whether an anamorphic lens is fitted: any lens de-squeeze factor other than 1x. */
class AnamorphicLensState(private val deSqueeze: () -> Any?) {
    fun isEnabled(): Boolean = deSqueeze().let {
        it != null && it != com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor.ALDSF_1
    }
}

/** Slate settings read by the REST server: the take auto increment setting. */
class SlateSettingsState<T>(val autoIncrement: T)
