/*
 * Binds a MainActivityViewModel into a no-argument function object that calls
 * dismissLiveStreamError on each invoke, and FunctionReferenceImpl holds the bound receiver and
 * the method's name and signature.
 */
package com.obrodex.android.blackmagiccam.ui.components.livestreamalerts

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class DismissLiveStreamErrorReference(
    private val viewModel: MainActivityViewModel
) : Function0<Any?>, FunctionReferenceImpl(0, viewModel, MainActivityViewModel::class.java, "dismissLiveStreamError", "dismissLiveStreamError()V", 0) {
    override operator fun invoke() {
        viewModel.dismissLiveStreamError()
    }
}
