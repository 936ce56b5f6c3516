/*
 * A read-only view of the last clip's slate; the only field it can change is the good-take flag,
 * which it posts under a clip key to /slates/lastClip.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class SlateLastClip(
    val clip : SlateClip,
    val lens : SlateLens,
    val project : SlateProject,
) : HwCamProperty() {


    companion object {
        const val apiPath = "/slates/lastClip"
    }

    val isGoodTake : Boolean
        get() {
            return clip.goodTake
        }

    /**
     * If http is null, nothing is sent and the call returns quietly.
     */
    suspend fun requestSet(isGoodTake: Boolean) {
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("goodTake" to isGoodTake)
        ))
    }
}
