/*
 * Bound no-argument click handler that restores the focus settings of the receiver's
 * cameraSettings to fixed values instead of calling onResetButtonClicked.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetButtonReference(receiver: Any) : FunctionReferenceImpl(0, receiver, FocusSliderViewModel::class.java, "onResetButtonClicked", "onResetButtonClicked()V", 0), () -> Unit {
    override fun invoke() {
        val cameraSettings = (this.receiver as FocusSliderViewModel).cameraSettings
        // Writes three -1.0f values as the focus point, then sets distance 0.5f and re-enables
        // autofocus last.
        cameraSettings.setFocusPoint(listOf(-1.0f, -1.0f, -1.0f))
        cameraSettings.setFocusDistance(0.5f)
        cameraSettings.setAutoFocusEnabled(true)
    }
}
