/*
 * Implements a function type over ConversionInput: each call starts a coroutine on the manager's
 * scope and IO dispatcher that runs runGenerateProxy with the input and all captured values,
 * sharing resultRef and cancelledRef with whoever built this callback.
 */
package com.obrodex.android.media.manager

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.ConversionInput
import unnamed.MediaData
import androidx.compose.runtime.State

/**
 * Callback for generateProxyFile that launches the proxy generation in the manager's scope.
 */
internal class GenerateProxyFileCallback(
    private val manager: MediaManager,
    private val resultRef: Ref.ObjectRef<ConversionState>,
    private val proxy: State,
    private val cancelledRef: Ref.BooleanRef,
    private val context: Context,
    private val media: MediaData,
    private val onComplete: (ConversionState) -> Unit,
) : (ConversionInput) -> Unit {
    /**
     * Returns as soon as the coroutine is launched, so resultRef may not yet be set when invoke
     * returns.
     */
    override fun invoke(input: ConversionInput) {
        manager.scope.launch(manager.ioDispatcher) {
            runGenerateProxy(
                input,
                resultRef,
                proxy,
                cancelledRef,
                manager,
                context,
                media,
                onComplete,
            )
        }
    }
}
