/*
 * When invoked, launches histogramPopUpScreenSetup in scope and returns a DeferredAction2 carrying
 * the view model; scope and viewModel must be set beforehand.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.DeferredAction2
import unnamed.UnaryFunction
import kotlinx.coroutines.launch

class HistogramPopUpLauncher : UnaryFunction {
    lateinit var scope: CoroutineScope
    lateinit var viewModel: HistogramViewModel
    override fun invoke(value: Any?): Any {
        val cScope = scope
        val cViewModel = viewModel
        // Each call makes a new flag, and the launched coroutine and the returned action both
        // reference this one instance.
        val isOpened = Ref.BooleanRef()
        cScope.launch { histogramPopUpScreenSetup(isOpened, cViewModel) }
        return DeferredAction2(0).apply {
            target = isOpened
            argument = cViewModel
        }
    }
}
