/*
 * Reruns the slate model's last-clip good-take check, passing true, on each media update.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal class GoodTakeMediaWatcher(
    private val slateModel: SlateModel
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished check when a newer update arrives.
        slateModel.mediaModel.mediaUpdates.collectLatest {
            slateModel.checkIsGoodTakeLastClip(true)
        }
    }
}
