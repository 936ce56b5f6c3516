/*
 * Asks the slate model once whether the last clip is a good take, passing false.
 */
package com.obrodex.android.camera.model

internal class GoodTakeLastClipCheck(
    private val slateModel: SlateModel
) {
    suspend operator fun invoke() {
        slateModel.checkIsGoodTakeLastClip(false)
    }
}
