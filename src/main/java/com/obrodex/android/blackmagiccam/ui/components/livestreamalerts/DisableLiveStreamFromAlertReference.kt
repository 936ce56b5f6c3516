/*
 * Adapts a MainActivityViewModel into a no-argument callable whose invoke calls disableLiveStream,
 * while the FunctionReferenceImpl arguments carry the target's name and JVM signature for Kotlin
 * reflection and equality.
 */
package com.obrodex.android.blackmagiccam.ui.components.livestreamalerts

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class DisableLiveStreamFromAlertReference(
    private val viewModel: MainActivityViewModel
) : Function0<Any?>, FunctionReferenceImpl(0, viewModel, MainActivityViewModel::class.java, "disableLiveStream", "disableLiveStream()V", 0) {
    override operator fun invoke() {
        viewModel.disableLiveStream()
    }
}
