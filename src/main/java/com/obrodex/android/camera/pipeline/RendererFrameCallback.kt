/*
 * Frame callback that stamps the owner's frameCounter with the current System.nanoTime value on
 * each call, discarding the previous value.
 */
package com.obrodex.android.camera.pipeline

import kotlinx.coroutines.flow.update

import unnamed.RendererCallbacks

internal class RendererFrameCallback(
    private val receiver: RendererCallbacks
) : Function0<Unit> {
    override fun invoke() {
        receiver.owner.frameCounter.update { System.nanoTime() }
    }
}
