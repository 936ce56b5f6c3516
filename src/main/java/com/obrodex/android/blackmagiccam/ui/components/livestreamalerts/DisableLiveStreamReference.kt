/*
 * Exposes MainActivityViewModel.disableLiveStream as a no-argument function object bound to one
 * view model, and the superclass arguments give its arity, receiver, name and JVM signature.
 */
package com.obrodex.android.blackmagiccam.ui.components.livestreamalerts

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class DisableLiveStreamReference(
    private val viewModel: MainActivityViewModel
) : Function0<Any?>, FunctionReferenceImpl(0, viewModel, MainActivityViewModel::class.java, "disableLiveStream", "disableLiveStream()V", 0) {
    override operator fun invoke() {
        viewModel.disableLiveStream()
    }
}
