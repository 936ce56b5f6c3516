/*
 * Launches one of two HUD setup coroutines, chosen by kind, and returns a DisposeAction holding
 * the same visibility flag and view model that the coroutine received. Both lateinit fields must
 * be set before invoke. The runtime type of viewModel must match kind, AudioMeterViewModel for 0
 * and HistogramViewModel otherwise, or the cast throws ClassCastException.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref
import unnamed.ClassBase
import kotlinx.coroutines.CoroutineScope
import unnamed.DisposeAction
import unnamed.UnaryFunction
import kotlinx.coroutines.launch

class HudStateLauncher(val kind: Int) : UnaryFunction {
    lateinit var scope: CoroutineScope
    lateinit var viewModel: ClassBase
    override fun invoke(effectScope: Any?): Any {
        // kind 0 serves the audio meter, any other value the image histogram HUD
        when (kind) {
            0 -> {
                val cScope = scope
                val cViewModel = viewModel as AudioMeterViewModel
                // Each call makes a fresh flag, shared by reference between the coroutine and the
                // returned action.
                val isVisible = Ref.BooleanRef()
                cScope.launch { audiometerSetup(isVisible, cViewModel) }
                return DisposeAction(0).apply {
                    target = isVisible
                    argument = cViewModel
                }
            }

            else -> {
                val cScope = scope
                val cViewModel = viewModel as HistogramViewModel
                val isVisible = Ref.BooleanRef()
                // Same pattern as the audio branch, but the DisposeAction is built with 2 instead
                // of 0.
                cScope.launch { imageHistogramHudSetup(isVisible, cViewModel) }
                return DisposeAction(2).apply {
                    target = isVisible
                    argument = cViewModel
                }
            }
        }
    }
}
