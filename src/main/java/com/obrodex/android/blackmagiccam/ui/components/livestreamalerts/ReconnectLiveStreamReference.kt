/*
 * Binds a MainActivityViewModel into a no-argument function object whose invoke asks it to
 * tryToReconnectToLiveStream, and the superclass arguments describe that bound reference for
 * reflection.
 */
package com.obrodex.android.blackmagiccam.ui.components.livestreamalerts

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ReconnectLiveStreamReference(
    private val viewModel: MainActivityViewModel
) : Function0<Any?>, FunctionReferenceImpl(0, viewModel, MainActivityViewModel::class.java, "tryToReconnectToLiveStream", "tryToReconnectToLiveStream()V", 0) {
    override operator fun invoke() {
        viewModel.tryToReconnectToLiveStream()
    }
}
